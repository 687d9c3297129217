// Stand-in for the AMap navigation SDK's NightModeCheckBox: a plain CheckBox whose night look is its "activated" state
// (the stand-in's drawables and text colours in stubs/res switch on it).
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class NightModeCheckBox extends CheckBox implements NightMode {
    public NightModeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void processNightMode(boolean isNightMode) {
        setActivated(isNightMode);
    }
}
