/*
 * Robolectric tests of MainActivity: tab switching, the two-press back exit and the startup
 * dialogs. main() saves the guide and agreement flags to MMKV before building the activity, so the
 * activity reads them on creation. dialogWith() returns the latest dialog only while it is showing
 * and holds a given view, which tells the guide (iv_close, tv_start) from the privacy dialog
 * (ll_allow). interstitials() counts AdLoader log lines starting with interstitial.
 */
package com.telravio.privacy.ui.main

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import com.cssq.base.util.MMKVUtil
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport.idle
import com.telravio.privacy.TestSupport.latestToast
import com.telravio.privacy.TestSupport.next
import com.telravio.privacy.ui.home.activity.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Both flags default to true, so a plain main() starts with no startup dialog.
     */
    private fun main(guideTouched: Boolean = true, agreed: Boolean = true): MainActivity {
        MMKVUtil.save("is_touch_guide_dialog", guideTouched)
        MMKVUtil.save("has_show_agreement", agreed)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The dialog showing, if it holds the view [id]. */
    private fun dialogWith(id: Int): Dialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null }

    private fun interstitials() = ShadowLog.getLogsForTag("AdLoader").count { it.msg.startsWith("interstitial") }

    private fun back(main: MainActivity) {
        // A down event and an up event together make one back press.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun tabsSwitchPagesAndEachFirstVisitAsksForAnInterstitial() {
        val b = main().mDataBinding
        val before = interstitials()
        b.llTab2.performClick()
        assertEquals(1, b.vpFragments.currentItem)
        assertTrue(b.ivTab2.isSelected && b.tvDes2.isSelected && !b.ivTab.isSelected)
        b.llTab3.performClick()
        assertEquals(2, b.vpFragments.currentItem)
        assertTrue(b.ivTab3.isSelected && b.tvDes3.isSelected && !b.ivTab2.isSelected)
        b.llTab2.performClick()
        b.llTab.performClick()
        assertEquals(0, b.vpFragments.currentItem)
        assertTrue(b.ivTab.isSelected && b.tvDes.isSelected && !b.ivTab3.isSelected)
        // The first visits to tab 2 and tab 3 add one each. Returning to tab 2, and to tab 1,
        // which showed at startup, adds none, so the count rises by 2.
        assertEquals(before + 2, interstitials())
    }

    @Test
    fun backTwiceWithinTwoSecondsFinishes() {
        val main = main()
        // Lets startup work settle before the first press.
        idle(3)
        back(main)
        assertEquals("再按一次退出应用", latestToast())
        assertFalse(main.isFinishing)
        idle(1)
        // One second later, the second press falls inside the window and finishes the activity.
        back(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun backPressesMoreThanTwoSecondsApartOnlyWarn() {
        val main = main()
        idle(3)
        back(main)
        idle(3)
        // Three seconds apart, the second press only warns again, so two toasts show and the
        // activity stays.
        back(main)
        assertFalse(main.isFinishing)
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun startupGuideRewardOpensSearchThenPrivacyDialogRecordsAgreement() {
        main(guideTouched = false, agreed = false)
        dialogWith(R.id.tv_start)!!.findViewById<View>(R.id.tv_start).performClick()
        // The guide's start button opens SearchActivity, and the privacy dialog follows.
        assertEquals(SearchActivity::class.java.name, next().component!!.className)
        dialogWith(R.id.ll_allow)!!.findViewById<View>(R.id.ll_allow).performClick()
        idle(1)
        assertNull(ShadowDialog.getLatestDialog().takeIf { it.isShowing })
        assertTrue(MMKVUtil.get("has_show_agreement", false))
        // Tapping start and then allowing saves both flags.
        assertTrue(MMKVUtil.get("is_touch_guide_dialog", false))
    }

    @Test
    fun startupTasksFollowTheTwoSavedFlags() {
        // guide never touched, agreement not given: guide, closed after its countdown, then privacy
        main(guideTouched = false, agreed = false)
        // The close icon is expected to be visible once three seconds have passed.
        idle(3)
        val guide = dialogWith(R.id.iv_close)!!
        assertEquals(View.VISIBLE, guide.findViewById<View>(R.id.iv_close).visibility)
        guide.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(dialogWith(R.id.ll_allow) != null)
        // Closing the guide does not set its flag, unlike tapping start in the test above.
        assertFalse(MMKVUtil.get("is_touch_guide_dialog", false))
        // guide touched, agreement not given: privacy only
        main(guideTouched = true, agreed = false)
        assertTrue(dialogWith(R.id.ll_allow) != null)
        // guide never touched, agreement given: guide only
        main(guideTouched = false, agreed = true)
        dialogWith(R.id.iv_close)!!.findViewById<View>(R.id.iv_close).performClick()
        assertNull(ShadowDialog.getLatestDialog().takeIf { it.isShowing })
        // both set: nothing
        val shown = ShadowDialog.getShownDialogs().size
        main()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}
