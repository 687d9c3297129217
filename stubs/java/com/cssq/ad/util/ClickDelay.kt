// Stand-in for the ad SDK's click helper (com.cssq.ad.util.clickDelay): a click listener that ignores
// taps coming sooner than 500 ms after the last one it ran.
package com.cssq.ad.util

import android.os.SystemClock
import android.view.View

fun View.clickDelay(block: () -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val before = last
        if (before == null || now - before >= 500) {
            last = now
            block()
        }
    }
}
