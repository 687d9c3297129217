/*
 * Tests the compass screen (CompassFragment is built as an activity) against Robolectric's shadow
 * sensor and location managers. Headings are fed through a registered orientation sensor, whose
 * first value is the azimuth, and the screen shows a direction name and turns the dial. Location
 * depends on the permission state, so the tests grant, refuse or partly grant it and follow the
 * hint and dialogs that result. Closing the screen must leave no location listeners.
 */
package com.telravio.privacy.ui.toolbox

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import android.widget.TextView
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport
import com.telravio.privacy.TestSupport.app
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CompassFragmentTest {
    /**
     * JUnit builds a new test instance per test, so each test gets fresh shadows and its own
     * orientation sensor.
     */
    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    private val locations = shadowOf(app.getSystemService(LocationManager::class.java))
    private val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION).also { sensors.addSensor(it) }
    /**
     * Sends one orientation reading with the azimuth in values[0] and the other two values zero.
     */
    private fun turn(to: Float) = sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, floatArrayOf(to, 0f, 0f)).setTimestamp(1).build())
    /**
     * nextStartedActivity pops the latest start first and returns null when none is left, which
     * ends the sequence; reversing gives the order the activities were started in.
     */
    private fun started() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.action }.toList().reversed()
    private fun CompassFragment.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun CompassFragment.tap(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun headingTurnsTheDialLockFreezesItAndLocationStopsOnClose() {
        TestSupport.grantLocation()
        val screen = Robolectric.buildActivity(CompassFragment::class.java).setup()
        val compass = screen.get()
        TestSupport.placeDevice(39.9087, 116.3975)
        TestSupport.idle()
        // Coordinates are shown to two decimals: 39.9087 becomes 39.91 and 116.3975 becomes
        // 116.40.
        assertEquals(listOf("39.91", "116.40"), listOf(R.id.tv_latitude, R.id.tv_longitude).map { compass.text(it) })
        assertEquals(View.GONE, compass.findViewById<View>(R.id.tv_permission).visibility)
        turn(90f)
        // A heading of 90 reads 东90° and sets the dial's rotation to -127.
        assertEquals("东90°" to -127f, compass.text(R.id.tv_position) to compass.findViewById<View>(R.id.iv_compass).rotation)
        compass.tap(R.id.tv_status)
        turn(180f)
        // While locked, the 180 reading is ignored: the status reads 已锁定 and the position stays at
        // 东90°.
        assertEquals("已锁定" to "东90°", compass.text(R.id.tv_status) to compass.text(R.id.tv_position))
        TestSupport.idle()
        compass.tap(R.id.tv_status)
        turn(180f)
        // After unlocking, the next 180 reading is shown as 南180°.
        assertEquals("锁定" to "南180°", compass.text(R.id.tv_status) to compass.text(R.id.tv_position))
        screen.pause().stop().destroy()
        // Destroying the screen must remove every location update listener it registered.
        assertTrue(locations.locationUpdateListeners.isEmpty())
    }

    @Test
    fun withoutPermissionTheHintAsksAndAfterARefusalLeadsToSettings() {
        // as a device: no provider for an app without the permission; a Settings app for app details
        app.getSystemService(LocationManager::class.java).allProviders.forEach { locations.setProviderEnabled(it, false) }
        // This resolve info lets the app-details settings intent resolve, so starting it succeeds.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.packageName)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppInfo" } })
        val compass = Robolectric.buildActivity(CompassFragment::class.java).setup().get()
        assertEquals(View.VISIBLE, compass.findViewById<View>(R.id.tv_permission).visibility)
        // Declining the first dialog must not request any permission.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_not_allow).apply { assertEquals("暂不开启", text) }.performClick()
        assertNull(shadowOf(compass).lastRequestedPermission)
        compass.tap(R.id.tv_permission)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_allow).apply { assertEquals("去开启", text) }.performClick()
        val request = shadowOf(compass).lastRequestedPermission
        // Both requested permissions are answered with -1, PERMISSION_DENIED.
        compass.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { -1 }) // refused
        TestSupport.idle()
        // After the refusal the app must open its own app-details settings, after the system
        // permission request.
        assertEquals(listOf("android.content.pm.action.REQUEST_PERMISSIONS", ACTION_APPLICATION_DETAILS_SETTINGS), started())
        compass.tap(R.id.tv_permission)
        // Once refused, the dialog's button reads 去设置 and opens settings directly without another
        // request.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_allow).apply { assertEquals("去设置", text) }.performClick()
        assertEquals(listOf(ACTION_APPLICATION_DETAILS_SETTINGS), started())
    }

    @Test
    fun withOnlyApproximateLocationTheHintAsksForPreciseThenLocates() {
        // Only coarse location is granted, so the hint still asks for precise location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val compass = Robolectric.buildActivity(CompassFragment::class.java).setup().get()
        compass.tap(R.id.tv_permission)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_allow).performClick()
        TestSupport.grantLocation() // the user allows precise location
        // The precise grant is in place before the request is answered, so the screen then locates
        // and shows the fix.
        TestSupport.answerPermission(compass)
        TestSupport.placeDevice(39.9087, 116.3975)
        TestSupport.idle()
        assertEquals(listOf("39.91", "116.40"), listOf(R.id.tv_latitude, R.id.tv_longitude).map { compass.text(it) })
    }

    @Test
    fun headingNamesAtTheirBoundaries() {
        TestSupport.grantLocation()
        val compass = Robolectric.buildActivity(CompassFragment::class.java).setup().get()
        // Degrees are truncated, not rounded (15.5 shows 15, 344.9 shows 344); 15 is still 北 while
        // 15.5 is 东北, and 345 wraps back to 北.
        val names = listOf(15f to "北15°", 15.5f to "东北15°", 105f to "东105°", 165.5f to "南165°", 255f to "西南255°",
            285f to "西285°", 344.9f to "西北344°", 345f to "北345°")
        assertEquals(names, names.map { (azimuth, _) -> turn(azimuth); azimuth to compass.text(R.id.tv_position) })
    }
}
