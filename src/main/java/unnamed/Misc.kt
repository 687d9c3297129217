package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.random.Random

/** Calls onTick once a second, total times, in scope. */
class TimerTicker(private val total: Int, private val scope: CoroutineScope, private val onTick: () -> Unit) {
    fun start(): Job = scope.launch {
        // The first tick comes one second after start, not at once. total 0 or less gives no tick;
        // cancel the job to stop early.
        repeat(total) {
            delay(1000)
            onTick()
        }
    }
}

object RandomValues {
    /**
     * Result lies in [min, max). A max not above min throws IllegalArgumentException.
     */
    fun between(min: Double, max: Double): Double = Random.nextDouble(min, max)
}

class CityNode(name: String, children: List<CityNode> = emptyList())

object ListUtils {
    fun <T> createList(vararg items: T): List<T> = items.toList()
}

/**
 * format(2500f, 2500f) gives "2.5km"; format(99.9f, 99.9f) gives "99m", since toInt truncates.
 */
object DistanceFormatter {
    /** unitBase picks the unit: from 1000 m on the distance is shown in km, else in m. */
    fun format(distance: Float, unitBase: Float): String =
        if (unitBase >= 1000f) String.format("%.1fkm", distance / 1000f) else "${distance.toInt()}m"
}

enum class PermissionType {
    WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, READ_PHONE_STATE, CALL_PHONE,
    READ_CALL_LOG, READ_CONTACTS, ANSWER_PHONE_CALLS, CAMERA
}

object ActivityGuard {
    /**
     * An empty list also counts as the last activity.
     */
    fun isLastActivity(): Boolean = ProjectConfig.activityList.size <= 1
}

/** The user id handed to the ad SDK: made once on this device and kept. */
class UserStore {
    fun userId(): String {
        var id = MMKVUtil.get("user_id", "")
        // "" means no id yet. The first call makes and saves one, and later calls return that same
        // id.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString()
            MMKVUtil.save("user_id", id)
        }
        return id
    }

    companion object {
        val instance = UserStore()
    }
}

/** The splash waits until the device has a network connection. */
class ReadyChecker {
    @Suppress("DEPRECATION")
    fun check(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network this returns false.
        return cm.activeNetworkInfo?.isConnected == true
    }

    companion object {
        val instance = ReadyChecker()
    }
}

/** true: the strict agreement dialog (tick the box first); false: the privacy dialog. Setting "agreement_strict_mode". */
class AgreementState {
    /**
     * Unset reads false, so the privacy dialog is the default.
     */
    fun isAgreementVariant(): Boolean = MMKVUtil.get("agreement_strict_mode", false)

    companion object {
        val instance = AgreementState()
    }
}

class Analytics {
    fun track(event: String) {
        Log.i("Analytics", event)
    }

    companion object {
        val instance = Analytics()
    }
}
