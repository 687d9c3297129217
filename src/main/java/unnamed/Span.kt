/*
 * Builds styled text from appended parts, each with a colour, a click action, both or neither.
 * span(block) runs the block on a new SpanBuilder and returns its SpannableStringBuilder; span and
 * link turn their block into a SpanStyle, text and append pass none, and all of them end in add.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/** Builds styled text for TextView.text: plain parts with text/append, styled parts with span/link. */
class SpanBuilder {
    internal val out = SpannableStringBuilder()

    fun span(text: String, block: SpanStyle.() -> Unit) = add(text, SpanStyle().apply(block))

    /** A tappable part; the TextView needs LinkMovementMethod. */
    fun link(text: String, block: SpanStyle.() -> Unit) = add(text, SpanStyle().apply(block))

    /**
     * Colour and click are read once here, so later changes to the SpanStyle do not reach this
     * part. A clickable part gets only the ClickableSpan, which applies the colour itself after
     * the default link drawing, so no ForegroundColorSpan is stacked on the same range.
     */
    internal fun add(text: String, style: SpanStyle?) {
        val start = out.length
        out.append(text)
        val color = style?.textColor
        val click = style?.click
        if (click != null) {
            out.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click()
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    if (color != null) ds.color = color
                }
            }, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (color != null) {
            out.setSpan(ForegroundColorSpan(color), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

class SpanStyle {
    var textColor: Int? = null
    internal var click: (() -> Unit)? = null

    fun textColor(color: Int) {
        textColor = color
    }

    fun onClick(action: () -> Unit) {
        click = action
    }
}

fun span(block: SpanBuilder.() -> Unit): CharSequence = SpanBuilder().apply(block).out

fun SpanBuilder.text(text: String) = add(text, null)

fun SpanBuilder.append(text: String) = add(text, null)

object AgreementSpanBuilder {
    fun build(block: SpanBuilder.() -> Unit): CharSequence = span(block)
}
