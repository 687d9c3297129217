/*
 * Exposes the nearby screen's eleven views as public final fields, including a
 * com.amap.api.maps.MapView and a RecyclerView. FragmentNearBindingImpl finds them through its
 * id-to-slot map and passes them in field-name order to the protected constructor. That
 * constructor forwards the binding component, root and local field count to ViewDataBinding before
 * storing each view, and the root LinearLayout stays private in the implementation.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the nearby screen: the map, the two category tabs and the result list. It declares no member
 * named h or adapter, since NearFragment reads those names inside with(mDataBinding).
 */
public abstract class FragmentNearBinding extends ViewDataBinding {
    /**
     * Two LinearLayouts, two ShapeTextViews and four TextViews each share a type with another
     * field, so a swapped argument in the implementation still compiles.
     */
    @NonNull
    public final android.widget.ImageView ivMoreChoose;
    @NonNull
    public final android.widget.LinearLayout layoutLocation;
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.allen.library.shape.ShapeTextView spAddOil;
    @NonNull
    public final com.allen.library.shape.ShapeTextView spChargeStation;
    @NonNull
    public final android.widget.TextView tvCurrentLocation;
    @NonNull
    public final android.widget.TextView tvMapType;
    @NonNull
    public final android.widget.TextView tvRefreshLocation;
    @NonNull
    public final android.widget.TextView tvTravelType;
    /**
     * The parameters are in field-name order; the implementation passes each view from its slot.
     */
    protected FragmentNearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMoreChoose
        , android.widget.LinearLayout layoutLocation
        , android.widget.LinearLayout llEmpty
        , com.amap.api.maps.MapView mapView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.allen.library.shape.ShapeTextView spAddOil
        , com.allen.library.shape.ShapeTextView spChargeStation
        , android.widget.TextView tvCurrentLocation
        , android.widget.TextView tvMapType
        , android.widget.TextView tvRefreshLocation
        , android.widget.TextView tvTravelType
    ) {
        // ViewDataBinding sizes its observed-field list from _localFieldCount.
        // FragmentNearBindingImpl passes 0, which matches its onFieldChange never reporting a
        // change.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoreChoose = ivMoreChoose;
        this.layoutLocation = layoutLocation;
        this.llEmpty = llEmpty;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.spAddOil = spAddOil;
        this.spChargeStation = spChargeStation;
        this.tvCurrentLocation = tvCurrentLocation;
        this.tvMapType = tvMapType;
        this.tvRefreshLocation = tvRefreshLocation;
        this.tvTravelType = tvTravelType;
    }

}
