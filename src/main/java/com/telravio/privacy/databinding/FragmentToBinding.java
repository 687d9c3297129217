/*
 * Exposes the destination screen's eleven views as public final fields, including a
 * com.amap.api.maps.MapView. FragmentToBindingImpl casts them from slots 1 to 11 and passes them
 * in field-name order to the protected constructor. That constructor forwards the binding
 * component, root and local field count to ViewDataBinding before storing each view, and the root
 * RelativeLayout stays private in the implementation.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the destination screen: the map, the search bar, the map options and the start button.
 */
public abstract class FragmentToBinding extends ViewDataBinding {
    /**
     * btnNavigation is declared as a TextView, so the view at R.id.btn_navigation must be a
     * TextView or a subclass of it.
     */
    @NonNull
    public final android.widget.TextView btnNavigation;
    @NonNull
    public final android.widget.ImageView ivAd;
    @NonNull
    public final android.widget.ImageView ivLocation;
    @NonNull
    public final android.widget.ImageView ivMapOption;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final android.widget.LinearLayout searchBar;
    /**
     * Six TextView parameters, btnNavigation among them, and three ImageView parameters share
     * types, so a swapped slot in the implementation compiles and binds the wrong view.
     */
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvApprovalNumber;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvMapType;
    @NonNull
    public final android.widget.TextView tvNaviType;
    /**
     * The parameters are in field-name order; the implementation passes each view from its slot.
     */
    protected FragmentToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnNavigation
        , android.widget.ImageView ivAd
        , android.widget.ImageView ivLocation
        , android.widget.ImageView ivMapOption
        , com.amap.api.maps.MapView mapView
        , android.widget.LinearLayout searchBar
        , android.widget.TextView tvAddress
        , android.widget.TextView tvApprovalNumber
        , android.widget.TextView tvLocation
        , android.widget.TextView tvMapType
        , android.widget.TextView tvNaviType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNavigation = btnNavigation;
        this.ivAd = ivAd;
        this.ivLocation = ivLocation;
        this.ivMapOption = ivMapOption;
        this.mapView = mapView;
        this.searchBar = searchBar;
        this.tvAddress = tvAddress;
        this.tvApprovalNumber = tvApprovalNumber;
        this.tvLocation = tvLocation;
        this.tvMapType = tvMapType;
        this.tvNaviType = tvNaviType;
    }

}
