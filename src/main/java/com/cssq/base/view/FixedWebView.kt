package com.cssq.base.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The WebView the web pages are shown in. */
open class FixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)
