/*
 * Robolectric tests of FeedbackActivity, opened from the Mine tab. Both fields must be filled
 * before the confirm dialog appears. The send goes to the stub server, which is started first, and
 * confirm() taps the dialog's sure button.
 */
package com.telravio.privacy.ui.mine.activity

import android.view.View
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport.latestToast
import com.telravio.privacy.TestSupport.mineTab
import com.telravio.privacy.TestSupport.startNext
import com.telravio.privacy.TestSupport.startServer
import com.telravio.privacy.TestSupport.waitUntil
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private fun open() = mineTab().mDataBinding.rlFeedback.performClick().let { startNext() as FeedbackActivity }

    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()

    @Test
    fun feedbackIsSentThankedAndTheScreenCloses() {
        val server = startServer()
        val page = open()
        page.mDataBinding.apply {
            etContent.setText("夜间模式太暗")
            // 夜间模式太暗 is six characters, so the counter reads 6/100.
            assertEquals("6/100", tvInputCount.text.toString())
            etContact.setText("qq 12345")
            tvCommit.performClick()
        }
        confirm()
        waitUntil { page.isFinishing }
        assertEquals("感谢您的反馈", latestToast())
        // The stub server's list endpoint returns what it received, so the test checks the JSON
        // fields that were sent.
        val kept = URL("http://127.0.0.1:${server.address.port}/feedback/list").readText()
        assertTrue(kept, kept.contains("{\"content\":\"夜间模式太暗\",\"contact\":\"qq 12345\"}"))
    }

    @Test
    fun bothFieldsAreAskedForAndAFailedSendIsShown() {
        // Stopped at once, so the send cannot connect.
        startServer().stop(0)
        val page = open()
        page.mDataBinding.apply {
            tvCommit.performClick()
            assertEquals("请输入反馈的问题或建议", latestToast())
            etContent.setText("夜间模式太暗")
            tvCommit.performClick()
            assertEquals("请输入联系方式", latestToast())
            // A missing contact stops the commit before any dialog is shown.
            assertNull(ShadowDialog.getLatestDialog())
            etContact.setText("qq 12345")
            tvCommit.performClick()
        }
        confirm()
        // Waits until the send's outcome replaces the last check's toast. On failure the page
        // stays open.
        waitUntil { latestToast() != "请输入联系方式" }
        assertEquals("网络连接失败，请检查网络后重试", latestToast())
        assertFalse(page.isFinishing)
    }
}
