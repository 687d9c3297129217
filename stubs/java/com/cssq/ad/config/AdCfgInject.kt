// Stand-in for the ad SDK's config hook (com.cssq.ad.config.AdCfgInject): the app supplies its user id.
package com.cssq.ad.config

import android.content.Context

interface AdCfgInject {
    fun getUserId(ctx: Context): String
}
