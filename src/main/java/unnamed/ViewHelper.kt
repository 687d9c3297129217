package unnamed

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Visibility helpers; show = visible = VISIBLE, hide = gone = GONE. */
object ViewHelper {
    fun show(view: View) = view.show()
    fun visible(view: View) = view.show()
    fun hide(view: View) = view.hide()
    fun gone(view: View) = view.hide()
    /**
     * INVISIBLE keeps the view's layout space, whereas hide removes it.
     */
    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() = hide()

/** Black-ad users get no rewarded video, so the label drops its trailing (video) marker. */
fun TextView.adaptToBlackAd() {
    // The array is start, top, end, bottom. Only the end drawable is cleared.
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], null, drawables[3])
}

object DrawableHelper {
    /** Puts the drawable at the start of the text. */
    fun setCompoundDrawable(view: TextView, @DrawableRes resId: Int) {
        // Sets all four relative drawables, so any top, end or bottom drawable is removed.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(view.context, resId), null, null, null)
    }
}
