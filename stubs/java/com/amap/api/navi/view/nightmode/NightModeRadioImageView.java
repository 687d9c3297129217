// Stand-in for the AMap navigation SDK's NightModeRadioImageView: an ImageView used as one choice of a group
// (setSelect marks it chosen) whose height follows a width:height ratio given by setScale.
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NightModeRadioImageView extends ImageView implements NightMode {
    private float scaleWidth;
    private float scaleHeight;

    public NightModeRadioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelect(boolean selected) {
        setSelected(selected);
    }

    /** Width-to-height ratio, e.g. (16, 9). */
    public void setScale(float width, float height) {
        this.scaleWidth = width;
        this.scaleHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (scaleWidth > 0 && scaleHeight > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, Math.round(width * scaleHeight / scaleWidth));
        }
    }

    @Override
    public void processNightMode(boolean isNightMode) {
        setActivated(isNightMode);
    }
}
