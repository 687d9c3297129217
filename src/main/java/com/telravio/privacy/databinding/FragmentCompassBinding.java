/*
 * Exposes the compass screen's eleven views as public final fields for the code that drives that
 * screen. A subclass finds the views in the inflated layout and passes them by position to the
 * protected constructor. That constructor hands the binding component, root and local field count
 * to ViewDataBinding before it stores each view.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the compass screen. The fields are named after their ids in fragment_compass.xml, except
 * rootLayout: the root view, which has no id there and whose tag the implementation clears.
 */
public abstract class FragmentCompassBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCompass;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.view.View vStatusBar;
    @NonNull
    public final android.widget.TextView tvAltitude;
    @NonNull
    public final android.widget.TextView tvPosition;
    @NonNull
    public final android.widget.TextView tvLatitude;
    @NonNull
    public final android.widget.TextView tvLongitude;
    @NonNull
    public final android.widget.TextView tvPermission;
    @NonNull
    public final android.widget.TextView tvStatus;
    /**
     * tvTitle is typed AppCompatTextView, unlike the six plain TextView fields above it, so a
     * subclass must supply that exact type.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * The parameter order must match the casts in FragmentCompassBindingImpl.
     */
    protected FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivCompass
        , android.widget.TextView tvAltitude
        , android.widget.TextView tvLatitude
        , android.widget.TextView tvLongitude
        , android.widget.TextView tvPermission
        , android.widget.TextView tvPosition
        , android.widget.TextView tvStatus
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.view.View vStatusBar
    ) {
        // ViewDataBinding sizes its list of observed fields from _localFieldCount. The six
        // TextView parameters share one type, so swapping two of them still compiles but puts each
        // view into the wrong field.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivCompass = ivCompass;
        this.tvAltitude = tvAltitude;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
        this.tvPermission = tvPermission;
        this.tvPosition = tvPosition;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }

}
