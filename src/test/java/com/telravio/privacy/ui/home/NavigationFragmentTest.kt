/*
 * Exercises NavigationFragment: the travel-mode rows, when the start button is enabled, editing
 * and deleting a saved address through the bottom dialog, and the feed container's response to
 * EventBus events. Home is the target until another row is chosen.
 */
package com.telravio.privacy.ui.home

import android.view.View
import android.widget.TextView
import com.cssq.base.config.ProjectConfig
import com.google.gson.Gson
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport.answerPermission
import com.telravio.privacy.TestSupport.grantLocation
import com.telravio.privacy.TestSupport.host
import com.telravio.privacy.TestSupport.next
import com.telravio.privacy.TestSupport.pickPlace
import com.telravio.privacy.TestSupport.startNext
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.home.activity.NavDestinationActivity.keys.titleKey
import com.telravio.privacy.ui.home.bean.AddressBean
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.AddressStore

@RunWith(RobolectricTestRunner::class)
class NavigationFragmentTest {

    /**
     * Stores a home address as JSON before hosting, so the fragment starts with one.
     */
    private fun saveHome() = AddressStore.saveHomeAddress(Gson().toJson(AddressBean("家", "东单北街88号", 39.9, 116.4, "h")))

    @Test
    fun travelModeRowIsTheModeTheDestinationScreenNavigatesWith() {
        grantLocation()
        saveHome()
        val b = host(NavigationFragment()).mDataBinding
        b.layoutNaviRide.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(b.hookDrive, b.hookRide, b.hookWalk).map { it.visibility })
        b.llStart.performClick()
        startNext().findViewById<View>(R.id.btn_go).performClick()
        // The destination screen's go button passes the chosen mode on as "RIDE" under the
        // route-type extra.
        assertEquals("RIDE", next().getStringExtra("amap_stub_route_type"))
    }

    @Test
    fun startIsEnabledOnlyWithAnAddressForTheChosenTarget() {
        val f = host(NavigationFragment())
        val b = f.mDataBinding
        assertFalse(b.llStart.isEnabled)
        b.tvActionCompany.performClick()
        // Without a prior grant, the add action first asks for location permission.
        // answerPermission grants every requested permission, because an array of zeros reads as
        // PERMISSION_GRANTED. Only after that is the search screen started.
        answerPermission(f.requireActivity())
        val ask = next()
        assertEquals(1, ask.getIntExtra("TYPE_SET_TYPE", -1))
        val place = pickPlace(f.requireActivity(), ask, "国贸")
        assertEquals(listOf("编辑", place.addressDetail), listOf(b.tvActionCompany.text, b.tvCompany.text))
        assertFalse(b.llStart.isEnabled) // home is still the target
        b.llCompany.performClick()
        // Choosing the company row makes it the target, and because that row has an address the
        // start button turns on.
        assertTrue(b.llStart.isEnabled)
        b.llStart.performClick()
        assertEquals(place.addressName, next().getStringExtra(titleKey))
    }

    @Test
    fun savedAddressIsEditedOrDeletedThroughTheBottomDialog() {
        grantLocation()
        saveHome()
        val b = host(NavigationFragment()).mDataBinding
        assertTrue(b.llStart.isEnabled)
        b.tvActionHome.performClick()
        // The dialog's edit reopens the address search for the home slot, type 0.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_edit).performClick()
        assertEquals(0, next().getIntExtra("TYPE_SET_TYPE", -1))
        b.tvActionHome.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        // Delete clears the stored home address: the row returns to its add prompt, start turns
        // off, and a newly hosted HomeFragment shows "设置" again.
        assertEquals(listOf("添加", "添加家庭地址"), listOf(b.tvActionHome.text, b.tvHome.text))
        assertFalse(b.llStart.isEnabled)
        assertEquals("设置", host(HomeFragment()).requireView().findViewById<TextView>(R.id.btn_location_home).text)
    }

    @Test
    fun feedContainerFollowsTheFeedEvents() {
        val b = host(NavigationFragment()).mDataBinding
        EventBus.getDefault().post(RemoveAdStartFeed())
        assertEquals(View.GONE, b.flAd.visibility)
        // Each event both toggles the container and sets the global ProjectConfig.removeAdFeed
        // flag to match.
        assertTrue(ProjectConfig.removeAdFeed)
        EventBus.getDefault().post(AddAdStartFeed())
        assertEquals(View.VISIBLE, b.flAd.visibility)
        assertFalse(ProjectConfig.removeAdFeed)
    }
}
