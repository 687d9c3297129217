/*
 * A vertical layout that slides itself down by its second child's height to collapse and back to
 * zero to expand, driven by drags, flings and taps inside the first child's area. onMeasure caches
 * both children's heights, and onTouchEvent uses them as the touch zone and the drag range. A
 * press records its start, moves make the layout follow the finger, and release either posts a
 * delayed click or animates to a resting state chosen by position and velocity. The open flag
 * changes and the SlideListener is told only when a 300 ms animation ends.
 */
package com.telravio.privacy.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.LinearLayout

/**
 * 竖直方向收起/展开的布局，主要有以下几个效果：
 * <ul>
 * <li>收缩放大</li>
 * <li>点击收缩放大</li>
 * <li>滑动收缩放大</li>
 * </ul>
 */
class SlideLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private var firstChild: View? = null
    private var secondChild: View? = null
    private var dragOffset: Float = 0f
    private var firstChildHeight: Int = 0
    private var secondChildHeight: Int = 0
    /**
     * 坐标是否在触摸范围内
     */
    private var inRange: Boolean = false
    private var velocityTracker: VelocityTracker? = null
    private var startTime: Long = 0
    private var downX = 0f
    private var downY = 0f
    private var listener: SlideListener? = null
    /**
     * Starts true and changes only in the animation end callbacks, so it lags behind an animation
     * that is still running.
     */
    private var open = true
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }


    /**
     * 向下收起
     */
    fun collapse() {
        // 动画下移第二个子View的高度，结束后设为收起
        this.animate().translationY(secondChildHeight.toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    open = false
                    if (listener != null) {
                        listener!!.onCollapsed()
                    }
                }
            }).setDuration(300).start()
    }

    /**
     * 判断是否处于展开状态
     *
     * @return true为展开，false为收起
     */
    val isOpen: Boolean
        get() = open

    /**
     * 展开到原始位置
     */
    fun expand() {
        this.animate().translationY(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                open = true
                if (listener != null) {
                    listener!!.onExpanded()
                }
            }
        }).setDuration(300).start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        cacheChildren()
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        inRange = true
        val y = ev!!.y
        val x = ev.x
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                obtainVelocityTracker(ev)
                startTime = System.currentTimeMillis()
                downX = x
                downY = y
                // A new press drops a click still pending from the previous tap.
                mHandler.removeCallbacks(clickCallbackRunnable)
                // For example, pressing at raw y 800 while translated by 100 stores 700; moving to
                // raw y 850 then yields a translation of 150.
                dragOffset = ev.rawY - this.translationY
                inRange = touchedView(y.toInt())
            }
            MotionEvent.ACTION_UP -> {
                val endTime = System.currentTimeMillis()
                inRange = touchedView((y - this.translationY).toInt())
                // A release within 200 ms of a press inside the zone posts the click 200 ms later,
                // where the next press can still cancel it; the snap below runs after a tap as
                // well.
                if (endTime - startTime < 200 && inRange) {
                    // 触发了点击
                    mHandler.postDelayed(clickCallbackRunnable, 200)
                }
                if (inRange) {
                    val velocity = yScrollVelocity
                    // The threshold is half the way down, half the second child's height. For
                    // example, with a second child of 300 it is 150, so letting go above a 150 px
                    // offset collapses unless flung upward.
                    val cutY = secondChildHeight / 2
                    // Velocity is in pixels per second, positive downward: with a second child of
                    // 300, a release at translation 100 expands unless moving down faster than
                    // 300, and at 200 collapses unless moving up faster than 300.
                    if (translationY < cutY) {
                        // 打开位置
                        if (velocity > 300) {
                            collapse()
                        } else {
                            expand()
                        }
                    } else {
                        // 关闭位置
                        if (velocity < -300) {
                            expand()
                        } else {
                            collapse()
                        }
                    }
                }
                // Recycled on every release, including releases outside the zone, so the next
                // gesture obtains a fresh tracker.
                recycleVelocityTracker()
            }
            MotionEvent.ACTION_MOVE -> {
                obtainVelocityTracker(ev)
                val distX = Math.abs(x - downX)
                val distY = Math.abs(y - downY)
                // The click is cancelled only when the finger is more than 50 px from the press
                // on both axes at once.
                if (distX > 50 && distY > 50) {
                    mHandler.removeCallbacks(clickCallbackRunnable)
                }
                inRange = touchedView((y - this.translationY).toInt())
                if (inRange) {
                    // 手指拖动，视图跟着逐帧移动
                    var translationY = ev.rawY - dragOffset
                    // Clamped between 0 and the second child's height, the same span that collapse
                    // and expand animate between.
                    if (translationY > secondChildHeight) {
                        // down越界
                        translationY = secondChildHeight.toFloat()
                    } else if (translationY < 0) {
                        // up越界
                        translationY = 0f
                    }
                    this.translationY = translationY
                }
            }
        }
        return true
    }

    /**
     * Runs on the main looper after the 200 ms delay unless a new press, or a move of more than 50
     * px on both axes, removed it first.
     */
    private val clickCallbackRunnable = Runnable {
        if (listener != null) {
            listener!!.onClick()
        }
    }

    private fun obtainVelocityTracker(ev: MotionEvent) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(ev)
    }


    /**
     * Y方向速度（像素/秒），无追踪数据时为0
     */
    private val yScrollVelocity: Int
        get() {
            var velocity = 0
            if (velocityTracker != null) {
                // The 1000 unit makes the result pixels per second, computed from the movements
                // added since the last press.
                velocityTracker!!.computeCurrentVelocity(1000)
            }
            if (velocityTracker != null) {
                velocity = velocityTracker!!.yVelocity.toInt()
            }
            return velocity
        }


    private fun recycleVelocityTracker() {
        if (null != velocityTracker) {
            velocityTracker!!.recycle()
        }
        velocityTracker = null
    }

    private fun touchedView(y: Int): Boolean {
        // The zone runs from the top down to the first child's height; negative y values above the
        // top also count.
        return y <= firstChildHeight
    }

    private fun cacheChildren() {
        firstChild = this.getChildAt(0)
        // getChildAt returns null past the last child, so with fewer than two children the missing
        // heights are 0, and collapse then does not move the layout.
        secondChild = this.getChildAt(1)

        firstChildHeight = if (firstChild != null) firstChild!!.measuredHeight else 0
        secondChildHeight = if (secondChild != null) secondChild!!.measuredHeight else 0

    }

    /**
     * 设置收起收缩监听器
     */
    fun setListener(listener: SlideListener) {
        // Only one listener is kept and a later call replaces it; collapse, expand and the click
        // callback skip notifying while none is set.
        this.listener = listener
    }

    companion object

    interface SlideListener {

        /**
         * 收缩时回调
         */
        fun onCollapsed()

        /**
         * 展开时回调
         */
        fun onExpanded()

        /**
         * 触发点击时回调
         */
        fun onClick()
    }
}
