/*
 * Tests that the three tool tiles open their screens: speed, distance, and the distance screen in
 * area mode. Each tile is clicked in turn and the next started intent is read for its target class
 * and its area flag.
 */
package com.telravio.privacy.ui.toolbox

import com.telravio.privacy.TestSupport.host
import com.telravio.privacy.TestSupport.next
import com.telravio.privacy.ui.toolbox.activity.CalculateDistanceActivity
import com.telravio.privacy.ui.toolbox.activity.SpeedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolBoxFragmentTest {

    @Test
    fun tilesOpenSpeedDistanceAndAreaAfterTheRewardVideo() {
        // The fragment is attached through TestSupport.host so its binding exists before any
        // click.
        val b = host(ToolBoxFragment()).mDataBinding
        val opened = listOf(b.toolboxSpeedLayout, b.toolboxDistanceLayout, b.toolboxAreaLayout).map {
            it.performClick()
            // A missing area extra reads as false, so only the area tile should carry true.
            next().let { i -> i.component!!.className to i.getBooleanExtra("area", false) }
        }
        assertEquals(
            listOf(SpeedActivity::class.java.name to false, CalculateDistanceActivity::class.java.name to false,
                CalculateDistanceActivity::class.java.name to true), opened
        )
    }
}
