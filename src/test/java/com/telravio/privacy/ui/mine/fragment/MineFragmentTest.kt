/*
 * Tests the Mine tab's rows: the filing number, the contact dialog, the two agreement pages and
 * the About screen. Each test gets the tab from TestSupport, clicks a bound view, then checks the
 * clipboard, the latest toast, the latest dialog or the page that started next. Web pages are
 * checked through the URL their WebView last loaded.
 */
package com.telravio.privacy.ui.mine.fragment

import android.content.*
import android.view.View
import android.webkit.WebView
import android.widget.*
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport.app
import com.telravio.privacy.TestSupport.latestToast
import com.telravio.privacy.TestSupport.mineTab
import com.telravio.privacy.TestSupport.startNext
import com.telravio.privacy.ui.mine.activity.AboutActivity
import com.telravio.privacy.ui.web.WebViewActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    /**
     * Reads the first item of the primary clip; the !! fails the test when nothing was copied.
     */
    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    private fun web(): Pair<WebViewActivity, WebView> {
        val page = startNext() as WebViewActivity
        // The page places its WebView as the first child of ll_adpage, so the helper reaches it by
        // position; the casts fail the test if another screen opened or the layout changed.
        return page to page.findViewById<LinearLayout>(R.id.ll_adpage).getChildAt(0) as WebView
    }

    @Test
    fun filingNumberIsShownCopiedAndOpened() {
        val number = mineTab().mDataBinding.tvFillingNumber
        assertEquals("备案号：ICP-00000000-0", number.text.toString())
        // One click must both copy the bare number (without the label) and open the filing page.
        number.performClick()
        assertEquals("ICP-00000000-0", clip())
        assertEquals("复制成功", latestToast())
        assertEquals("http://127.0.0.1:8080/filing", shadowOf(web().second).lastLoadedUrl)
    }

    @Test
    fun contactDialogCopiesTheQq() {
        mineTab().mDataBinding.rlContact.performClick()
        // ShadowDialog.getLatestDialog returns the most recently created dialog, which here is the
        // contact dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("官方客服QQ：10000", dialog.findViewById<TextView>(R.id.tv_qq).text.toString())
        dialog.findViewById<View>(R.id.bt_commit).performClick()
        assertEquals("10000", clip())
        assertEquals("复制成功", latestToast())
        // Copying also closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun agreementRowsOpenTheirOwnPagesWhichCloseOnBackOrClose() {
        val mine = mineTab().mDataBinding
        mine.rlPrivacyAgreement.performClick()
        val (privacy, privacyView) = web()
        // Only the prefix is checked, because the query string after it is not fixed by this test.
        assertTrue(shadowOf(privacyView).lastLoadedUrl.startsWith("http://agreements.example/policy?"))
        // The chrome client's title callback is how the page title reaches the header, so calling
        // it directly must update tv_sgad_title.
        shadowOf(privacyView).webChromeClient.onReceivedTitle(privacyView, "隐私政策")
        assertEquals("隐私政策", privacy.findViewById<TextView>(R.id.tv_sgad_title).text.toString())
        privacy.findViewById<View>(R.id.iv_sgad_back).performClick()
        assertTrue(privacy.isFinishing)

        mine.rlUserAgreement.performClick()
        val (user, userView) = web()
        assertTrue(shadowOf(userView).lastLoadedUrl.startsWith("http://agreements.example/service?"))
        // The close icon finishes the page just as the back icon does.
        user.findViewById<View>(R.id.iv_web_close).performClick()
        assertTrue(user.isFinishing)
    }

    @Test
    fun aboutShowsTheAppsRecords() {
        mineTab().mDataBinding.rlAbout.performClick()
        val about = (startNext() as AboutActivity).mDataBinding
        // The map's approval number as the To tab saved it.
        assertEquals("备案号：ICP-00000000-0 V1.0.0 local 高清卫星导航 审图号GS(0000)0000号", about.run {
            // All five texts are joined into one string so a mismatch shows every value at once.
            listOf(tvRecordNumber, tvVersion, tvChannel, tvAppName, tvMapNumber).joinToString(" ") { it.text } })
        about.tvRecordNumber.performClick()
        // The record number on About opens the same filing URL as the Mine tab's number.
        assertEquals("http://127.0.0.1:8080/filing", shadowOf(web().second).lastLoadedUrl)
    }
}
