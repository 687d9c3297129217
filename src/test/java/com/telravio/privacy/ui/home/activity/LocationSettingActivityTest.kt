/*
 * Robolectric tests of LocationSettingActivity, the list of common places reached from the Mine
 * tab. placesScreen() opens it by clicking the tab's entry, then waits until the view model's list
 * is loaded. rows() turns the adapter's rows into names, and saved() reads the same places
 * straight from AlwaysAddressRepository, so each test can compare the screen with the database.
 * The @Before step empties the always-address table first, so rows written by one test do not show
 * up in the next.
 */
package com.telravio.privacy.ui.home.activity

import android.view.View
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport.idle
import com.telravio.privacy.TestSupport.latestToast
import com.telravio.privacy.TestSupport.mineTab
import com.telravio.privacy.TestSupport.pickPlace
import com.telravio.privacy.TestSupport.startNext
import com.telravio.privacy.TestSupport.waitUntil
import com.telravio.privacy.db.AppDatabase
import com.telravio.privacy.db.table.AlwaysAddressBean
import com.telravio.privacy.ui.home.adapter.LocationSettingAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AlwaysAddressRepository

@RunWith(RobolectricTestRunner::class)
class LocationSettingActivityTest {
    /**
     * startNext returns the activity the click launched. The wait covers the list loading after
     * the screen opens, since rows() would read an empty adapter before then.
     */
    private fun placesScreen() = mineTab().mDataBinding.spAlways.performClick()
        .let { startNext() as LocationSettingActivity }.also { page -> waitUntil { page.mViewModel.locationList.value != null } }

    /** Each place's name, "ad" for the ad row. */
    private fun LocationSettingActivity.rows() = (mDataBinding.recyclerViewHistory.adapter as LocationSettingAdapter).data
        .map { (it.getData() as? AlwaysAddressBean)?.searchName ?: "ad" }

    /**
     * runBlocking waits for the repository's suspend query, and the !! fails the test if the query
     * answers null.
     */
    private fun saved() = runBlocking { AlwaysAddressRepository.queryAll()!!.map { it.searchName } }

    @Before
    fun noPlaces() {
        AppDatabase.instance.writableDatabase.delete(AppDatabase.ALWAYS_ADDRESS, null, null)
    }

    @Test
    fun aPlaceFoundBySearchIsSavedListedAndNavigatedTo() {
        val page = placesScreen()
        // With the table emptied, the empty-state layout shows first.
        assertEquals(View.VISIBLE, page.mDataBinding.llShowEmpty.visibility)
        page.mDataBinding.llFooter.performClick()
        // The search screen's intent is taken from the page's started activities and answered with
        // a search for 南湖公园, which reaches the page as its result.
        pickPlace(page, shadowOf(page).nextStartedActivityForResult.intent, "南湖公园")
        waitUntil { page.rows().isNotEmpty() }
        // One place: the ad row follows it.
        assertEquals(listOf("南湖公园", "ad"), page.rows())
        assertEquals(listOf("南湖公园"), saved())
        // Tapping the place's row must open NavDestinationActivity with the place's name and its
        // coordinates, 39.895,116.36.
        page.mDataBinding.recyclerViewHistory.getChildAt(0).performClick()
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(NavDestinationActivity::class.java.name, intent.component!!.className)
        assertEquals("南湖公园", intent.getStringExtra(NavDestinationActivity.titleKey))
        assertEquals(39.895 to 116.36, intent.getParcelableExtra<LatLng>(NavDestinationActivity.latLngKey)!!.let { it.latitude to it.longitude })
    }

    @Test
    fun checkedPlacesAreDeletedFromListAndDatabase() {
        runBlocking {
            // Inserted in this order. The screen lists the newest first, so 学校 leads.
            listOf("公司", "健身房", "学校").forEach { AlwaysAddressRepository.insert(AlwaysAddressBean(it, it, it, 39.9, 116.4, false)) }
        }
        val page = placesScreen()
        // Newest first, the ad row after the second place.
        assertEquals(listOf("学校", "健身房", "ad", "公司"), page.rows())
        page.mDataBinding.apply {
            fun row(i: Int) = recyclerViewHistory.findViewHolderForAdapterPosition(i)!!.itemView
            // The right toolbar action enters edit mode, which shows a check box on each place
            // row.
            toolbar.tvRight.performClick()
            idle()
            assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.check_box).visibility)
            // Deleting with nothing checked only shows a toast.
            tvSecondAction.performClick()
            assertEquals("请选择要删除的记录", latestToast())
            row(0).performClick()
            idle()
            // Position 3 is 公司, not the ad row, because the ad row sits at position 2. Two checked
            // rows make the button read 删除(2).
            row(3).performClick()
            assertEquals("删除(2)", tvSecondAction.text.toString())
            tvSecondAction.performClick()
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确认删除已选中记录？", dialog.findViewById<TextView>(com.cssq.ad.R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        // Waits on both the screen and the table: the list keeps one place plus the ad row, and
        // the table keeps one row.
        waitUntil { page.rows().size == 2 && saved().size == 1 }
        assertEquals(listOf("健身房", "ad"), page.rows())
        assertEquals(listOf("健身房"), saved())
    }
}
