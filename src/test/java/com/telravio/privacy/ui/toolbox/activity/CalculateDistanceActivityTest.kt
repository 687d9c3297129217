/*
 * Tests the map measuring tool in distance and area mode by tapping the map at pixel offsets from
 * its centre and reading the result text. Each test places the device at 39.9, 116.4 before the
 * screen opens, so the map centres there at zoom 18. perPx is the ground size of one pixel there,
 * about 0.4576 m, so expected results follow from pixel distances. The tests also cover undo,
 * clear with its confirmation, zoom and re-centring on the device.
 */
package com.telravio.privacy.ui.toolbox.activity

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.amap.api.maps.MapView
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import kotlin.math.PI
import kotlin.math.cos

/** Metres per pixel at zoom 18 (256 px tiles, 2^18 of them) where the map centres on the device, at latitude 39.9. */
private val perPx = 2 * PI * 6371008.8 * cos(Math.toRadians(39.9)) / (256 shl 18)

private fun open(area: Boolean): CalculateDistanceActivity {
    // The last known location is dropped first so the map centres on the fix placed next, which
    // perPx assumes.
    TestSupport.forgetLocation()
    TestSupport.placeDevice(39.9, 116.4)
    // The area extra is added only in area mode; without it the screen measures distance.
    val intent = Intent(TestSupport.app, CalculateDistanceActivity::class.java).apply { if (area) putExtra("area", true) }
    return Robolectric.buildActivity(CalculateDistanceActivity::class.java, intent).setup().get().also { TestSupport.idle() }
}

private val CalculateDistanceActivity.map get() = findViewById<MapView>(R.id.map_view).map
private val CalculateDistanceActivity.result get() = findViewById<TextView>(R.id.tv_result).text.toString()
/**
 * Parses the leading digits and dots, so 0.00㎡/0亩 gives 0.00 and 0米 gives 0.
 */
private fun CalculateDistanceActivity.number() = result.takeWhile { it.isDigit() || it == '.' }.toDouble()
private fun CalculateDistanceActivity.click(id: Int) = findViewById<View>(id).performClick()

/** The user taps the map [dx], [dy] pixels off its centre. */
private fun CalculateDistanceActivity.tap(dx: Int, dy: Int = 0) = findViewById<MapView>(R.id.map_view).run {
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        // A DOWN then UP at the same point is a tap; offsets are measured from the view's centre.
        dispatchTouchEvent(MotionEvent.obtain(0, 0, action, width / 2f + dx, height / 2f + dy, 0))
}

@RunWith(RobolectricTestRunner::class)
class CalculateDistanceActivityTest {
    @Test
    fun tapsMeasureThePathAndTheButtonsUndoClearZoomAndLocate() {
        val tool = open(area = false)
        tool.click(R.id.tv_clear)
        // Clearing an empty map only raises a toast and shows no confirmation dialog.
        assertEquals("地图上无任何覆盖物~", TestSupport.latestToast())

        tool.tap(-100); tool.tap(0); tool.tap(60)
        // Taps at -100, 0 and 60 px give segments of 100 and 60 px, so 160 × 0.4576 ≈ 73.2 m.
        assertEquals(160 * perPx, tool.number(), 0.02)
        // Undo drops the last point, leaving only the 100 px segment.
        tool.click(R.id.tv_undo)
        assertEquals(100 * perPx, tool.number(), 0.01) // the first segment
        tool.click(R.id.tv_clear)
        // Clearing a map with points asks for confirmation, and only confirming resets the result
        // to 0米.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("0米", tool.result)
        tool.tap(0); tool.tap(50)
        assertEquals(50 * perPx, tool.number(), 0.01)

        tool.click(R.id.tv_zoom_in)
        // Zoom in and out step by one level from the starting 18.
        assertEquals(19f, tool.map.cameraPosition.zoom)
        tool.click(R.id.tv_zoom_out)
        assertEquals(18f, tool.map.cameraPosition.zoom)
        TestSupport.placeDevice(31.23, 121.47)
        tool.click(R.id.iv_locate)
        TestSupport.idle()
        // The locate button re-centres on the device's new fix.
        assertEquals(31.23 to 121.47, tool.map.cameraPosition.target.let { it.latitude to it.longitude })
    }

    /** The area tool as ToolBoxFragment opens it. */
    @Test
    fun areaModeMeasuresTheSquareTappedOnTheMap() {
        val tool = open(area = true)
        assertEquals("0.00㎡/0亩", tool.result)
        tool.tap(-100, -100); tool.tap(100, -100); tool.tap(100, 100); tool.tap(-100, 100)
        // A 200 px square is 200 × 200 × 0.4576² ≈ 8376 m², within 0.5 m².
        assertEquals(200 * perPx * 200 * perPx, tool.number(), 0.5)
        assertEquals("m²", tool.result.takeLast(2))
        tool.click(R.id.tv_undo)
        // Undo removes the fourth corner, leaving a right triangle of half the square's area.
        assertEquals(200 * perPx * 100 * perPx, tool.number(), 0.5) // the triangle left
    }
}
