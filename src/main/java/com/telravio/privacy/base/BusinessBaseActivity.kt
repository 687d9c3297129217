package com.telravio.privacy.base

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.cssq.ad.AdLoader
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel

/**
 * Base of the app's own top-level screens: the splash ads of a cold and a hot start, and
 * [fromBack], which the App calls when the app comes back from the background with this screen in
 * front.
 */
abstract class BusinessBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseActivity<VM, DB>() {

    /** The app came back from the background with this screen in front. */
    open fun fromBack() {
    }

    /** Shows the splash ad of a cold start in [container]; [onEnd] runs when it is over. */
    fun startColdLaunchSplash(activity: Activity, container: ViewGroup, onEnd: () -> Unit) {
        AdLoader.showSplash(activity, container, false, onEnd)
    }

    /** Shows the splash ad of a hot start in [container]; [onEnd] runs when it is over. */
    fun startHotLaunchSplash(activity: Activity, container: ViewGroup, onEnd: () -> Unit) {
        AdLoader.showSplash(activity, container, true, onEnd)
    }
}
