package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the speedometer: the needle, the speed, distance and time texts and the start button
 * under an included title bar. The fields are named after their ids in activity_speed.xml; toolbar is the
 * title bar, whose include carries no id there.
 */
public abstract class ActivitySpeedBinding extends ViewDataBinding {
    /**
     * Parameters are not in alphabetical order. The implementation fills each by position, so
     * reordering them needs the same change to its argument list.
     */
    @NonNull
    public final android.widget.ImageView ivNeedle;
    @NonNull
    public final android.widget.FrameLayout flStart;
    /**
     * toolbar is a child binding, not a view. Its views are reached through it, not through this
     * class.
     */
    @NonNull
    public final com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvAverageSpeed;
    @NonNull
    public final android.widget.TextView tvStart;
    @NonNull
    public final android.widget.TextView tvSpeed;
    /**
     * The four text fields share the TextView type, so swapped constructor arguments still compile
     * but show values in the wrong place.
     */
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * The implementation passes 1 as _localFieldCount, so the included title bar gets field id 0.
     */
    protected ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivNeedle
        , android.widget.FrameLayout flStart
        , com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar
        , android.widget.TextView tvAverageSpeed
        , android.widget.TextView tvStart
        , android.widget.TextView tvSpeed
        , android.widget.TextView tvDistance
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNeedle = ivNeedle;
        this.flStart = flStart;
        this.toolbar = toolbar;
        this.tvAverageSpeed = tvAverageSpeed;
        this.tvStart = tvStart;
        this.tvSpeed = tvSpeed;
        this.tvDistance = tvDistance;
        this.tvTime = tvTime;
    }

}
