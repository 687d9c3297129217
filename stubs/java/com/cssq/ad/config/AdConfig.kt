// Stand-in for the ad SDK's configuration (com.cssq.ad.config.AdConfig): what the app hands to AdInit.
package com.cssq.ad.config

class AdConfig(
    channel: String,
    realChannel: String,
    versionName: String,
    val inject: AdCfgInject,
    /** Screen opened when the app comes back from the background. */
    val hotSplashClass: Class<*>,
    /** Screen of the cold start. */
    val coldSplashClass: Class<*>
)
