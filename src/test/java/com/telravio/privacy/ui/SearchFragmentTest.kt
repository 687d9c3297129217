/*
 * Drives a SearchFragment hosted over MainActivity through typed searches, the history list and
 * the end-address button, checking which layout shows and what the started activities carry.
 */
package com.telravio.privacy.ui

import android.content.Intent
import android.view.View
import com.telravio.privacy.TestSupport.app
import com.telravio.privacy.TestSupport.click
import com.telravio.privacy.TestSupport.host
import com.telravio.privacy.TestSupport.idle
import com.telravio.privacy.TestSupport.next
import com.telravio.privacy.TestSupport.pickPlace
import com.telravio.privacy.TestSupport.waitUntil
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity.keys.comeFromKey
import com.telravio.privacy.ui.home.activity.NavDestinationActivity.keys.titleKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    @Test
    fun searchResultOpensTheDestinationAndJoinsTheHistory() {
        val f = host(SearchFragment())
        val b = f.mDataBinding
        b.editLocation.setText("王府井")
        idle()
        b.ivClear.performClick() // an empty box with no history yet shows the empty message
        assertEquals(View.VISIBLE, b.layoutEmpty.visibility)
        assertEquals("暂无搜索记录", b.tvEmpty.text)

        b.editLocation.setText("王府井")
        idle()
        assertEquals(View.VISIBLE, b.layoutSearchResult.visibility)
        click(b.recyclerView, 0)
        // The history is written off the main thread, so the test idles the main looper for up to
        // 10 s until it appears before reading the started intent.
        waitUntil { f.mViewModel.getSearchHistory().isNotEmpty() }
        val picked = next()
        assertEquals("1", picked.getStringExtra(comeFromKey))

        b.ivClear.performClick()
        // Once history exists, clearing the box shows the history list instead of the empty
        // layout, and its first row reopens the same destination title.
        assertEquals(View.VISIBLE, b.layoutHistory.visibility)
        click(b.recyclerViewHistory, 0)
        assertEquals(picked.getStringExtra(titleKey), next().getStringExtra(titleKey))
    }

    @Test
    fun endButtonSetsAnAddressThenGoesThere() {
        val f = host(SearchFragment())
        val b = f.mDataBinding
        b.btnLocationCompany.performClick()
        // With no end address saved, the button first asks LocationSearchActivity for one, with
        // TYPE_SET_TYPE 1.
        val ask = next()
        assertEquals(1, ask.getIntExtra("TYPE_SET_TYPE", -1))
        // pickPlace hands the search screen's result to the hosting activity, after which the
        // button reads "前往" and the card shows the place's detail.
        val place = pickPlace(f.requireActivity(), ask, "国贸")
        assertEquals("前往", b.btnLocationCompany.text)
        assertEquals(place.addressDetail, b.tvLocationCompany.text)

        // a place picked for the common places (type 4) is neither the start nor the end address
        pickPlace(null, Intent(app, LocationSearchActivity::class.java).putExtra("TYPE_SET_TYPE", 4), "王府井")
        assertEquals(place.addressDetail, b.tvLocationCompany.text)

        // With the address set, the same button starts the destination screen, titled with the
        // place name.
        b.btnLocationCompany.performClick()
        val go = next()
        assertEquals(place.addressName, go.getStringExtra(titleKey))
        assertEquals("1", go.getStringExtra(comeFromKey))
    }
}
