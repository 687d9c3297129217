package com.cssq.base.view

import android.content.Context
import android.webkit.WebView

/** The WebView the web pages are shown in. */
class FixedWebView(context: Context) : WebView(context)
