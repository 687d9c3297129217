/*
 * Builds the "mine" tab. It sets the ICP record number text and a click handler for each settings
 * row; most handlers start another activity. Once the fragment loads lazily, it asks the host
 * activity to fill flAd with a feed ad. EventBus events later hide or restore that ad and set the
 * shared ProjectConfig.removeAdFeed flag to match. regEvent returns true; the @Subscribe methods
 * depend on the fragment being registered with EventBus.
 */
package com.telravio.privacy.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.FragmentMineBinding
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.LightCountEvent
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.home.activity.LocationSettingActivity
import com.telravio.privacy.ui.light.LightActivity
import com.telravio.privacy.ui.mine.activity.AboutActivity
import com.telravio.privacy.ui.mine.activity.FeedbackActivity
import com.telravio.privacy.ui.mine.viewmodel.MineFragmentViewModel
import com.telravio.privacy.ui.web.WebViewActivity
import com.hkfynavigation.highdefinition.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.PrivacyDialogs
import unnamed.hide
import unnamed.show

class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {

    /**
     * On every tap, the ICP number is copied and a toast confirms it before the filing page opens.
     * "label" is only the clip's description; the copied text is just the record number.
     */
    private fun copyIcpNumber(view: View) {
        // 将文本复制到剪贴板
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", ProjectJsonConfig.appIcpRecordNumber)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showShort("复制成功")

        // WebViewActivity is given its page through the "url" extra; the agreement rows use the
        // same key.
        val openWebIntent = Intent(requireContext(), WebViewActivity::class.java)
        openWebIntent.putExtra("url",ProjectConfig.config.filingLink())
        startActivity(openWebIntent)
    }

    private fun showContactDialog(view: View) {
        PrivacyDialogs.showContactServiceDialog(requireActivity())
    }

    /**
     * The user-agreement and privacy-policy links differ only by path. Both append AppInfo.channel
     * as the aliasCode query value, so the page requested depends on the build channel.
     */
    private fun openServiceWeb(view: View) {
        val openWebIntent = Intent(requireContext(), WebViewActivity::class.java)
        openWebIntent.putExtra("url", "http://agreements.example/service?appId=YOUR_APP_ID&aliasCode=" + AppInfo.channel)
        startActivity(openWebIntent)
    }

    private fun openPolicyWeb(view: View) {
        val openWebIntent = Intent(requireContext(), WebViewActivity::class.java)
        openWebIntent.putExtra("url", "http://agreements.example/policy?appId=YOUR_APP_ID&aliasCode=" + AppInfo.channel)
        startActivity(openWebIntent)
    }

    private fun openFeedback(view: View) {
        startActivity(Intent(requireContext(), FeedbackActivity::class.java))
    }

    private fun openAbout(view: View) {
        startActivity(Intent(requireContext(), AboutActivity::class.java))
    }

    /**
     * Unlike the other rows, this starts the activity through LightActivity's Launcher helper
     * rather than building an Intent here.
     */
    private fun openLightPage(view: View) {
        LightActivity.Launcher.start(requireContext())
    }

    private fun openLocationSettings(view: View) {
        startActivity(Intent(requireActivity(), LocationSettingActivity::class.java))
    }

    /**
     * The lint warning is suppressed because the ICP text is joined from a literal prefix instead
     * of a string resource.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化 沉浸式
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(mDataBinding.tvTitle).init()
        mDataBinding.apply {
            this.tvFillingNumber.text = "备案号：${ProjectJsonConfig.appIcpRecordNumber}"
            this.tvFillingNumber.setOnClickListener {
                copyIcpNumber(it)
            }
            this.rlContact.setOnClickListener {
                showContactDialog(it)
            }
            this.rlPrivacyAgreement.setOnClickListener {
                openPolicyWeb(it)
            }
            this.rlUserAgreement.setOnClickListener {
                openServiceWeb(it)
            }
            this.rlFeedback.setOnClickListener {
                openFeedback(it)
            }
            this.rlAbout.setOnClickListener {
                openAbout(it)
            }
            this.spLight.setOnClickListener {
                openLightPage(it)
            }
            this.spAlways.setOnClickListener {
                openLocationSettings(it)
            }
        }
    }


    /**
     * The host must be an AdBaseActivity; any other host makes this cast throw a
     * ClassCastException.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the handler can touch flAd
     * directly. The flag is set on ProjectConfig, so it stays after this fragment is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.hide()
    }

    /**
     * This reverses the remove handler: it clears the flag, shows the container again and requests
     * a new feed ad. Here adStartFeed is called on the fragment itself, not through the host
     * activity as in lazyLoadData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.show()
        adStartFeed(mDataBinding.flAd)
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initDataObserver() {

    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLight(event: LightCountEvent) {
    }

}
