/*
 * Robolectric tests of SearchActivity, reached the user's way through the To tab's search bar via
 * openSearch(). Before each test the device is placed in Beijing and the search history is
 * emptied, and typed keywords are expected to return only Beijing places. A picked result or
 * history row opens NavDestinationActivity, and each pick is saved so that a later screen, reading
 * the database afresh, lists it newest first. names() reads titles from either list, since the two
 * lists hold different row types.
 */
package com.telravio.privacy.ui.home.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.poisearch.PoiSearchV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestGeocoder
import com.telravio.privacy.TestSupport.click
import com.telravio.privacy.TestSupport.idle
import com.telravio.privacy.TestSupport.placeDevice
import com.telravio.privacy.TestSupport.startApp
import com.telravio.privacy.TestSupport.startNext
import com.telravio.privacy.TestSupport.toTab
import com.telravio.privacy.TestSupport.waitUntil
import com.telravio.privacy.db.table.SearchHistoryBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.SearchHistoryRepository

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestGeocoder::class])
class SearchActivityTest {

    @Before
    fun deviceInBeijing() {
        placeDevice(39.92, 116.40)
        runBlocking { SearchHistoryRepository.clear() } // the database outlives a test in this JVM
    }

    @Test
    fun typingSearchesTheCurrentCityAndAnEmptyBoxShowsHistoryOrItsAbsence() {
        val s = openSearch()
        val b = s.mDataBinding
        // With the history emptied, the empty layout must show the no-history text once the screen
        // has read the database.
        waitUntil { b.tvEmpty.text == "暂无搜索记录" && b.layoutEmpty.visibility == View.VISIBLE }

        b.editLocation.setText("加油站")
        idle()
        // Four Beijing stations are expected, in the order the search returns them.
        assertEquals(View.VISIBLE, b.layoutSearchResult.visibility)
        val stations = listOf("恒通加油站(东单站)", "恒通加油站(新街口站)", "安达加油站(东大桥站)", "安达加油站(宣武门站)")
        assertEquals(stations, names(b.recyclerView))
        // an earlier keystroke's answer that comes in late leaves the newer list
        PoiSearchV2(s, PoiSearchV2.Query("南湖", "", "")).apply { setOnPoiSearchListener(s) }.searchPOIAsyn()
        idle()
        assertEquals(stations, names(b.recyclerView))

        b.editLocation.setText("弄堂") // only a Shanghai place has it
        idle()
        // There is no Beijing match, so the empty text switches to no results and the result list
        // hides.
        assertEquals("暂无结果", b.tvEmpty.text.toString())
        assertEquals(View.GONE, b.layoutSearchResult.visibility)

        // Clearing the box brings back the history state, here the no-history text.
        b.ivClear.performClick()
        assertEquals("", b.editLocation.text.toString())
        assertEquals("暂无搜索记录", b.tvEmpty.text.toString())

        b.ivBack.performClick()
        assertTrue(s.isFinishing)
    }

    @Test
    fun aPickedResultOpensTheDestinationAndIsKeptInTheHistoryNewestFirst() {
        val s = openSearch()
        s.mDataBinding.editLocation.setText("加油站")
        idle()
        // Row 0 is 恒通加油站(东单站). Its POI id, coordinates and comeFrom "1" must reach the destination
        // screen as extras.
        click(s.mDataBinding.recyclerView, 0)
        val d = startNext() as NavDestinationActivity
        assertEquals("恒通加油站(东单站)", d.mDataBinding.tvDestination.text.toString())
        assertEquals("北京市-东城区-东单北街88号", d.mDataBinding.tvAddress.text.toString())
        assertEquals(39.9142 to 116.418, d.intent.getParcelableExtra<LatLng>(NavDestinationActivity.latLngKey)!!.let { it.latitude to it.longitude })
        assertEquals("STUBBJ001", d.intent.getStringExtra(NavDestinationActivity.poiIdKey))
        assertEquals("1", d.intent.getStringExtra(NavDestinationActivity.comeFromKey))

        // Picking row 1 saves 恒通加油站(新街口站), which must then lead the history as the newer entry.
        click(s.mDataBinding.recyclerView, 1)
        startNext()
        val again = openSearch() // a new screen reads the history from the database
        waitUntil { names(again.mDataBinding.recyclerViewHistory).size == 2 }
        assertEquals(listOf("恒通加油站(新街口站)", "恒通加油站(东单站)"), names(again.mDataBinding.recyclerViewHistory))
    }

    @Test
    fun aHistoryRowOpensTheDestinationAndDeleteClearsTheHistory() {
        val first = openSearch()
        // The keyword 南湖 finds 南湖公园, and the pick saves it to the history.
        first.mDataBinding.editLocation.setText("南湖")
        idle()
        click(first.mDataBinding.recyclerView, 0)
        startNext()

        val s = openSearch()
        val b = s.mDataBinding
        waitUntil { names(b.recyclerViewHistory) == listOf("南湖公园") && b.layoutHistory.visibility == View.VISIBLE }
        click(b.recyclerViewHistory, 0)
        val d = startNext() as NavDestinationActivity
        assertEquals("南湖公园", d.mDataBinding.tvDestination.text.toString())
        // A history row must carry the saved POI id as well as the name.
        assertEquals("STUBBJ010", d.intent.getStringExtra(NavDestinationActivity.poiIdKey))

        b.imgDelete.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定删除所有历史记录?", dialog.findViewById<TextView>(com.cssq.ad.R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        // Clearing must update the open screen, and a new screen must then find nothing stored.
        waitUntil { b.tvEmpty.text == "暂无搜索记录" && b.layoutEmpty.visibility == View.VISIBLE }
        val again = openSearch()
        waitUntil { again.mDataBinding.tvEmpty.text == "暂无搜索记录" }
        assertEquals(emptyList<String>(), names(again.mDataBinding.recyclerViewHistory))
    }

    /** The user's way in: the To tab's search bar. */
    private fun openSearch(): SearchActivity {
        startApp().get().toTab().mDataBinding.searchBar.performClick()
        return startNext() as SearchActivity
    }

    /**
     * History rows are SearchHistoryBean and result rows are PoiItemV2. Any other row type makes
     * the cast fail, and the test with it.
     */
    private fun names(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.map {
        if (it is SearchHistoryBean) it.searchName else (it as com.amap.api.services.core.PoiItemV2).title
    }
}
