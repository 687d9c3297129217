package com.telravio.privacy

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.fragment.app.Fragment
import com.cssq.base.util.MMKVUtil
import com.sun.net.httpserver.HttpServer
import com.telravio.privacy.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration
import java.util.Locale

/** What the tests do as Android, the device or the user would; shared by the job tests. */
object TestSupport {
    val app: Context get() = RuntimeEnvironment.getApplication()

    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The device stands at lat/lng: permission granted, GPS on, the fix known and sent to listeners. */
    fun placeDevice(lat: Double, lng: Double): Location {
        grantLocation()
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        }
        val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        manager.simulateLocation(location)
        return location
    }

    /** Android starts the activity the app asked for last, as it would on a device. */
    fun startNext(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no activity was started")
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * A fragment added over the content of MainActivity, one of the app's own AdBaseActivity screens
     * (the screens nothing opens cast their host to one). MainActivity starts as the app starts it,
     * its first-run dialogs (guide, privacy) already answered.
     */
    fun <T : Fragment> host(fragment: T): T {
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The replacement server on a free loopback port, with the app's base URL setting pointed at it. */
    fun startServer(): HttpServer = StubServer.start(0).also {
        MMKVUtil.save("api_base_url", "http://127.0.0.1:${it.address.port}/")
    }
}

/** A geocoder that answers every look-up with [address] (use with @Config(shadows = [TestGeocoder::class])). */
@Implements(Geocoder::class)
class TestGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply {
            setAddressLine(0, address)
            adminArea = province
            locality = city
            this.latitude = latitude
            this.longitude = longitude
        })

    companion object {
        @JvmStatic
        @Implementation
        fun isPresent() = true

        var address = "北京市东城区东长安街1号"
        var province = "北京市"
        var city = "北京市"
    }
}
