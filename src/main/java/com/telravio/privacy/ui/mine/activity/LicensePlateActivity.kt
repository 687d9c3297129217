/*
 * Finds which region a licence plate belongs to by matching its first two characters against a
 * list from LicenseDataLoader.init(). The list is held in a lazy companion property, so it loads
 * on the first search and is shared by every instance. onSearchClick either toasts on empty input,
 * shows the not-found panel, or fills tvResult with province and city. ClearIconWatcher ties the
 * clear icon to whether the field has text. A feed ad is started unless config reports isBlackAd.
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
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.ActivityLicensePlateBinding
import com.telravio.privacy.repository.bean.LicenseBean
import com.hkfynavigation.highdefinition.R
import unnamed.LicenseDataLoader
import unnamed.gone
import unnamed.visible

class LicensePlateActivity : AdBaseActivity<BaseViewModel<*>, ActivityLicensePlateBinding>() {

    companion object {

        /**
         * Loaded once per process on first access and then reused by every search and every
         * instance of the activity.
         */
        private val licenses: List<LicenseBean> by lazy { LicenseDataLoader.init() }
    }

    private fun closeOnClick(view: View) {
        finish()
    }

    private fun initListener() {
        mDataBinding.apply {
            ivBack.setOnClickListener { closeOnClick(it) }
            etLicense.addTextChangedListener(ClearIconWatcher(this))
            ivClear.setOnClickListener { etLicense.text.clear() }
            tvSearch.setOnClickListener { onSearchClick() }
        }
    }

    private fun onSearchClick() {
        val input = mDataBinding.etLicense.text.toString()
        if (input.isEmpty()) {
            ToastUtil.showShort("请输入车牌号")
            return
        }
        // This guard is needed because substring(0, 2) below would throw on a one-character input.
        if (input.length < 2) {
            showNotFound()
            return
        }
        // For example, input "京A12345" gives the prefix "京A", and the first entry whose
        // numberplate equals it exactly wins. The comparison is case-sensitive and does not trim
        // spaces.
        val plate = licenses.find { it.numberplate == input.substring(0, 2) }

        if (plate == null) {
            showNotFound()
        } else {
            mDataBinding.llEmpty.gone()
            mDataBinding.llSearchResult.visible()
            // The result is shown as "province-city", and the empty panel is swapped out for the
            // result panel.
            mDataBinding.tvResult.text = "${plate.province}-${plate.city}"
        }
    }

    /**
     * Shared by the too-short case and the no-match case. It sets the tip text and swaps the
     * result panel for the empty panel.
     */
    private fun showNotFound() {
        mDataBinding.tvEmptyTip.text = "请检查车牌是否正确"
        mDataBinding.llSearchResult.gone()
        mDataBinding.llEmpty.visible()
    }

    override fun getLayoutId(): Int
        = R.layout.activity_license_plate

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.tvTitle.text="车牌归属地查询"
        // The feed ad is only loaded into flAdContainer when the project config does not report
        // isBlackAd.
        if (!ProjectConfig.getConfig().isBlackAd())
            adStartFeed(mDataBinding.flAdContainer)
        // ImmersionBar's titleBar offsets clTitleBar below the status bar.
        ImmersionBar.with(this).titleBar(R.id.clTitleBar).init()
        initListener()
    }

    private val inputMethodManager: InputMethodManager by lazy {
        requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Same keyboard hiding as on the feedback page, using etLicense's window token on every
        // touch-down before normal dispatch.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            inputMethodManager.hideSoftInputFromWindow(
                mDataBinding.etLicense.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initDataObserver() = Unit

    /**
     * This is a nested class rather than an inner one, so it holds the binding passed in instead
     * of the activity. It runs only after edits, so the icon's state before the first edit comes
     * from the layout.
     */
    class ClearIconWatcher(private val binding: ActivityLicensePlateBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            if (binding.etLicense.text.isEmpty()) binding.ivClear.gone() else binding.ivClear.visible()
        }
    }
}
