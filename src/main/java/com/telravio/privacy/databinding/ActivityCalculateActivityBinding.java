package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the distance and area tool: the map, the result text and the buttons over it. The
 * fields are named after their ids in activity_calculate_activity.xml.
 */
public abstract class ActivityCalculateActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvUndo;
    @NonNull
    public final android.widget.TextView tvClear;
    @NonNull
    public final android.widget.TextView tvZoomIn;
    @NonNull
    public final android.widget.TextView tvZoomOut;
    @NonNull
    public final android.widget.ImageView ivLocate;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final android.widget.TextView tvResult;
    protected ActivityCalculateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvUndo
        , android.widget.TextView tvClear
        , android.widget.TextView tvZoomIn
        , android.widget.TextView tvZoomOut
        , android.widget.ImageView ivLocate
        , com.amap.api.maps.MapView mapView
        , android.widget.TextView tvResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvUndo = tvUndo;
        this.tvClear = tvClear;
        this.tvZoomIn = tvZoomIn;
        this.tvZoomOut = tvZoomOut;
        this.ivLocate = ivLocate;
        this.mapView = mapView;
        this.tvResult = tvResult;
    }

}
