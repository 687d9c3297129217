/*
 * Drives the cold-launch splash. initView starts a fake progress bar and hands AdInit the ad
 * config, with this activity as the AdInitListener. The listener callbacks do the rest: showYinSi
 * shows the agreement or privacy dialog, and each confirm saves the flag and reports acceptance.
 * coldLaunchSplashAfterToMain starts startSplashFlow, which polls ReadyChecker until it is ready,
 * waits splashDelay, and shows the splash on the UI thread. Its callback opens MainActivity.
 * onDestroy cancels queued handler work, the poll timer and the dialogs.
 */
package com.telravio.privacy.ui.splash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.MapsInitializer
import com.cssq.ad.config.AdCfgInject
import com.cssq.ad.config.AdConfig
import com.cssq.ad.startover.AdInit
import com.cssq.ad.startover.AdInitListener
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.MMKVUtil
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivitySplashBinding
import com.telravio.privacy.ui.main.MainActivity
import com.hkfynavigation.highdefinition.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Timer
import java.util.TimerTask
import unnamed.Analytics
import unnamed.AgreementState
import unnamed.PrivacyDialogs
import unnamed.ReadyChecker
import unnamed.UserStore

class SplashActivity : BusinessBaseActivity<SplashViewModel, ActivitySplashBinding>(), AdInitListener {

    private var splashAdView: View? = null

    private var agreementDialog: Dialog? = null
    private var pendingDialog: Dialog? = null

    /**
     * Kept in a field so onDestroy can stop polling if the activity dies before ReadyChecker
     * reports ready.
     */
    private var pollTimer: Timer? = null

    /**
     * Pause in milliseconds between readiness and the splash, used on both the immediate path and
     * the polled path.
     */
    private val splashDelay = 500L

    private fun proceedToMain() {
        navigateToMain()
    }

    private fun showColdLaunchSplash() {
        startColdLaunchSplash(this, mDataBinding.splashAdContainer) {
            proceedToMain()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initDataObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.includeSplashLayoutLoading.loadingText.text = "正在加载中..."
        showProgressLoading()
        // Stays false until a dialog confirm in showYinSi saves true, and it is passed on to
        // initAdForSplash.
        val hasShownAgreement = MMKVUtil.get("has_show_agreement", false)
        val adCfg = AdConfig(
                AppInfo.channel,
                AppInfo.getRealChannel1().value,
                AppInfo.getVersionName(),
                object : AdCfgInject {
                    // Reads the id from UserStore on each call instead of capturing a value at
                    // setup.
                    override fun getUserId(ctx: Context): String {
                        return UserStore.instance.userId()
                    }
                },
                FrontActivity::class.java,
                SplashActivity::class.java
        )
        AdInit.initAdForSplash(application, hasShownAgreement, adCfg, this)
    }

    override fun adInitCallBack() {
        ProjectConfig.config.setIsInitialized()
    }

    private fun postShowColdLaunch() {
        // The request arrives through mHandler, possibly from a Timer thread's post. runOnUiThread
        // keeps the view work on the main thread either way.
        runOnUiThread { showColdLaunchSplash() }
    }

    private fun startSplashFlow() {
        // When isBlackAd is true, the map privacy flags are set only through showYinSi.
        if (!ProjectConfig.config.isBlackAd()) {
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)
        }
        splashAdView = findViewById(R.id.splashAdContainer)
        var ready = ReadyChecker.instance.check(this)
        if (!ready) {
            LoadingUtils.showLoadingDialog(this, "网络请求中")
            pollTimer = Timer()
            // 每 200ms 重新检查一次,就绪后关闭加载框并展示开屏
            pollTimer?.schedule(object : TimerTask() {
                override fun run() {
                    ready = ReadyChecker.instance.check(this@SplashActivity)
                    if (ready) {
                        LoadingUtils.closeDialog()
                        // cancel() ends this task and pollTimer?.cancel() ends the Timer's thread.
                        // With both, no later check can post the splash a second time.
                        cancel()
                        pollTimer?.cancel()
                        mHandler.postDelayed({ postShowColdLaunch() }, splashDelay)
                    }
                }
            }, 0, 200)
        } else {
            mHandler.postDelayed({ postShowColdLaunch() }, splashDelay)
        }
    }

    override fun coldLaunchSplashAfterToMain() {
        startSplashFlow()
    }

    override fun showYinSi() {
        MapsInitializer.updatePrivacyShow(this, true, true)
        // Both dialog branches confirm the same way: save the flag, dismiss, tell AdInit, and set
        // the map privacy agreement.
        if (AgreementState.instance.isAgreementVariant()) {
            PrivacyDialogs.showAgreementDialog(this, true) {
                // 同意用户协议和隐私条款,点击确定
                MMKVUtil.save("has_show_agreement", true)
                agreementDialog?.dismiss()
                AdInit.acceptedAgreementForSplash(application, this)
                MapsInitializer.updatePrivacyAgree(this, true)
            }
        } else {
            PrivacyDialogs.showPrivacyDialog(this, true) {
                MMKVUtil.save("has_show_agreement", true)
                agreementDialog?.dismiss()

                AdInit.acceptedAgreementForSplash(application, this)
                MapsInitializer.updatePrivacyAgree(this, true)
            }
        }
    }

    override fun uMengInitCallBack() {
        Analytics.instance.track("launch_splash")
    }

    // 用来模拟更新进度条的
    private fun showProgressLoading() {
        // The bar advances one step every 100 ms, so it fills in about 10 seconds and then starts
        // again from 0.
        lifecycleScope.launch(){
            while(true){
                var progress = mDataBinding.includeSplashLayoutLoading.progressBar.progress
                if (progress >= 100) {
                    progress = 0
                }
                mDataBinding.includeSplashLayoutLoading.progressBar.progress = progress + 1
                withContext(Dispatchers.Main){
                    delay(100)
                }
            }
        }
    }

    override fun updateChannel(channel: String) {
        AppInfo.updateChannel(channel)
    }

    private fun navigateToMain() {
        // requireActivity() comes from the base class and is used here as the intent's context.
        val intent = Intent(requireActivity(), MainActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash from the back stack. The transition call after it replaces
        // the default animation with a fade.
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        // A null token removes every pending postShowColdLaunch, so no navigation happens after
        // destroy.
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        //移除广告
        mDataBinding.splashAdContainer.removeAllViews()
        agreementDialog?.dismiss()
        pendingDialog?.dismiss()
        pollTimer?.cancel()
        AdInit.onDestroyForSplash()
        super.onDestroy()
    }

    /**
     * Empty on purpose, so back cannot interrupt the splash or the dialogs.
     */
    override fun onBackPressed() {
    }

    companion object {}
}
