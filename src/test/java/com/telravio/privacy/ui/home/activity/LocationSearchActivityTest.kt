/*
 * Robolectric tests of LocationSearchActivity, the screen that returns a picked place to its
 * caller. The TYPE_SET_TYPE extra selects which history list the screen keeps. Each helper builds
 * a fresh screen with that extra: screen() keeps the controller for lifecycle control, search()
 * and history() just read the new page, and pick() runs a whole pick through pickPlace. Because
 * each new screen reads the stored history, a later screen sees what an earlier one saved.
 */
package com.telravio.privacy.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestGeocoder
import com.telravio.privacy.TestSupport.app
import com.telravio.privacy.TestSupport.idle
import com.telravio.privacy.TestSupport.pickPlace
import com.telravio.privacy.TestSupport.placeDevice
import com.telravio.privacy.TestSupport.waitUntil
import com.telravio.privacy.ui.home.adapter.SearchAdapter
import com.telravio.privacy.ui.home.bean.AddressBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestGeocoder::class])
class LocationSearchActivityTest {
    private fun screen(type: Int) = Robolectric.buildActivity(LocationSearchActivity::class.java,
        Intent(app, LocationSearchActivity::class.java).putExtra("TYPE_SET_TYPE", type)).setup()

    private fun search(type: Int): LocationSearchActivity = screen(type).get()

    /**
     * Reads the titles from a newly built screen's history adapter, so the list shows what is
     * stored for that type rather than the state of a screen that is already open.
     */
    private fun history(type: Int) = (search(type).mDataBinding.recyclerViewHistory.adapter as SearchAdapter).data.map { it.title }

    private fun pick(type: Int, keyword: String) =
        pickPlace(null, Intent(app, LocationSearchActivity::class.java).putExtra("TYPE_SET_TYPE", type), keyword)

    @Test
    fun eachTypeKeepsItsOwnHistoryUntilItIsCleared() {
        // Types 4 and 0 get one pick each, and each history must then hold only its own place.
        pick(4, "南湖公园")
        pick(0, "北京城东火车站")
        assertEquals(listOf("南湖公园"), history(4))
        assertEquals(listOf("北京城东火车站"), history(0))
        // Clearing from a type-0 screen, after the confirm dialog, must leave the type-4 history
        // untouched.
        search(0).mDataBinding.ivDelete.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("清空历史记录", dialog.findViewById<TextView>(com.cssq.ad.R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals(listOf<String>(), history(0))
        assertEquals(listOf("南湖公园"), history(4))
    }

    @Test
    fun myLocationIsReturnedAsThePickedPlace() {
        placeDevice(39.895, 116.36)
        val controller = screen(4)
        val page = controller.get()
        page.mDataBinding.tvMyLocation.performClick()
        waitUntil { page.isFinishing }
        // Destroyed before the result is read, so the later fix placed below reaches no live copy
        // of this screen.
        controller.destroy()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val place = shadowOf(page).resultIntent.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")!!
        assertEquals(TestGeocoder.address, place.addressName)
        // The tolerance is 1e-9 degrees, so the latitude must come back as the device's 39.895.
        assertEquals(39.895, place.lat!!, 1e-9)

        // The finished screen gets no later fix: it would write its old history over the new one.
        pick(4, "南湖公园")
        placeDevice(39.9, 116.4)
        // Runs the queued main-thread work, so any late location callback has landed before the
        // history is read.
        idle()
        assertEquals(listOf("南湖公园"), history(4))
    }
}
