// Stand-in for the AMap navigation SDK's NightModeTextView: a plain TextView whose night look is its "activated" state
// (the stand-in's drawables and text colours in stubs/res switch on it).
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NightModeTextView extends TextView implements NightMode {
    public NightModeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void processNightMode(boolean isNightMode) {
        setActivated(isNightMode);
    }
}
