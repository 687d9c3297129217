// Stand-in for the AMap navigation SDK's NightModeRadioButton: a plain RadioButton whose night look is its "activated" state
// (the stand-in's drawables and text colours in stubs/res switch on it).
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class NightModeRadioButton extends RadioButton implements NightMode {
    public NightModeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void processNightMode(boolean isNightMode) {
        setActivated(isNightMode);
    }
}
