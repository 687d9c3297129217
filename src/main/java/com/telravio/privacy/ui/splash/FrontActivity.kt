/*
 * Runs a splash screen that loops a fake progress bar and passes the ad container to
 * startHotLaunchSplash, finishing itself when that call's callback runs. Back presses are ignored,
 * and onDestroy closes the loading dialog and clears the container.
 */
package com.telravio.privacy.ui.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.LoadingUtils
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivitySplashBinding
import com.hkfynavigation.highdefinition.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrontActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySplashBinding>() {

    private var splashAdView: View? = null

    override fun getLayoutId() = R.layout.activity_splash

    // 用来模拟更新进度条的
    private fun showProgressLoading() {
        // The loop lives in lifecycleScope, so it stops with the activity's lifecycle. The delay
        // is its only suspension point.
        lifecycleScope.launch(){
            while(true){
                var progress = mDataBinding.includeSplashLayoutLoading.progressBar.progress
                // Wraps after a full bar: 95 becomes 100, the next pass resets it to 0, and 5 is
                // written.
                if (progress >= 100) {
                    progress = 0
                }
                mDataBinding.includeSplashLayoutLoading.progressBar.progress = progress + 5
                withContext(Dispatchers.Main){
                    delay(1000)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showProgressLoading()
        splashAdView = findViewById(R.id.splashAdContainer)

        // Finishing only this activity returns the user to whatever screen lies beneath it.
        startHotLaunchSplash(this, mDataBinding.splashAdContainer) {
            finish()
        }
    }

    override fun initVar() {

    }

    override fun initDataObserver() {

    }

    override fun onDestroy() {
        LoadingUtils.closeDialog()
        //移除广告
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }

    /**
     * Left empty so the back key cannot leave the splash.
     */
    override fun onBackPressed() {
    }
}
