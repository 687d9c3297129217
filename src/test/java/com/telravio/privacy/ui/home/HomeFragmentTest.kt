/*
 * Exercises a HomeFragment hosted over MainActivity: the sliding panel under taps and drags, the
 * shortcuts that open other screens, the home address shared with the other tabs, and the map's
 * first fix and re-locate. Places come from LocationSearchActivity through pickPlace, and started
 * screens are read back with next.
 */
package com.telravio.privacy.ui.home

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport.app
import com.telravio.privacy.TestSupport.host
import com.telravio.privacy.TestSupport.idle
import com.telravio.privacy.TestSupport.markers
import com.telravio.privacy.TestSupport.moveDevice
import com.telravio.privacy.TestSupport.next
import com.telravio.privacy.TestSupport.pickPlace
import com.telravio.privacy.TestSupport.placeDevice
import com.telravio.privacy.ui.SearchFragment
import com.telravio.privacy.ui.home.activity.LocationSettingActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.activity.SearchActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.mine.activity.LicensePlateActivity
import com.telravio.privacy.ui.toolbox.CompassFragment
import com.telravio.privacy.ui.toolbox.activity.CalculateDistanceActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AddressStore
import unnamed.dp

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun tapOrDragOnThePanelCollapsesOrExpandsItAndTheLocateButtonStaysAbove() {
        val b = host(HomeFragment()).mDataBinding
        // a tap collapses the open panel, a second tap expands it again
        for ((icon, open) in listOf(R.drawable.icon_home_expand to false, R.drawable.icon_home_retract to true)) {
            val time = SystemClock.uptimeMillis()
            // Down and up at the same point, 50 ms apart and 5 px below the panel's top, count as
            // a tap.
            b.layoutSlide.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 5f, 0))
            b.layoutSlide.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 5f, 0))
            idle(2)
            assertEquals(icon, shadowOf(b.imgDrag.drawable).createdFromResId)
            assertEquals(open, b.layoutSlide.isOpen)
            // Open means no vertical offset; a collapsed panel has a non-zero translationY.
            assertEquals(open, b.layoutSlide.translationY == 0f)
            val panel = IntArray(2).also { b.layoutSlide.getLocationOnScreen(it) }[1]
            val button = IntArray(2).also { b.layoutLocation.getLocationOnScreen(it) }[1]
            // In either state, the locate button's bottom sits 20 dp above the panel's top on
            // screen, so it moves with the panel.
            assertEquals(panel - 20.dp, button + b.layoutLocation.height)
        }
        // dragged a little past half the card's height, held there and let go: it collapses
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Long, y: Float) = b.layoutSlide.dispatchTouchEvent(MotionEvent.obtain(time, time + at, action, 10f, y, 0))
        // The release point lies 8 dp past half the container's height below the first touch at y
        // 5.
        val held = 5f + b.layoutContainer.height / 2 + 8.dp
        // Worked: if held were 313, steps is 15 + 1 = 16, so each move advances (313 - 5) / 16 =
        // 19.25 px, under 20.
        val steps = (held / 20).toInt() + 1 // small steps: the finger stays on the handle as the panel follows
        touch(MotionEvent.ACTION_DOWN, 0, 5f)
        for (i in 1..steps) touch(MotionEvent.ACTION_MOVE, 10L * i, 5f + (held - 5f) * i / steps)
        // Two still moves at the held point, 40 ms apart, mean the release follows a pause rather
        // than a moving finger.
        for (at in listOf(900L, 940L)) touch(MotionEvent.ACTION_MOVE, 10L * steps + at, held)
        Thread.sleep(250) // held longer than a tap
        touch(MotionEvent.ACTION_UP, 10L * steps + 980, held)
        idle(2)
        assertEquals(false, b.layoutSlide.isOpen)
    }

    @Test
    fun searchBarSettingsAndToolShortcutsOpenTheirScreens() {
        val home = host(HomeFragment())
        val v = home.requireView()
        mapOf(
            R.id.layout_search to SearchActivity::class, R.id.tv_setting to LocationSettingActivity::class,
            R.id.tv_1 to CompassFragment::class, R.id.tv_2 to LicensePlateActivity::class,
            R.id.tv_3 to CalculateDistanceActivity::class,
        ).forEach { (id, screen) ->
            v.findViewById<View>(id).performClick()
            // Each shortcut starts an activity whose component names the mapped class; next throws
            // if nothing was started.
            assertEquals(screen.java.name, next().component!!.className)
        }
        // back from the settings, the cards reload what is saved
        AddressStore.saveCompanyAddress(Gson().toJson(AddressBean("公司", "建国路1号", 39.9, 116.4, "c")))
        // Even a cancelled result from the settings screen makes the fragment reread AddressStore,
        // so the company card shows the saved detail.
        shadowOf(home.requireActivity()).receiveResult(Intent(app, LocationSettingActivity::class.java), Activity.RESULT_CANCELED, null)
        assertEquals("建国路1号", v.findViewById<TextView>(R.id.tv_location_company).text)
    }

    @Test
    fun homeCardSavesThePickedPlaceForTheOtherScreensThenGoesThere() {
        val home = host(HomeFragment())
        val v = home.requireView()
        val button = v.findViewById<TextView>(R.id.btn_location_home)
        assertEquals("设置", button.text)
        button.performClick()
        val ask = next()
        // Type 0 asks for the home address, while the end buttons in the other tests send 1.
        assertEquals(0, ask.getIntExtra("TYPE_SET_TYPE", -1))
        val place = pickPlace(home.requireActivity(), ask, "王府井")
        assertEquals("前往", button.text)
        assertEquals(place.addressDetail, v.findViewById<TextView>(R.id.tv_location_home).text)

        // Newly hosted NavigationFragment and SearchFragment read the same saved place, so the
        // pick reaches them through storage.
        assertEquals(place.addressDetail, host(NavigationFragment()).mDataBinding.tvHome.text)
        assertEquals(place.addressDetail, host(SearchFragment()).mDataBinding.tvLocationHome.text)

        button.performClick()
        assertEquals(place.addressName, next().getStringExtra(NavDestinationActivity.titleKey))
    }

    @Test
    fun firstFixCentresTheMapWithOneMarkerAndTheLocateButtonLocatesAgain() {
        // The fix exists before the fragment is hosted, so its first locate already finds it.
        placeDevice(39.91, 116.41)
        val home = host(HomeFragment())
        val map = home.mDataBinding.mapView.map
        assertEquals(39.91, map.cameraPosition.target.latitude, 1e-9)
        assertEquals(1, map.markers())

        // the device moved: the locate button asks again
        moveDevice(31.23, 121.47)
        // moveDevice only sets the last known location and notifies no listener, so the camera
        // moves only because the button locates again; the marker count staying at 1 means no
        // second marker is added.
        home.mDataBinding.layoutLocation.performClick()
        idle()
        assertEquals(31.23, map.cameraPosition.target.latitude, 1e-9)
        assertEquals(1, map.markers())
    }
}
