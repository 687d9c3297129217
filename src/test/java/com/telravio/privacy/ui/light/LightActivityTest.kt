/*
 * Robolectric test of LightActivity, opened from the Mine tab, which lists holidays and their toll
 * charges from the stub server. The test writes a JSON file keyed by the current year and points
 * the stubserver.holidays property at it. It then starts the server and opens the screen, so the
 * rows come from that file.
 */
package com.telravio.privacy.ui.light

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport.mineTab
import com.telravio.privacy.TestSupport.startNext
import com.telravio.privacy.TestSupport.startServer
import com.telravio.privacy.TestSupport.waitUntil
import org.junit.Test
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LightActivityTest {
    @Test
    fun thisYearsTollFreeHolidaysAreListed() {
        // Taken from the device clock so the JSON key matches the current year.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val data = File.createTempFile("holidays", ".json").apply {
            writeText("""{"$year": [
                {"name": "春节", "charges": "免费", "free_period": "2月1日至2月8日"},
                {"name": "国庆节", "charges": "免费", "free_period": "10月1日至10月7日"},
                {"name": "元旦", "charges": "正常收费", "free_period": ""}]}""")
        }
        System.setProperty("stubserver.holidays", data.path)
        startServer()
        mineTab().mDataBinding.spLight.performClick()
        val list = (startNext() as LightActivity).mDataBinding.rv2
        // The rows arrive after the request returns, so the test waits for all three.
        waitUntil { list.childCount == 3 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        // An empty free_period is shown as --, as in the 元旦 row.
        assertEquals(listOf("春节 免费 2月1日至2月8日", "国庆节 免费 10月1日至10月7日", "元旦 正常收费 --"),
            rows.map { "${it.text(R.id.tv_festival)} ${it.text(R.id.tv_free)} ${it.text(R.id.tv_free_time)}" })
        // Only the 国庆节 row gets the rounded, stroked shape.
        assertEquals(listOf(false, true, false), rows.map { it.findViewById<View>(R.id.sp_content).background is GradientDrawable })
    }
}
