/*
 * Tests the Near tab: opening it locates the device, geocodes the address, centres the map, puts
 * one marker and lists nearby places by category. Each test places the device, starts the app,
 * taps the second tab and lets queued work run, then reads the bound views. The shared
 * TestGeocoder holds the address and city the app reads, so it is reset before each test and
 * changed only by moveToShanghai. Options chosen on this tab are checked on the To tab too,
 * including after a new start of MainActivity.
 */
package com.telravio.privacy.ui.near

import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.cssq.base.config.ProjectConfig
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestGeocoder
import com.telravio.privacy.TestSupport.app
import com.telravio.privacy.TestSupport.idle
import com.telravio.privacy.TestSupport.markers
import com.telravio.privacy.TestSupport.moveDevice
import com.telravio.privacy.TestSupport.placeDevice
import com.telravio.privacy.TestSupport.startApp
import com.telravio.privacy.TestSupport.startNext
import com.telravio.privacy.event.RefreshLocationEvent
import com.telravio.privacy.ui.home.ToFragment
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestGeocoder::class])
class NearFragmentTest {
    /**
     * Set by openNearTab and replaced in the travel-mode test; fragment() reads it, so it can only
     * be called after openNearTab.
     */
    private lateinit var main: ActivityController<MainActivity>

    /** The test methods share one JVM: the geocoder starts as in a new app process. */
    @Before
    fun newProcess() {
        // The geocoder's fields persist between tests, so a test that moved to Shanghai would
        // otherwise leak that address into the next.
        TestGeocoder.address = "北京市东城区东长安街1号"
        TestGeocoder.city = "北京市"
    }

    /** A returning user standing near 东单 in Beijing opens the app's main screen and taps the second tab. */
    private fun openNearTab(lat: Double = 39.9145, lng: Double = 116.414): NearFragment {
        // The fix is placed before the app starts so the tab's first locate already sees it.
        placeDevice(lat, lng)
        main = startApp()
        main.get().findViewById<View>(R.id.ll_tab2).performClick()
        // Lets the work posted by the tab switch, such as locating and searching, finish before
        // the fragment is read.
        idle()
        return fragment()
    }

    /**
     * single() throws when there is no fragment of that type or more than one, so a wrong tab
     * setup fails here.
     */
    private inline fun <reified T> fragment() = main.get().supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** Every row of the list, as scrolling down would show them. */
    private fun NearFragment.rows(): List<View> {
        val list = mDataBinding.recyclerView
        // Without a measure and layout pass the RecyclerView has no children; an exact 1080 by
        // 4000 px pass lays out every row that fits in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun NearFragment.names() = rows().map { it.findViewById<TextView>(R.id.tv_name).text.toString() }

    /** The device has a new fix in Shanghai that no update reported yet (only a new locate reads it). */
    private fun moveToShanghai() {
        // The geocoder is changed before the device moves, so the next locate reads both the new
        // point and its Shanghai address.
        TestGeocoder.address = "上海市黄浦区人民大道200号"
        TestGeocoder.city = "上海市"
        moveDevice(31.2336, 121.4747)
    }

    @Test
    fun openingShowsAddressMarkerAndNearestGasStations() {
        val near = openNearTab()
        val b = near.mDataBinding
        assertEquals("北京市东城区东长安街1号", b.tvCurrentLocation.text.toString())
        // The camera centres on the device's fix, 39.9145, 116.414.
        assertEquals(39.9145 to 116.414, b.mapView.map.cameraPosition.target.let { it.latitude to it.longitude })
        assertEquals(1, b.mapView.map.markers())
        // The four gas stations are expected in this order, nearest first as the test name states.
        assertEquals(listOf("恒通加油站(东单站)", "安达加油站(东大桥站)", "恒通加油站(新街口站)", "安达加油站(宣武门站)"), near.names())
        assertEquals(View.VISIBLE, b.recyclerView.visibility)
        assertEquals(View.GONE, b.llEmpty.visibility)
    }

    @Test
    fun categoryTabsSearchAgainWithTheirKeywordAndRecolour() {
        val near = openNearTab()
        val b = near.mDataBinding
        // The charge tab is expected to search with its own keyword; after idle the list holds
        // charging stations.
        b.spChargeStation.performClick()
        idle()
        assertEquals(listOf("绿源充电站(王府井)", "畅行充电站(天坛东)", "绿源充电站(国贸)", "畅行充电站(德胜门)"), near.names())
        // The selected tab is coloured 0xFF010101 and the other 0xFF999999; the colours swap back
        // when the oil tab is chosen again.
        assertEquals(0xFF010101.toInt(), b.spChargeStation.currentTextColor)
        assertEquals(0xFF999999.toInt(), b.spAddOil.currentTextColor)
        b.spAddOil.performClick()
        idle()
        assertEquals("恒通加油站(东单站)", near.names().first())
        assertEquals(0xFF010101.toInt(), b.spAddOil.currentTextColor)
        assertEquals(0xFF999999.toInt(), b.spChargeStation.currentTextColor)
    }

    @Test
    fun noPlaceWithin5kmShowsTheEmptyView() {
        // At 39.80, 116.20 no place the search returns is within 5 km, so the empty layout must
        // replace the list.
        val near = openNearTab(39.80, 116.20)
        assertEquals(View.VISIBLE, near.mDataBinding.llEmpty.visibility)
        assertEquals(View.GONE, near.mDataBinding.recyclerView.visibility)
    }

    @Test
    fun refreshLocatesAgainAndSearchesAgain() {
        val near = openNearTab()
        val b = near.mDataBinding
        moveToShanghai()
        b.tvRefreshLocation.performClick()
        idle()
        assertEquals("上海市黄浦区人民大道200号", b.tvCurrentLocation.text.toString())
        assertEquals(31.2336 to 121.4747, b.mapView.map.cameraPosition.target.let { it.latitude to it.longitude })
        // Still one marker after the refresh: the device marker is replaced, not added to.
        assertEquals(1, b.mapView.map.markers())
        assertEquals("恒通加油站(人民广场站)", near.names().first())
    }

    @Test
    fun moreOptionsSetMapTypeOnBothTabsAndSaveTheTravelMode() {
        val near = openNearTab()
        near.mDataBinding.ivMoreChoose.performClick()
        // The second option is satellite; it must change the map type on this tab and the label on
        // the To tab.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_option2).performClick()
        idle()
        val to = fragment<ToFragment>()
        assertEquals("卫星地图", near.mDataBinding.tvMapType.text.toString())
        assertEquals(AMap.MAP_TYPE_SATELLITE, near.mDataBinding.mapView.map.mapType)
        assertEquals("卫星地图", to.mDataBinding.tvMapType.text.toString())
        near.mDataBinding.ivMoreChoose.performClick()
        // The sixth option is walking, which is saved as the travel mode.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_option6).performClick()
        idle()
        assertEquals("步行", near.mDataBinding.tvTravelType.text.toString())
        // A new start of the app: the To tab reads the saved mode.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The freshly built To tab must show the walking mode saved above.
        assertEquals("步行", fragment<ToFragment>().mDataBinding.tvNaviType.text.toString())
    }

    @Test
    fun tappingAPlaceOpensItsDestinationScreen() {
        val near = openNearTab()
        near.rows()[0].performClick()
        // peekNextStartedActivity leaves the intent queued, so startNext below can still launch
        // it.
        val intent = shadowOf(app as android.app.Application).peekNextStartedActivity()
        // The intent carries the first row's coordinates and POI id under the destination screen's
        // keys.
        assertEquals(39.9142 to 116.418, intent.getParcelableExtra<LatLng>(NavDestinationActivity.latLngKey)!!.let { it.latitude to it.longitude })
        assertEquals("STUBBJ001", intent.getStringExtra(NavDestinationActivity.poiIdKey))
        val screen = startNext()
        assertEquals("恒通加油站(东单站)", screen.findViewById<TextView>(R.id.tv_destination).text.toString())
        // The address is shown as province-district-street joined by hyphens.
        assertEquals("北京市-东城区-东单北街88号", screen.findViewById<TextView>(R.id.tv_address).text.toString())
    }

    @Test
    fun resumeAfterRefreshRequestLocatesAgain() {
        val near = openNearTab()
        moveToShanghai()
        // Posting the event marks a refresh as needed; pausing and resuming the activity must then
        // locate again and clear the flag.
        EventBus.getDefault().post(RefreshLocationEvent(0))
        main.pause().resume()
        idle()
        assertFalse(ProjectConfig.config.isNeedRefresh)
        assertEquals("上海市黄浦区人民大道200号", near.mDataBinding.tvCurrentLocation.text.toString())
    }
}
