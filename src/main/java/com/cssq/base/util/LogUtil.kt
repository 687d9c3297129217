package com.cssq.base.util

import android.util.Log

object LogUtil {

    private const val TAG = "LogUtil"

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
