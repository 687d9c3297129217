// Stand-in for the ad SDK's start-up (com.cssq.ad.startover.AdInit): it drives the splash through
// AdInitListener and opens the hot-start screen named in AdConfig. No ad SDK is initialised.
package com.cssq.ad.startover

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.cssq.ad.config.AdConfig
import com.cssq.base.config.ProjectConfig

object AdInit {

    /** Id of the user, from AdConfig's AdCfgInject once the agreement is accepted; empty before. */
    var businessId: String = ""

    /** True when this user is not to be shown ads: the settings file's black_ad. */
    val isBlackAd: Boolean get() = ProjectConfig.config.isBlackAd

    private var adConfig: AdConfig? = null

    fun initAdForSplash(app: Application, agreed: Boolean, cfg: AdConfig, listener: AdInitListener) {
        adConfig = cfg
        if (agreed) {
            acceptedAgreementForSplash(app, listener)
        } else {
            listener.showYinSi()
        }
    }

    fun acceptedAgreementForSplash(app: Application, listener: AdInitListener) {
        adConfig?.let { businessId = it.inject.getUserId(app) }
        listener.adInitCallBack()
        listener.uMengInitCallBack()
        listener.coldLaunchSplashAfterToMain()
    }

    /** The splash screen is gone: nothing is kept for it here. */
    fun onDestroyForSplash() {
    }

    /**
     * The app came back from the background with [activity] in front: opens the hot-start screen of
     * AdConfig over it, unless [activity] is itself a splash screen or no AdConfig was given yet.
     */
    fun startHotSplash(activity: Activity) {
        val cfg = adConfig ?: return
        if (activity.javaClass == cfg.hotSplashClass || activity.javaClass == cfg.coldSplashClass) return
        activity.startActivity(Intent(activity, cfg.hotSplashClass))
    }
}
