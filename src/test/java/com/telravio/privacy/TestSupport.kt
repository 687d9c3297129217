package com.telravio.privacy

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.cssq.base.util.MMKVUtil
import com.hkfynavigation.highdefinition.R
import com.sun.net.httpserver.HttpServer
import com.telravio.privacy.ui.home.ToFragment
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.mine.fragment.MineFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import unnamed.LocationHelper
import java.time.Duration
import java.util.Locale

/** What the tests do as Android, the device or the user would; shared by the job tests. */
object TestSupport {
    val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the paused main looper's clock and runs everything due in that time.
     */
    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main thread while background work (server, database, search) goes on, until [done]; fails after 10 s. */
    fun waitUntil(done: () -> Boolean) {
        // 200 rounds of 50 ms real sleep make the 10 s in the message. Each round also moves the
        // looper 100 ms of simulated time on.
        repeat(200) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("still not done after 10 s of waiting")
    }

    fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The device stands at lat/lng: permission granted, GPS on, the fix known and sent to listeners. */
    fun placeDevice(lat: Double, lng: Double): Location {
        grantLocation()
        // GPS is enabled before the fix is simulated, so registered listeners receive it.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return moveDevice(lat, lng).also { shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(it) }
    }

    /** The device has a new fix at lat/lng that no update reported yet (only a new locate reads it). */
    fun moveDevice(lat: Double, lng: Double): Location = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, this)
    }

    /** The activity the app asked Android to start last. */
    fun next(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?: throw AssertionError("no activity was started")

    /** Android starts the activity the app asked for last, as it would on a device. */
    fun startNext(): Activity {
        val intent = next()
        // The started intent must name its component; an implicit one fails on the !!.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * A fragment added over the content of MainActivity, one of the app's own AdBaseActivity screens
     * (the screens nothing opens cast their host to one). MainActivity starts as the app starts it,
     * its first-run dialogs (guide, privacy) already answered.
     */
    fun <T : Fragment> host(fragment: T): T {
        // commitNow adds the fragment synchronously, so its view exists when host returns.
        startApp().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** As in a new process: the location singleton forgets the last test's client, fix and screens. */
    fun forgetLocation() {
        // Resets private fields by name through reflection. Renaming one in LocationHelper breaks
        // this at run time, not at compile time.
        for ((name, value) in listOf("client" to null, "lastLocation" to null, "callbacks" to mutableListOf<Any>())) {
            LocationHelper::class.java.getDeclaredField(name).apply { isAccessible = true }.set(LocationHelper.getInstance(), value)
        }
    }

    /** A new app start (first-run dialogs done). */
    fun startApp(): ActivityController<MainActivity> {
        // Done before the activity is built, so its screens register with a fresh location
        // singleton.
        forgetLocation()
        // Both flags are saved before setup, so MainActivity starts past its first-run dialogs.
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    /**
     * single() fails unless exactly one ToFragment is attached.
     */
    fun MainActivity.toTab() = supportFragmentManager.fragments.filterIsInstance<ToFragment>().single()

    /** The app's main screen on its third tab. */
    fun mineTab(): MineFragment = startApp().get().run {
        mDataBinding.llTab3.performClick()
        idle()
        supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    fun ToFragment.chooseOption(id: Int) {
        mDataBinding.ivMapOption.performClick()
        // The latest dialog must be the one ivMapOption just opened.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    /** The location permission was asked; Android answers with the user's grant. */
    fun answerPermission(activity: Activity) {
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // An all-zero array means PERMISSION_GRANTED for every requested permission.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        idle()
    }

    fun click(list: RecyclerView, position: Int) {
        // A list not in a laid-out window has no view holders. Measuring and laying it out at
        // 1080×1920 binds the visible rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** The user picks the first place found for [keyword] in the LocationSearchActivity of [ask]; [host] gets it back. */
    fun pickPlace(host: Activity?, ask: Intent, keyword: String): AddressBean {
        val screen = Robolectric.buildActivity(LocationSearchActivity::class.java, ask).setup().get()
        screen.findViewById<EditText>(R.id.edit_location).setText(keyword)
        idle()
        click(screen.findViewById(R.id.recycler_view), 0)
        // A null host skips delivery, for a search screen no activity asked for.
        host?.let { shadowOf(it).receiveResult(ask, shadowOf(screen).resultCode, shadowOf(screen).resultIntent) }
        idle()
        // Read from the screen's own result, so it is returned even when no host receives it.
        return shadowOf(screen).resultIntent.getParcelableExtra("TYPE_RESULT_DATA")!!
    }

    /** The markers the map draws. */
    fun AMap.markers() = (AMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(this) as List<*>).size

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The replacement server on a free loopback port, with the app's base URL setting pointed at it. */
    fun startServer(): HttpServer = StubServer.start(0).also {
        // Port 0 lets the system choose a free port, and the chosen port is read back into the
        // URL.
        MMKVUtil.save("api_base_url", "http://127.0.0.1:${it.address.port}/")
    }
}

/** A geocoder that answers every look-up with [address] (use with @Config(shadows = [TestGeocoder::class])). */
@Implements(Geocoder::class)
class TestGeocoder {
    /**
     * Every look-up returns one address at the asked coordinates, whatever maxResults is.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply {
            setAddressLine(0, address)
            locality = city
            this.latitude = latitude
            this.longitude = longitude
        })

    /**
     * address and city are shared by every look-up, and a change stays for later tests in the same
     * run.
     */
    companion object {
        @JvmStatic
        @Implementation
        fun isPresent() = true

        var address = "北京市东城区东长安街1号"
        var city = "北京市"
    }
}
