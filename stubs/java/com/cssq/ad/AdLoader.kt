// Stand-in for the maker's ad SDK (com.cssq.ad): the ad-showing calls its base library hands on.
// No ad is loaded or shown; each call reports its ad as finished at once so the caller's flow goes on.
package com.cssq.ad

import android.app.Activity
import android.util.Log
import android.view.ViewGroup

object AdLoader {

    /** Feed ad into [container]: none is shown, so the container keeps what it has. */
    fun showFeed(activity: Activity, container: ViewGroup) {
    }

    /** Preloads an interstitial for later use: there is nothing to load. */
    fun loadInterstitial(activity: Activity) {
    }

    /** Interstitial ad: none is shown, so it is reported closed. */
    fun showInterstitial(activity: Activity, onShow: () -> Unit, onClose: () -> Unit, onFail: () -> Unit) {
        Log.i("AdLoader", "interstitial for ${activity.javaClass.simpleName}: none shown")
        onClose()
    }

    /** Rewarded video: none is played, so the reward is granted at once. */
    fun showRewardVideo(activity: Activity, showLoading: Boolean, onShow: (() -> Unit)?, onReward: () -> Unit) {
        onReward()
    }

    /** Splash ad (cold or hot start) into [container]: none is shown, so it is reported ended. */
    fun showSplash(activity: Activity, container: ViewGroup, hot: Boolean, onEnd: () -> Unit) {
        onEnd()
    }
}
