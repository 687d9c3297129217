package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the compass screen. The names are those CompassFragment reads; rootLayout is the root view
 * that the implementation clears the tag of.
 */
public abstract class FragmentCompassBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView compassDial;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final android.widget.TextView tvAltitude;
    @NonNull
    public final android.widget.TextView tvDirection;
    @NonNull
    public final android.widget.TextView tvLatitude;
    @NonNull
    public final android.widget.TextView tvLongitude;
    @NonNull
    public final android.widget.TextView tvPermission;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * The parameter order must match the casts in FragmentCompassBindingImpl: iv_back is back, iv_compass is
     * compassDial, tv_position is tvDirection and v_status_bar is statusBar.
     */
    protected FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView back
        , android.widget.ImageView compassDial
        , android.widget.TextView tvAltitude
        , android.widget.TextView tvLatitude
        , android.widget.TextView tvLongitude
        , android.widget.TextView tvPermission
        , android.widget.TextView tvDirection
        , android.widget.TextView tvStatus
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.view.View statusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.back = back;
        this.compassDial = compassDial;
        this.tvAltitude = tvAltitude;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
        this.tvPermission = tvPermission;
        this.tvDirection = tvDirection;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.statusBar = statusBar;
    }

}
