package com.telravio.privacy.ui.home

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

    @Before
    fun openToTab() {
        freshLocationHelper()
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
    }

    private fun start() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        to = main.supportFragmentManager.fragments.filterIsInstance<ToFragment>().single()
    }

    private fun markers(): Int = AMap::class.java.getDeclaredField("markers")
        .apply { isAccessible = true }.get(to.mDataBinding.mapView.map).let { (it as List<*>).size }

    @Test
    fun toTabShowsTheFixAddressApprovalAndSavedTravelMode() {
        NaviSettings.setNaviType(2)
        placeDevice(39.92, 116.40)
        start()
        val b = to.mDataBinding
        assertEquals(TestGeocoder.address, b.tvAddress.text.toString())
        assertEquals(LatLng(39.92, 116.40), b.mapView.map.cameraPosition.target)
        assertEquals(1, markers())
        assertEquals("高德软件有限公司-GS(0000)0000号-甲测资质11111093", b.tvApprovalNumber.text.toString())
        assertEquals("骑行", b.tvNaviType.text.toString())
        assertEquals(ProjectConfig.config.isShowAdIcon, b.ivAd.visibility == View.VISIBLE)
    }

    @Test
    fun locateMeAsksForThePermissionThenANewFixMovesTheMap() {
        start()
        to.mDataBinding.tvLocation.performClick()
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        grantLocation()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47; time = 1 })
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        idle()
        assertEquals(LatLng(31.23, 121.47), to.mDataBinding.mapView.map.cameraPosition.target)
        assertEquals(TestGeocoder.address, to.mDataBinding.tvAddress.text.toString())
        assertEquals(1, markers())
    }

    @Test
    fun mapOptionsSetTheMapTypeOnBothTabsAndSaveTheTravelMode() {
        start()
        val near = main.supportFragmentManager.fragments.filterIsInstance<NearFragment>().single()
        chooseOption(R.id.tv_option2)
        assertEquals(AMap.MAP_TYPE_SATELLITE, to.mDataBinding.mapView.map.mapType)
        assertEquals("卫星地图", to.mDataBinding.tvMapType.text.toString())
        assertEquals(AMap.MAP_TYPE_SATELLITE, near.mDataBinding.mapView.map.mapType)

        chooseOption(R.id.tv_option6)
        assertEquals("步行", to.mDataBinding.tvNaviType.text.toString())
        assertEquals(1, NaviSettings.getNaviType())
    }

    private fun chooseOption(id: Int) {
        to.mDataBinding.ivMapOption.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun startNavigationWithNoDestinationAsksForOne() {
        placeDevice(39.92, 116.40)
        start()
        to.mDataBinding.btnNavigation.performClick()
        assertEquals("请选择目的地", latestToast())
    }

    companion object {
        /** Each test is a new app start: the location singleton forgets the last app's client and fix. */
        fun freshLocationHelper() {
            for (name in listOf("client", "lastLocation")) {
                LocationHelper::class.java.getDeclaredField(name).apply { isAccessible = true }.set(LocationHelper.getInstance(), null)
            }
        }
    }
}
