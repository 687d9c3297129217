package com.cssq.base.view.checkbox;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A round-cornered check box drawn in code: a grey outline when unchecked, a filled orange box with a
 * white tick when checked. A click toggles it.
 */
public class SmoothCheckBox extends View implements Checkable {

    private static final int CHECKED_COLOR = Color.parseColor("#FF7A00");
    private static final int UNCHECKED_COLOR = Color.parseColor("#BBBBBB");
    private static final long ANIM_DURATION = 200L;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path tick = new Path();

    private boolean checked = false;
    /** 0 shows the unchecked look, 1 the checked one; in between while animating. */
    private float fraction = 0f;
    private ValueAnimator animator;

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        boxPaint.setStrokeWidth(1.5f * density);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2f * density);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    public void setChecked(boolean checked, boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        this.checked = checked;
        float target = checked ? 1f : 0f;
        if (animate && isAttachedToWindow()) {
            animator = ValueAnimator.ofFloat(fraction, target);
            animator.setDuration(ANIM_DURATION);
            animator.addUpdateListener(a -> {
                fraction = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            fraction = target;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked, true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = boxPaint.getStrokeWidth();
        box.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        float radius = box.width() / 4f;

        boxPaint.setStyle(Paint.Style.FILL);
        boxPaint.setColor(Color.WHITE);
        canvas.drawRoundRect(box, radius, radius, boxPaint);
        if (fraction > 0f) {
            boxPaint.setColor(CHECKED_COLOR);
            boxPaint.setAlpha((int) (255 * fraction));
            canvas.drawRoundRect(box, radius, radius, boxPaint);
            boxPaint.setAlpha(255);

            tick.reset();
            tick.moveTo(box.left + box.width() * 0.25f, box.top + box.height() * 0.52f);
            tick.lineTo(box.left + box.width() * 0.43f, box.top + box.height() * 0.70f);
            tick.lineTo(box.left + box.width() * 0.76f, box.top + box.height() * 0.33f);
            tickPaint.setAlpha((int) (255 * fraction));
            canvas.drawPath(tick, tickPaint);
        }
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(fraction > 0.5f ? CHECKED_COLOR : UNCHECKED_COLOR);
        canvas.drawRoundRect(box, radius, radius, boxPaint);
    }
}
