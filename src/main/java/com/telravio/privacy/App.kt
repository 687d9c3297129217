package com.telravio.privacy

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.cssq.ad.startover.AdInit
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.telravio.privacy.base.BusinessBaseActivity

/**
 * The application: sets up the settings, keeps ProjectConfig's list of open screens, and when the
 * app comes back from the background opens the hot-start splash and tells the screen in front.
 */
class App : Application() {

    /** Screens started and not yet stopped. */
    private var startedCount = 0

    /** True once every screen has stopped (the app went to the background). */
    private var inBackground = false

    override fun onCreate() {
        super.onCreate()
        com.didichuxing.doraemonkit.util.Utils.init(this)
        ProjectConfig.init(this)
        ProjectJsonConfig.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is AdBaseActivity<*, *>) ProjectConfig.activityList.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                startedCount++
                if (startedCount == 1 && inBackground) {
                    inBackground = false
                    backToForeground(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is AdBaseActivity<*, *>) ProjectConfig.topActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                startedCount--
                if (startedCount == 0) inBackground = true
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is AdBaseActivity<*, *>) ProjectConfig.activityList.remove(activity)
            }
        })
    }

    private fun backToForeground(activity: Activity) {
        AdInit.startHotSplash(activity)
        (activity as? BusinessBaseActivity<*, *>)?.fromBack()
    }
}
