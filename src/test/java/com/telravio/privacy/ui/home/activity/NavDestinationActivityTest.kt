/*
 * Robolectric tests of NavDestinationActivity, the screen for one chosen destination. Before each
 * test, appRunning() places the device at 39.92,116.40 and starts the app, so the To tab holds
 * that fix and its travel mode. open() then builds the screen with the extras SearchActivity
 * sends. The tests check the distance label, the map, the ad icon for each way in, and the path
 * from the Go button through the permission request to the route screen.
 */
package com.telravio.privacy.ui.home.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AmapRouteActivity
import com.cssq.base.config.ProjectConfig
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestGeocoder
import com.telravio.privacy.TestSupport.answerPermission
import com.telravio.privacy.TestSupport.app
import com.telravio.privacy.TestSupport.chooseOption
import com.telravio.privacy.TestSupport.click
import com.telravio.privacy.TestSupport.grantLocation
import com.telravio.privacy.TestSupport.idle
import com.telravio.privacy.TestSupport.markers
import com.telravio.privacy.TestSupport.placeDevice
import com.telravio.privacy.TestSupport.startApp
import com.telravio.privacy.TestSupport.startNext
import com.telravio.privacy.TestSupport.toTab
import com.telravio.privacy.TestSupport.waitUntil
import com.telravio.privacy.db.table.AlwaysAddressBean
import com.telravio.privacy.ui.home.ToFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AlwaysAddressRepository

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestGeocoder::class])
class NavDestinationActivityTest {
    private lateinit var to: ToFragment

    /** The app is running with the device in Beijing: the To tab has its fix. */
    @Before
    fun appRunning() {
        placeDevice(39.92, 116.40)
        // The To tab is kept so a test can change its travel mode before opening a destination.
        to = startApp().get().toTab()
    }

    /** Opened as SearchActivity opens it. */
    private fun open(lat: Double, lng: Double, comeFrom: String = "1") = with(NavDestinationActivity) {
        Robolectric.buildActivity(NavDestinationActivity::class.java, Intent(app, NavDestinationActivity::class.java)
            .putExtra(latLngKey, LatLng(lat, lng)).putExtra(addressKey, "北京市-东城区-东单北街88号")
            .putExtra(titleKey, "恒通加油站(东单站)").putExtra(comeFromKey, comeFrom)).setup().get().also { idle() }
    }

    @Test
    fun destinationScreenShowsThePlaceTheDistanceAndTheUserOnTheMap() {
        val d = open(39.9142, 116.418)
        val b = d.mDataBinding
        assertEquals("恒通加油站(东单站)", b.tvDestination.text.toString())
        assertEquals("北京市-东城区-东单北街88号", b.tvAddress.text.toString())
        // From 39.92,116.40 to 39.9142,116.418, 0.0058 degrees of latitude is about 645 m and
        // 0.018 degrees of longitude at this latitude is about 1536 m. That gives about 1666 m,
        // shown in kilometres to one decimal as 1.7km.
        assertEquals("距您1.7km", b.tvDistance.text.toString())
        assertEquals(View.VISIBLE, b.tvDistance.visibility)
        // The camera centres on the user rather than on the destination.
        assertEquals(39.92 to 116.40, b.mapView.map.cameraPosition.target.let { it.latitude to it.longitude })
        assertEquals(1, b.mapView.map.markers())
        assertEquals(ProjectConfig.config.isShowAdIcon, b.ivPlayAd.visibility == View.VISIBLE)
        // With comeFrom "0", the ad icon stays hidden whatever the config says.
        assertEquals(View.GONE, open(39.9142, 116.418, comeFrom = "0").mDataBinding.ivPlayAd.visibility)

        b.layoutBack.performClick()
        assertTrue(d.isFinishing)
    }

    @Test
    fun distanceIsInMetresUnderAKilometreAndHiddenAtTheUsersOwnPlace() {
        // 0.003 degrees of latitude is about 333 m, under a kilometre, so the label shows whole
        // metres. A destination at the user's own position hides the label.
        assertEquals("距您333m", open(39.923, 116.40).mDataBinding.tvDistance.text.toString())
        assertEquals(View.GONE, open(39.92, 116.40).mDataBinding.tvDistance.visibility)
    }

    @Test
    fun goAsksForThePermissionThenNavigatesWithTheTravelModeChosenOnTheToTab() {
        to.chooseOption(R.id.tv_option5) // ride
        // Denied first, so tapping Go has to ask for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val d = open(39.9142, 116.418)
        d.mDataBinding.btnGo.performClick()
        grantLocation()
        // The grant is delivered to this screen, which must then start the route screen.
        answerPermission(d)

        val route = startNext() as AmapRouteActivity
        val lines = route.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The route screen's three lines must carry the start, this destination and the ride mode
        // chosen on the To tab.
        assertEquals(listOf("起点：我的位置", "终点：恒通加油站(东单站)", "出行方式：骑行"),
            (0 until lines.childCount).map { (lines.getChildAt(it) as TextView).text.toString() })
        assertTrue(ProjectConfig.config.isNeedRefresh) // RefreshLocationEvent reached the To tab
    }

    @Test
    fun aCommonPlaceOpensTheDestinationAsAnAdEntry() {
        // Saved straight through the repository. The list screen is built directly and must load
        // the place before its row can be clicked.
        runBlocking { AlwaysAddressRepository.insert(AlwaysAddressBean("STUBBJ010", "南湖公园", "北京市-朝阳区", 39.95, 116.45, false)) }
        val list = Robolectric.buildActivity(LocationSettingActivity::class.java).setup().get()
        waitUntil { list.mDataBinding.recyclerViewHistory.adapter!!.itemCount > 0 }
        click(list.mDataBinding.recyclerViewHistory, 0)
        val d = startNext() as NavDestinationActivity
        assertEquals("南湖公园", d.mDataBinding.tvDestination.text.toString())
        // Unlike comeFrom "0", a common place shows the ad icon whenever the config says to.
        assertEquals(ProjectConfig.config.isShowAdIcon, d.mDataBinding.ivPlayAd.visibility == View.VISIBLE)
    }
}
