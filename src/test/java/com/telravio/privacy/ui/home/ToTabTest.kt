/*
 * Robolectric tests of the To tab fragment inside MainActivity. They check what it shows from the
 * device's fix, the saved travel mode and the map options it offers. Each test starts the app
 * through start(), and that call comes after any device placement or saved setting, so the
 * fragment has them in place when it first loads. The main and to fields are then reused by the
 * assertions and by markers().
 */
package com.telravio.privacy.ui.home

import android.view.View
import com.amap.api.maps.AMap
import com.cssq.base.config.ProjectConfig
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestGeocoder
import com.telravio.privacy.TestSupport.answerPermission
import com.telravio.privacy.TestSupport.chooseOption
import com.telravio.privacy.TestSupport.grantLocation
import com.telravio.privacy.TestSupport.latestToast
import com.telravio.privacy.TestSupport.markers
import com.telravio.privacy.TestSupport.moveDevice
import com.telravio.privacy.TestSupport.placeDevice
import com.telravio.privacy.TestSupport.startApp
import com.telravio.privacy.TestSupport.toTab
import com.telravio.privacy.ui.main.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.NaviSettings

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestGeocoder::class])
class ToTabTest {
    private lateinit var main: MainActivity
    private lateinit var to: ToFragment

    private fun start() {
        main = startApp().get()
        to = main.toTab()
    }

    /**
     * Counts the markers on the tab's own map. The tests expect exactly one, even after the map
     * has moved to a newer fix.
     */
    private fun markers() = to.mDataBinding.mapView.map.markers()

    @Test
    fun toTabShowsTheFixAddressApprovalAndSavedTravelMode() {
        // Saved before start() so the tab has it when it loads. The test expects type 2 to show
        // 骑行, the same label the ride option sets in NavDestinationActivityTest.
        NaviSettings.setNaviType(2)
        placeDevice(39.92, 116.40)
        start()
        val b = to.mDataBinding
        assertEquals(TestGeocoder.address, b.tvAddress.text.toString())
        // Compared as a latitude and longitude pair so that a failure prints both values.
        assertEquals(39.92 to 116.40, b.mapView.map.cameraPosition.target.let { it.latitude to it.longitude })
        assertEquals(1, markers())
        assertEquals("高德软件有限公司-GS(0000)0000号-甲测资质11111093", b.tvApprovalNumber.text.toString())
        assertEquals("骑行", b.tvNaviType.text.toString())
        // Holds either way: the ad icon is visible exactly when the project config says to show
        // it.
        assertEquals(ProjectConfig.config.isShowAdIcon, b.ivAd.visibility == View.VISIBLE)
    }

    @Test
    fun locateMeAsksForThePermissionThenANewFixMovesTheMap() {
        start()
        to.mDataBinding.tvLocation.performClick()
        grantLocation() // the user allows; the device has a new fix, not yet sent to anyone
        moveDevice(31.23, 121.47)
        // The permission answer is delivered only after the device has moved, so the camera must
        // end at the later fix, 31.23,121.47, with a single marker.
        answerPermission(main)
        assertEquals(31.23 to 121.47, to.mDataBinding.mapView.map.cameraPosition.target.let { it.latitude to it.longitude })
        assertEquals(TestGeocoder.address, to.mDataBinding.tvAddress.text.toString())
        assertEquals(1, markers())
    }

    @Test
    fun mapOptionsSetTheMapTypeAndTheTravelMode() {
        start()
        // tv_option2 is the satellite choice: both the map's type and its label must change.
        to.chooseOption(R.id.tv_option2)
        assertEquals(AMap.MAP_TYPE_SATELLITE, to.mDataBinding.mapView.map.mapType)
        assertEquals("卫星地图", to.mDataBinding.tvMapType.text.toString())

        to.chooseOption(R.id.tv_option6)
        assertEquals("步行", to.mDataBinding.tvNaviType.text.toString())
    }

    @Test
    fun startNavigationWithNoDestinationAsksForOne() {
        placeDevice(39.92, 116.40)
        start()
        // The device has a fix but no destination has been chosen, so the button only shows a
        // toast asking for one.
        to.mDataBinding.btnNavigation.performClick()
        assertEquals("请选择目的地", latestToast())
    }
}
