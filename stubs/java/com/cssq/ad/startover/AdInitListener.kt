// Stand-in for the ad SDK's splash callbacks (com.cssq.ad.startover.AdInitListener), called by AdInit.
package com.cssq.ad.startover

interface AdInitListener {
    /** The ad SDK is initialised. */
    fun adInitCallBack()

    /** The analytics SDK may be initialised. */
    fun uMengInitCallBack()

    /** Initialisation is done; the splash may go on towards the main screen. */
    fun coldLaunchSplashAfterToMain()

    /** The user agreement has not been accepted yet and must be shown. */
    fun showYinSi()

    /** The SDK learned another channel for this install. */
    fun updateChannel(channel: String)
}
