/*
 * Shows an "about" page by filling the bound labels once in initView with the ICP record number,
 * version name, channel, app name and map review number, all read from config helpers. Tapping the
 * record number opens WebViewActivity on the filing link, and the toolbar back arrow finishes the
 * page.
 */
package com.telravio.privacy.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.telravio.privacy.databinding.ActivityAboutBinding
import com.telravio.privacy.ui.web.WebViewActivity
import com.hkfynavigation.highdefinition.R
import unnamed.MapReviewInfo

class AboutActivity : AdBaseActivity<BaseViewModel<*>, ActivityAboutBinding>() {
    /**
     * 打开备案页面
     */
    private fun openFilingPage(view: View) {
        // The filing link from ProjectConfig is passed under the "url" extra key, so
        // WebViewActivity must read that same key.
        startActivity(Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtra("url", ProjectConfig.getConfig().filingLink())
        })
    }

    /**
     * 关闭页面
     */
    private fun closeOnClick(view: View) {
        finish()
    }

    override fun statusBarView(): View =
        mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int
        = R.layout.activity_about

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.apply {
            // The Chinese prefix labels this as the record number, and the same view is wired to
            // open the filing page.
            tvRecordNumber.text = "备案号：${ProjectJsonConfig.getAppIcpRecordNumber()}"
            tvRecordNumber.setOnClickListener {
                openFilingPage(tvRecordNumber)
            }
            tvVersion.text = "V${AppInfo.getVersionName()}"
            tvChannel.text = AppInfo.getChannel().toString()
            tvAppName.text = "高清卫星导航"
            tvMapNumber.text = "审图号${MapReviewInfo.reviewNumber()}"
            toolbar.ivBack.setOnClickListener {
                closeOnClick(it)
            }
            toolbar.tvTitle.text = "关于我们"
        }
    }

    /**
     * No LiveData is observed because every value on this page is read once, synchronously, in
     * initView.
     */
    override fun initDataObserver() = Unit
}
