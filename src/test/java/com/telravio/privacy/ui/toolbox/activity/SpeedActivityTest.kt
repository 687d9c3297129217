/*
 * Tests the speed screen from a start that asks for location permission through measuring,
 * stopping and closing. The device is placed at known points and queued work is advanced with
 * TestSupport.idle, so elapsed time, distance, average speed, current speed, button label and
 * needle angle can be read together and checked against numbers derived from the moves.
 */
package com.telravio.privacy.ui.toolbox.activity

import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeedActivityTest {
    /**
     * Five texts followed by the needle's rotation as a string, in a fixed order the assertions
     * rely on.
     */
    private fun SpeedActivity.shown() = listOf(R.id.tv_time, R.id.tv_distance, R.id.tv_average_speed, R.id.tv_speed, R.id.tv_start)
        .map { findViewById<TextView>(it).text.toString() } + findViewById<View>(R.id.iv_needle).rotation.toString()

    @Test
    fun startAsksPermissionThenMeasuresStopResetsAndCloseStopsLocation() {
        val screen = Robolectric.buildActivity(SpeedActivity::class.java).setup()
        val speed = screen.get()
        speed.findViewById<View>(R.id.fl_start).performClick()
        // The first start click must request the permission; its request code and permissions are
        // replayed below.
        val request = shadowOf(speed).lastRequestedPermission
        TestSupport.idle() // the user reads the system dialog and allows; the device knows where it is
        TestSupport.placeDevice(39.9, 116.4)
        speed.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PERMISSION_GRANTED })
        TestSupport.idle(0) // the first fix comes before the timer's first tick
        // At zero speed the needle rests at 215.0, and the button reads 停止 while measuring.
        assertEquals(listOf("00:00:00", "0.00 米", "0.00", "0.00km/h", "停止", "215.0"), speed.shown())
        TestSupport.idle(36)
        TestSupport.placeDevice(39.902, 116.4) // 222.39 m north, 36 s = 0.01 h later
        TestSupport.idle(0)
        // 222.40 m in 0.01 h is 22.24 km/h for both speeds, and the needle moves 22.24 past its
        // rest angle to 237.24.
        assertEquals(listOf("00:00:36", "222.40 米", "22.24", "22.24km/h", "停止", "237.24"), speed.shown())

        speed.findViewById<View>(R.id.fl_start).performClick()
        TestSupport.idle(5)
        // Stopping resets every value and shows zeros without decimals, with the button back to
        // 开始.
        assertEquals(listOf("00:00:00", "0米", "0", "0km/h", "开始", "215.0"), speed.shown())

        // Starting again before closing checks that destroying a running screen still removes
        // every location listener.
        speed.findViewById<View>(R.id.fl_start).performClick()
        screen.pause().stop().destroy()
        assertTrue(shadowOf(TestSupport.app.getSystemService(LocationManager::class.java)).locationUpdateListeners.isEmpty())
    }
}
