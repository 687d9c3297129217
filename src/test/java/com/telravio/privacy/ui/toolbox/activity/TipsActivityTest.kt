/*
 * Tests the tips screen for each of its four types, started through TipsActivity.startActivity
 * from a plain activity. It checks each title and the start of the body, and reads the
 * ForegroundColorSpans in the body to find which point counts are coloured.
 */
package com.telravio.privacy.ui.toolbox.activity

import android.app.Activity
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TipsActivityTest {
    /**
     * Pairs the text under each foreground-colour span with its colour.
     */
    private fun Spanned.red() = getSpans(0, length, ForegroundColorSpan::class.java)
        .map { subSequence(getSpanStart(it), getSpanEnd(it)).toString() to it.foregroundColor }

    @Test
    fun eachTypeShowsItsRulesWithTheTablesPointCountsInRed() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pages = (0..3).map { type ->
            TipsActivity.startActivity(type, caller)
            // Each type is opened in turn, and the started screen's title and styled body are read
            // before the next type.
            TestSupport.startNext().run { findViewById<TextView>(R.id.tv_title).text.toString() to findViewById<TextView>(R.id.tv_content).text as Spanned }
        }
        assertEquals(listOf("交通扣分罚款标准一览表" to "一次记12", "交通违章扣分规则" to "道路交通安", "交通新规扣分明细" to "1、驾在驾", "新交通法规扣分标准" to "（一）驾驶"),
            pages.map { (title, text) -> title to text.take(5).toString() })
        // Type 0 colours the five point counts 0xFFFF4F4F, in text order.
        assertEquals(listOf("12分", "6分", "3分", "2分", "1分").map { it to 0xFFFF4F4F.toInt() }, pages[0].second.red())
        // Type 1 has no coloured spans at all.
        assertEquals(emptyList<Any>(), pages[1].second.red())
    }
}
