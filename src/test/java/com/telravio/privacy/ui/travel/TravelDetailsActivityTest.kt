/*
 * Tests the travel details screen for each travelType extra: the guide pages show a title, top
 * text and body, and type 2 shows a list of phone rows instead. Reading from the window's decor
 * view lets one helper find views anywhere on the screen.
 */
package com.telravio.privacy.ui.travel

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport
import com.telravio.privacy.TestSupport.next
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TravelDetailsActivityTest {
    /**
     * Returns the decor view, so text lookups search the whole window rather than one layout.
     */
    private fun open(type: Int) = Robolectric.buildActivity(TravelDetailsActivity::class.java,
        Intent(TestSupport.app, TravelDetailsActivity::class.java).putExtra("travelType", type)).setup().get().window.decorView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun eachGuideShowsItsTitleTopTextAndBody() {
        assertEquals(listOf(
            listOf("汽车养护", "《汽车养护指南》", "汽车养护对于保持"), listOf("交通规则", "交通规则", "一、道路通行原则"),
            listOf("急救知识", "急救知识", "一、心肺复苏（C"),
        ), listOf(0, 1, 3).map { open(it).run { listOf(text(R.id.tv_title), text(R.id.tv_top_txt), text(R.id.tv_content).take(8)) } })
    }

    @Test
    fun emergencyPageDialsTheNumberOnEachRow() {
        val page = open(2)
        assertEquals(listOf("急救电话", View.GONE, View.VISIBLE),
            listOf(page.text(R.id.tv_title), page.findViewById<View>(R.id.ll_function).visibility, page.findViewById<View>(R.id.ll_phone).visibility))
        val rows = listOf(R.id.sp_phone1, R.id.sp_phone2, R.id.sp_phone3, R.id.sp_phone4, R.id.sp_phone5, R.id.sp_phone6)
        val dialled = rows.map { page.findViewById<ViewGroup>(it) }.map { row ->
            row.performClick()
            val dial = next()
            // Each row's first child holds its label; the started intent must be a dial intent for
            // that row's number.
            listOf((row.getChildAt(0) as TextView).text.toString(), dial.action, dial.data.toString())
        }
        // The six rows dial 120, 999, 110, 122, 12395 and 12119 in order, each labelled 拨打 with
        // its number.
        assertEquals(listOf("120", "999", "110", "122", "12395", "12119").map { listOf("拨打 $it", Intent.ACTION_DIAL, "tel:$it") }, dialled)
    }
}
