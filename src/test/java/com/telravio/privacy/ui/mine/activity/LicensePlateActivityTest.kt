/*
 * Tests the licence-plate lookup screen and the navigation-tips screen by building each activity
 * through Robolectric's full create-start-resume setup, then acting on its views and reading back
 * visibility and text. The plate tests type into the plate field and click search, then check
 * which of the two panels is showing and what it says. The tips test only reads the title and the
 * two ends of the long body text.
 */
package com.telravio.privacy.ui.mine.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LicensePlateActivityTest {
    private val screen = Robolectric.buildActivity(LicensePlateActivity::class.java).setup().get()
    /**
     * A view counts as shown only when it is VISIBLE, so INVISIBLE and GONE both read as false.
     */
    private fun shown(id: Int) = screen.findViewById<View>(id).visibility == View.VISIBLE
    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** Searches [plate]; the result, or the empty tip when that panel shows instead. */
    private fun search(plate: String): String {
        screen.findViewById<EditText>(R.id.et_license).setText(plate)
        screen.findViewById<View>(R.id.tv_search).performClick()
        // Exactly one of the result panel and the empty panel must be visible after a search; if
        // both or neither show, the helper fails here, so the string it returns always comes from
        // the panel on screen.
        assertEquals(shown(R.id.ll_search_result), !shown(R.id.ll_empty))
        return if (shown(R.id.ll_search_result)) text(R.id.tv_result) else text(R.id.tv_empty_tip)
    }

    @Test
    fun aPlateShowsWhereItIsRegisteredAndTheFieldClears() {
        // Title and lookup result are compared as one pair so a failure reports both; the expected
        // result is the province and city joined by a hyphen.
        assertEquals("车牌归属地查询" to "广东省-深圳市", text(R.id.tv_title) to search("粤B12345"))
        assertEquals(true, shown(R.id.iv_clear))
        screen.findViewById<View>(R.id.iv_clear).performClick()
        // After the clear icon is tapped, the field must be empty and the icon itself hidden.
        assertEquals("" to false, text(R.id.et_license) to shown(R.id.iv_clear))
        screen.findViewById<View>(R.id.tv_search).performClick()
        // Searching with an empty field must raise this toast instead of running a lookup.
        assertEquals("请输入车牌号", TestSupport.latestToast())
    }

    @Test
    fun aSingleCharacterOrAnUnknownPrefixIsNotFound() {
        val no = "请检查车牌是否正确"
        // A lone province character and a plate with an unrecognised letter after it must both end
        // on the same empty tip.
        assertEquals(listOf(no, no), listOf("京", "京I12345").map { search(it) })
    }
}

@RunWith(RobolectricTestRunner::class)
class NavigationTipsActivityTest {
    @Test
    fun showsTheSatelliteNavigationText() {
        val tips = Robolectric.buildActivity(NavigationTipsActivity::class.java).setup().get()
        val text = tips.findViewById<TextView>(R.id.tv_content).text
        // The first 7 and last 9 characters pin both ends of the body without copying the whole
        // text into the test.
        assertEquals(listOf("卫星导航主要原理", "卫星导航按测量", "天线高度测量精度。"),
            listOf(tips.findViewById<TextView>(R.id.tv_title).text, text.take(7), text.takeLast(9)).map { it.toString() })
    }
}
