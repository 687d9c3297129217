/*
 * Wrappers over Color.parseColor, plus dp-to-pixel conversion by the system display density.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Color

/** "#RRGGBB" or "#AARRGGBB" to a colour int. */
fun parseColor(color: String): Int = Color.parseColor(color)

fun String.toColor(): Int = parseColor(this)

object ColorHelper {
    fun parseColor(color: String): Int = Color.parseColor(color)
}

/**
 * Adding 0.5 rounds: 10 at density 2.75 is 27.5, which gives 28.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun dpToPx(dp: Int): Int = dp.dp
