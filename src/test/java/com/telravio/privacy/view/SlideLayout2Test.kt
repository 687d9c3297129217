package com.telravio.privacy.view

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SlideLayout2Test {

    @Test
    fun tapOnTheFirstChildCollapsesThePanelAndASecondTapExpandsIt() {
        val context = RuntimeEnvironment.getApplication()
        val panel = SlideLayout2(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(View(context), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100))
            addView(View(context), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300))
            measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY))
            layout(0, 0, 400, 400)
        }
        // HomeFragment's listener: a click toggles the panel
        panel.setListener(object : SlideLayout2.SlideListener {
            override fun onCollapsed() {}
            override fun onExpanded() {}
            override fun onClick() = if (panel.isOpen) panel.collapse() else panel.expand()
        })

        tap(panel, 50f)
        assertEquals(300f, panel.translationY)
        assertFalse(panel.isOpen)

        tap(panel, 350f) // the first child now stands 300 px lower
        assertEquals(0f, panel.translationY)
        assertTrue(panel.isOpen)
    }

    private fun tap(view: View, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 20f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }
}
