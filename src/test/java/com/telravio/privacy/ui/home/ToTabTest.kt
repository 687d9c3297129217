package com.telravio.privacy.ui.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestGeocoder
import com.telravio.privacy.TestSupport.app
import com.telravio.privacy.TestSupport.grantLocation
import com.telravio.privacy.TestSupport.idle
import com.telravio.privacy.TestSupport.latestToast
import com.telravio.privacy.TestSupport.placeDevice
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.near.NearFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.LocationHelper
import unnamed.NaviSettings

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestGeocoder::class])
class ToTabTest {
    private lateinit var main: MainActivity
    private lateinit var to: ToFragment

    private fun start() {
        main = startApp()
        to = main.toTab()
    }

    private fun markers() = markers(to.mDataBinding.mapView.map)

    @Test
    fun toTabShowsTheFixAddressApprovalAndSavedTravelMode() {
        NaviSettings.setNaviType(2)
        placeDevice(39.92, 116.40)
        start()
        val b = to.mDataBinding
        assertEquals(TestGeocoder.address, b.tvAddress.text.toString())
        assertEquals(39.92 to 116.40, b.mapView.map.cameraPosition.target.let { it.latitude to it.longitude })
        assertEquals(1, markers())
        assertEquals("高德软件有限公司-GS(0000)0000号-甲测资质11111093", b.tvApprovalNumber.text.toString())
        assertEquals("骑行", b.tvNaviType.text.toString())
        assertEquals(ProjectConfig.config.isShowAdIcon, b.ivAd.visibility == View.VISIBLE)
    }

    @Test
    fun locateMeAsksForThePermissionThenANewFixMovesTheMap() {
        start()
        to.mDataBinding.tvLocation.performClick()
        grantLocation() // the user allows; the device has a new fix, not yet sent to anyone
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(GPS_PROVIDER,
            Location(GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47; time = 1 })
        answerPermission(main)
        assertEquals(31.23 to 121.47, to.mDataBinding.mapView.map.cameraPosition.target.let { it.latitude to it.longitude })
        assertEquals(TestGeocoder.address, to.mDataBinding.tvAddress.text.toString())
        assertEquals(1, markers())
    }

    @Test
    fun mapOptionsSetTheMapTypeOnBothTabsAndSaveTheTravelMode() {
        start()
        val near = main.supportFragmentManager.fragments.filterIsInstance<NearFragment>().single()
        to.chooseOption(R.id.tv_option2)
        assertEquals(AMap.MAP_TYPE_SATELLITE, to.mDataBinding.mapView.map.mapType)
        assertEquals("卫星地图", to.mDataBinding.tvMapType.text.toString())
        assertEquals(AMap.MAP_TYPE_SATELLITE, near.mDataBinding.mapView.map.mapType)

        to.chooseOption(R.id.tv_option6)
        assertEquals("步行", to.mDataBinding.tvNaviType.text.toString())
    }

    @Test
    fun startNavigationWithNoDestinationAsksForOne() {
        placeDevice(39.92, 116.40)
        start()
        to.mDataBinding.btnNavigation.performClick()
        assertEquals("请选择目的地", latestToast())
    }
}

// Shared with the tests of ui.home.activity.

/** A new app start (first-run dialogs done): the location singleton forgets the last test's client and fix. */
fun startApp(): MainActivity {
    for (name in listOf("client", "lastLocation")) {
        LocationHelper::class.java.getDeclaredField(name).apply { isAccessible = true }.set(LocationHelper.getInstance(), null)
    }
    MMKVUtil.save("is_touch_guide_dialog", true)
    MMKVUtil.save("has_show_agreement", true)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

fun MainActivity.toTab() = supportFragmentManager.fragments.filterIsInstance<ToFragment>().single()

fun ToFragment.chooseOption(id: Int) {
    mDataBinding.ivMapOption.performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    idle()
}

/** The location permission was asked; Android answers with the user's grant. */
fun answerPermission(activity: Activity) {
    val asked = shadowOf(activity).lastRequestedPermission
    assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
    idle()
}

fun click(list: RecyclerView, position: Int) {
    list.measure(0, 0)
    list.layout(0, 0, 1080, 1920)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

/** Waits for work on the app's background threads (the database) to reach the screen. */
fun until(done: () -> Boolean) {
    repeat(100) {
        if (done()) return
        Thread.sleep(20)
        idle()
    }
    assertTrue(done())
}

fun markers(map: AMap) = (AMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<*>).size
