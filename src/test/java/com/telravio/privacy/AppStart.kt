package com.telravio.privacy

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The host's part of a start, for the README's start command (not a test: surefire does not pick it up
 * by name). It starts the launcher activity as Android would, starts each activity the app asks for,
 * lets the main looper run, prints which activity and dialog are showing, and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var top: Activity? = null
        // Follows the chain of started activities. Each is built and set up, then the looper runs.
        // The loop stops once nothing new was started, and top is the last activity built.
        while (true) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            top = Robolectric.buildActivity(activityClass, intent).setup().get()
            // Delayed work due within the given seconds runs before the next start is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds()))
            intent = shadowOf(app).nextStartedActivity ?: break
        }
        val activity = top!!
        // Only a dialog still showing counts; a dismissed latest dialog is reported as none.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("activity: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        println("dialog: ${dialog?.let { "${it.javaClass.name} \"${firstText(it.window!!.decorView)}\"" } ?: "none"}")
        val file = File(System.getProperty("screenshot", "target/screenshot.png"))
        file.parentFile?.mkdirs()
        file.outputStream().use { screenshot(activity, dialog).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    /** The first text the view shows (a dialog's title), to tell the dialogs apart. */
    private fun firstText(view: View): CharSequence? = when (view) {
        is TextView -> view.text.takeIf { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Defaults to 5; a non-numeric property throws.
     */
    private fun seconds() = System.getProperty("seconds", "5").toLong()

    /** The activity's window, with the dialog's window drawn over it where one shows. */
    private fun screenshot(activity: Activity, dialog: Dialog?): Bitmap {
        val screen = activity.window.decorView
        // At least 1×1, since createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        dialog?.window?.let { window ->
            // the dim Android lays behind a dialog window that asks for one
            val dim = window.attributes.takeIf { it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0 }?.dimAmount ?: 0f
            canvas.drawColor(Color.argb((dim * 255).toInt(), 0, 0, 0))
            val view = window.decorView
            // save/restore keeps the translation from touching anything drawn later.
            canvas.save()
            // Centres the dialog: on a 1080 px wide screen, a 900 px wide dialog starts 90 px in.
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
