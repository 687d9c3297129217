/*
 * Holds typed references to the home screen's views: the AMap map view, the search and location
 * panels, a slide layout with its drag handle and image, and the content container. The protected
 * constructor stores each view a subclass passes in. The parameter list fixes the argument order,
 * and all fields are final and marked non-null.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgDrag;
    @NonNull
    public final com.telravio.privacy.ui.home.widget.HomeContentLayout layoutContainer;
    @NonNull
    public final android.widget.LinearLayout layoutDrag;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout layoutLocation;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout layoutSearch;
    @NonNull
    public final com.telravio.privacy.view.SlideLayout2 layoutSlide;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgDrag
        , com.telravio.privacy.ui.home.widget.HomeContentLayout layoutContainer
        , android.widget.LinearLayout layoutDrag
        , com.allen.library.shape.ShapeLinearLayout layoutLocation
        , com.allen.library.shape.ShapeLinearLayout layoutSearch
        , com.telravio.privacy.view.SlideLayout2 layoutSlide
        , com.amap.api.maps.MapView mapView
    ) {
        // The superclass call must come first in Java; _localFieldCount is the number of
        // observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDrag = imgDrag;
        this.layoutContainer = layoutContainer;
        this.layoutDrag = layoutDrag;
        this.layoutLocation = layoutLocation;
        this.layoutSearch = layoutSearch;
        this.layoutSlide = layoutSlide;
        this.mapView = mapView;
    }

}
