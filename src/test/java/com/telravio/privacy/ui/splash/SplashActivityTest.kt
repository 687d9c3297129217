/*
 * Tests the splash flow: the privacy dialog on first run, accepting or refusing it, the strict
 * mode that needs the box ticked, and a hot start back into the app. Agreement state lives in MMKV
 * under has_show_agreement, so accepting stores it and a second splash must then skip the dialog
 * and go straight to MainActivity. Work is advanced with TestSupport.idle and started screens are
 * read with next and startNext.
 */
package com.telravio.privacy.ui.splash

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.cssq.base.util.MMKVUtil
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport.idle
import com.telravio.privacy.TestSupport.latestToast
import com.telravio.privacy.TestSupport.next
import com.telravio.privacy.TestSupport.startNext
import com.telravio.privacy.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Each call builds and sets up a new splash activity.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup()

    /**
     * Only a dialog that is still showing counts; otherwise this is null and the callers' !! fails
     * the test.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun firstRunShowsPrivacyDialogAndAcceptingOpensMainOnToTab() {
        val splash = splash().get()
        idle(1)
        assertEquals("正在加载中...", splash.findViewById<TextView>(R.id.loading_text).text)
        // The progress bar must have advanced once queued work has run.
        assertTrue(splash.findViewById<ProgressBar>(R.id.progress_bar).progress > 0)
        dialog()!!.findViewById<View>(R.id.ll_allow).performClick()
        idle(2)
        // Accepting stores the agreement flag that later launches read.
        assertTrue(MMKVUtil.get("has_show_agreement", false))
        val main = startNext() as MainActivity
        assertTrue(splash.isFinishing)
        // Page 0 is the To tab, and both its icon and label must be selected.
        assertEquals(0, main.mDataBinding.vpFragments.currentItem)
        assertTrue(main.mDataBinding.ivTab.isSelected && main.mDataBinding.tvDes.isSelected)

        val shown = ShadowDialog.getShownDialogs().size
        splash()
        idle(2)
        // A second splash after acceptance shows no new dialog, so the count of shown dialogs is
        // unchanged.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        assertEquals(MainActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun refusingClosesTheApp() {
        val splash = splash().get()
        dialog()!!.findViewById<View>(R.id.tv_not_allow).performClick()
        assertTrue(splash.isFinishing)
        // Refusing closes the splash without storing the agreement flag.
        assertFalse(MMKVUtil.get("has_show_agreement", false))
    }

    @Test
    fun agreementDialogWantsTheBoxTickedFirst() {
        // With this flag stored, the agreement dialog requires its check box before allowing.
        MMKVUtil.save("agreement_strict_mode", true)
        splash()
        val dialog = dialog()!!
        dialog.findViewById<View>(R.id.tv_allow).performClick()
        assertEquals("请先阅读并同意协议", latestToast())
        // The first allow without the tick only raises the toast and the dialog stays open.
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.check_box).performClick()
        dialog.findViewById<View>(R.id.tv_allow).performClick()
        idle(1)
        assertFalse(dialog.isShowing)
        assertTrue(MMKVUtil.get("has_show_agreement", false))
        assertEquals(MainActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun hotStartShowsFrontThenMainResetsItsTabAds() {
        MMKVUtil.save("has_show_agreement", true)
        // Both flags are stored before the splash starts, so it runs as for a returning user.
        MMKVUtil.save("is_touch_guide_dialog", true)
        val splash = splash()
        idle(1)
        // MainActivity is built from the exact intent the splash started, so its extras reach it.
        val controller = Robolectric.buildActivity(MainActivity::class.java, next()).setup()
        splash.pause().stop().destroy()
        val main = controller.get()
        main.mDataBinding.llTab2.performClick()
        main.mDataBinding.llTab.performClick()
        // Logs from the tab switches above are cleared so only those after the hot start are
        // counted.
        ShadowLog.clear()

        controller.pause().stop()
        // Stopping and restarting MainActivity is the hot start; it must open FrontActivity, which
        // finishes itself while MainActivity stays alive.
        controller.restart().resume()
        val front = startNext()
        assertTrue(front is FrontActivity && front.isFinishing)
        assertFalse(main.isFinishing)
        main.mDataBinding.llTab2.performClick()
        // After the hot start, tapping tab 2 must leave two AdLoader lines starting with this
        // text, which is what the test name calls resetting the tab ads.
        assertEquals(2, ShadowLog.getLogsForTag("AdLoader").count { it.msg.startsWith("interstitial for MainActivity") })
    }
}
