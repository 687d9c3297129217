// Stand-in for the AMap navigation SDK's NightModeImageView: an ImageView with an optional day image and
// night image; processNightMode shows the one for the mode (when set) and sets the "activated" night state.
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NightModeImageView extends ImageView implements NightMode {
    private Drawable dayImage;
    private Drawable nightImage;

    public NightModeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDayModeImage(Drawable drawable) {
        this.dayImage = drawable;
    }

    public void setNightModeImage(Drawable drawable) {
        this.nightImage = drawable;
    }

    @Override
    public void processNightMode(boolean isNightMode) {
        Drawable image = isNightMode ? nightImage : dayImage;
        if (image != null) setImageDrawable(image);
        setActivated(isNightMode);
    }
}
