package com.telravio.privacy.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport.app
import com.telravio.privacy.TestSupport.host
import com.telravio.privacy.TestSupport.idle
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity.keys.comeFromKey
import com.telravio.privacy.ui.home.activity.NavDestinationActivity.keys.titleKey
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.click
import com.telravio.privacy.ui.home.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

internal fun next(): Intent = shadowOf(app as android.app.Application).nextStartedActivity

/** The user picks the first place found for [keyword] in the LocationSearchActivity of [ask]; [host] gets it back. */
internal fun pickPlace(host: Activity?, ask: Intent, keyword: String): AddressBean {
    val screen = Robolectric.buildActivity(LocationSearchActivity::class.java, ask).setup().get()
    screen.findViewById<EditText>(R.id.edit_location).setText(keyword)
    idle()
    click(screen.findViewById(R.id.recycler_view), 0)
    host?.let { shadowOf(it).receiveResult(ask, shadowOf(screen).resultCode, shadowOf(screen).resultIntent) }
    idle()
    return shadowOf(screen).resultIntent.getParcelableExtra("TYPE_RESULT_DATA")!!
}

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    @Test
    fun searchResultOpensTheDestinationAndJoinsTheHistory() {
        val f = host(SearchFragment())
        val b = f.mDataBinding
        b.editLocation.setText("王府井")
        idle()
        b.ivClear.performClick() // slip 3: no history yet, so the empty message
        assertEquals(View.VISIBLE, b.layoutEmpty.visibility)
        assertEquals("暂无搜索记录", b.tvEmpty.text)

        b.editLocation.setText("王府井")
        idle()
        assertEquals(View.VISIBLE, b.layoutSearchResult.visibility)
        click(b.recyclerView, 0)
        until { f.mViewModel.getSearchHistory().isNotEmpty() }
        val picked = next()
        assertEquals("1", picked.getStringExtra(comeFromKey))

        b.ivClear.performClick()
        assertEquals(View.VISIBLE, b.layoutHistory.visibility)
        click(b.recyclerViewHistory, 0)
        assertEquals(picked.getStringExtra(titleKey), next().getStringExtra(titleKey))
    }

    @Test
    fun endButtonSetsAnAddressThenGoesThere() {
        val f = host(SearchFragment())
        val b = f.mDataBinding
        b.btnLocationCompany.performClick()
        val ask = next()
        assertEquals(1, ask.getIntExtra("TYPE_SET_TYPE", -1))
        val place = pickPlace(f.requireActivity(), ask, "国贸")
        assertEquals("前往", b.btnLocationCompany.text)
        assertEquals(place.addressDetail, b.tvLocationCompany.text)

        // slip 2: a common place (type 4) is not the end address
        pickPlace(null, Intent(app, LocationSearchActivity::class.java).putExtra("TYPE_SET_TYPE", 4), "王府井")
        assertEquals(place.addressDetail, b.tvLocationCompany.text)

        b.btnLocationCompany.performClick()
        val go = next()
        assertEquals(place.addressName, go.getStringExtra(titleKey))
        assertEquals("1", go.getStringExtra(comeFromKey))
    }
}
