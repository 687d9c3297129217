/*
 * Gives screens typed, final references to the destination layout's views, each set once by the
 * protected constructor. The parameters are in alphabetical order by field name, from btnGo
 * through tvDistance. A subclass must pass its located views in that order, whatever their
 * position in the layout.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the destination screen: the map, the back button, the destination texts and the go
 * button with its ad icon.
 */
public abstract class ActivityNavDestinationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnGo;
    @NonNull
    public final android.widget.ImageView ivPlayAd;
    @NonNull
    public final android.widget.ImageView layoutBack;
    /**
     * Only a reference is kept here. Nothing in this class forwards lifecycle calls to the map
     * view.
     */
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDestination;
    @NonNull
    public final android.widget.TextView tvDistance;
    /**
     * _localFieldCount goes straight to ViewDataBinding. The implementation gives 0 because
     * nothing observable is tracked.
     */
    protected ActivityNavDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnGo
        , android.widget.ImageView ivPlayAd
        , android.widget.ImageView layoutBack
        , com.amap.api.maps.MapView mapView
        , android.widget.TextView tvAddress
        , android.widget.TextView tvDestination
        , android.widget.TextView tvDistance
    ) {
        // super must run first, before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGo = btnGo;
        this.ivPlayAd = ivPlayAd;
        this.layoutBack = layoutBack;
        this.mapView = mapView;
        this.tvAddress = tvAddress;
        this.tvDestination = tvDestination;
        this.tvDistance = tvDistance;
    }

}
