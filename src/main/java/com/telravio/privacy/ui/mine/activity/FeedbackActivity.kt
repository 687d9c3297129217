/*
 * Collects feedback text and a contact string, checks that both are non-empty, and asks for
 * confirmation through PrivacyDialogs.showConfirmDialog before calling mViewModel.commitFeedback.
 * Closing the page is not done by the submit click: initDataObserver watches getSubmitted() and,
 * when it emits true, shows a thanks toast and finishes. A text watcher keeps a character counter
 * up to date. Any touch-down hides the soft keyboard.
 */
package com.telravio.privacy.ui.mine.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.telravio.privacy.databinding.ActivityFeedbackBinding
import com.telravio.privacy.ui.mine.viewmodel.FeedbackViewModel
import com.hkfynavigation.highdefinition.R
import unnamed.PrivacyDialogs
import unnamed.span
import unnamed.text

class FeedbackActivity : AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {
    /**
     * 关闭页面
     */
    private fun closeOnClick(view: View) {
        finish()
    }

    /**
     * 提交
     */
    private fun submitOnClick(view: View) {
        mDataBinding.let {
            // A null Editable is treated as an empty string, so the checks below reject it instead
            // of crashing.
            val content = it.etContent.text?.toString() ?: ""
            val contact = it.etContact.text?.toString() ?: ""
            // Content is checked before contact, so when both are empty only the content prompt
            // shows. Whitespace-only input is not empty and passes.
            if (content.isEmpty()) {
                ToastUtil.showShort("请输入反馈的问题或建议")
                return
            }
            if (contact.isEmpty()) {
                ToastUtil.showShort("请输入联系方式")
                return
            }
            // The view model is only called from the dialog's confirm callback. Dismissing the
            // dialog leaves the form as it was.
            PrivacyDialogs.showConfirmDialog(this, null) {
                mViewModel.commitFeedback(content, contact)
            }
        }
    }

    override fun statusBarView(): View =
        mDataBinding.toolbar.vStatusBar

    /**
     * Returns false to the base-class enterLoadInterstitialAd hook for this page.
     */
    override fun enterLoadInterstitialAd(): Boolean = false

    override fun getLayoutId(): Int
        = R.layout.activity_feedback

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.apply {
            toolbar.tvTitle.text = "意见反馈"
            toolbar.ivBack.setOnClickListener {
                closeOnClick(it)
            }
            tvCommit.setOnClickListener {
                submitOnClick(it)
            }
            tvContentTips.text = span {
                text("您的意见是我们最大的动力 ~")
            }
            tvContactTips.text = span {
                text("您的联系方式有助于我们沟通解决问题，仅工作人员可见!")
            }
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // The counter is recomputed after every edit. For example, 12 characters show
                // "12/100". This code shows the 100 only as text and does not itself limit input
                // length.
                override fun afterTextChanged(s: Editable?) {
                    mDataBinding.tvInputCount.text = "${etContent.text.toString().length}/100"
                }
            })
        }
    }

    override fun initDataObserver() {
        // A false emission is ignored, so only a true value closes the page. Observing with this
        // activity ties the observer to its lifecycle.
        mViewModel.getSubmitted().observe(this) {
            if (!it) {
                return@observe
            }
            ToastUtil.showShort("感谢您的反馈")
            finish()
        }
    }

    /**
     * The lazy delegate fetches the system service on first touch, when the context is ready.
     */
    private val inputMethodManager: InputMethodManager by lazy {
        requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On each ACTION_DOWN anywhere in the window, the keyboard is hidden using etContent's
        // window token. With HIDE_NOT_ALWAYS, a keyboard that was shown forcibly stays open. The
        // event still goes to super, so taps on buttons and fields work as usual.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            inputMethodManager.hideSoftInputFromWindow(
                mDataBinding.etContent.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        return super.dispatchTouchEvent(ev)
    }
}
