package com.cssq.base.util

import android.widget.Toast
import com.cssq.base.config.ProjectConfig

object ToastUtil {

    /** Shows [msg] briefly; call it on the main thread. */
    @JvmStatic
    fun showShort(msg: String) {
        Toast.makeText(ProjectConfig.getApplication(), msg, Toast.LENGTH_SHORT).show()
    }
}
