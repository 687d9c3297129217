package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the travel screen under the one-letter names TravelFragment reads: a the ad container, c to f the
 * four entries (travel types 0 to 3) and g the status bar view.
 */
public abstract class FragmentTravelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout a;
    @NonNull
    public final android.widget.LinearLayout c;
    @NonNull
    public final android.widget.LinearLayout d;
    @NonNull
    public final android.widget.LinearLayout e;
    @NonNull
    public final android.widget.LinearLayout f;
    @NonNull
    public final android.view.View g;
    /**
     * The parameters are in field-name order; the implementation passes each view from its slot.
     */
    protected FragmentTravelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout a
        , android.widget.LinearLayout c
        , android.widget.LinearLayout d
        , android.widget.LinearLayout e
        , android.widget.LinearLayout f
        , android.view.View g
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

}
