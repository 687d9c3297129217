package unnamed

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

/** A plain centred dialog without title or frame: the content view alone shows. */
class CommonDialog(activity: Activity) : Dialog(activity) {

    init {
        // This must come before setContentView, and Android rejects it afterwards; the init runs
        // before any caller can set content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Transparent, so only the content view's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
