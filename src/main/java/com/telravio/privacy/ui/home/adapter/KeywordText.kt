/*
 * Colours case-sensitive matches of a search keyword in a row's text; a null text is treated as
 * empty.
 */
package com.telravio.privacy.ui.home.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** text with every occurrence of keyword coloured. */
internal fun highlight(text: String?, keyword: String): CharSequence {
    val span = SpannableString(text ?: "")
    // An empty keyword would match at the same index forever, so it returns early.
    if (keyword.isEmpty()) return span
    var start = span.indexOf(keyword)
    while (start >= 0) {
        span.setSpan(ForegroundColorSpan(Color.parseColor("#FF7A00")), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = span.indexOf(keyword, start + keyword.length)
    }
    return span
}
