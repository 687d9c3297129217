package com.telravio.privacy.ui.mine.activity

import android.os.Looper
import android.view.View
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport.latestToast
import com.telravio.privacy.TestSupport.startNext
import com.telravio.privacy.TestSupport.startServer
import com.telravio.privacy.ui.mine.fragment.mineTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private fun open() = mineTab().mDataBinding.rlFeedback.performClick().let { startNext() as FeedbackActivity }

    /** Confirms the dialog, then lets the main thread run until the answer has been handled. */
    private fun confirm(page: FeedbackActivity, done: () -> Boolean) {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        repeat(200) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun feedbackIsSentThankedAndTheScreenCloses() {
        val server = startServer()
        val page = open()
        page.mDataBinding.apply {
            assertEquals("意见反馈", toolbar.tvTitle.text.toString())
            etContent.setText("夜间模式太暗")
            assertEquals("6/100", inputCountText.text.toString())
            contactEdit.setText("qq 12345")
            commitButton.performClick()
        }
        confirm(page) { page.isFinishing }
        assertEquals("感谢您的反馈", latestToast())
        val kept = URL("http://127.0.0.1:${server.address.port}/feedback/list").readText()
        assertTrue(kept, kept.contains("{\"content\":\"夜间模式太暗\",\"contact\":\"qq 12345\"}"))
    }

    @Test
    fun bothFieldsAreAskedForAndAFailedSendIsShown() {
        startServer().stop(0)
        val page = open()
        page.mDataBinding.apply {
            commitButton.performClick()
            assertEquals("请输入反馈的问题或建议", latestToast())
            etContent.setText("夜间模式太暗")
            commitButton.performClick()
            assertEquals("请输入联系方式", latestToast())
            assertNull(ShadowDialog.getLatestDialog())
            contactEdit.setText("qq 12345")
            commitButton.performClick()
        }
        confirm(page) { latestToast() != "请输入联系方式" }
        assertEquals("网络连接失败，请检查网络后重试", latestToast())
        assertFalse(page.isFinishing)
    }
}
