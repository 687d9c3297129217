/*
 * Exposes the navigation screen's 25 views as public final fields, and the protected constructor
 * assigns each of them exactly once. A subclass locates the views and passes them by position. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding first,
 * as Java requires, and then stores the views. Related views can be found by the name suffixes
 * they share.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the navigation screen's views, each named after its id in fragment_navigation.xml. They follow
 * the order of FragmentNavigationBindingImpl's casts: flAd, the hook and icon images, the shape rows, llTop,
 * the two action buttons, the texts.
 */
public abstract class FragmentNavigationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAd;
    /**
     * hookCompany, hookDrive, hookHome, hookRide and hookWalk are five ImageViews whose suffixes
     * match the Company, Drive, Home, Ride and Walk groups below.
     */
    @NonNull
    public final android.widget.ImageView hookCompany;
    @NonNull
    public final android.widget.ImageView hookDrive;
    @NonNull
    public final android.widget.ImageView hookHome;
    @NonNull
    public final android.widget.ImageView hookRide;
    @NonNull
    public final android.widget.ImageView hookWalk;
    /**
     * Drive, Ride and Walk each name one ImageView here, one ShapeLinearLayout row and one
     * TextView, so those three sets line up by suffix.
     */
    @NonNull
    public final android.widget.ImageView imgNaviDrive;
    @NonNull
    public final android.widget.ImageView imgNaviRide;
    @NonNull
    public final android.widget.ImageView imgNaviWalk;
    @NonNull
    public final android.widget.ImageView ivAd;
    /**
     * These six rows and the two ShapeTextView fields below use classes from
     * com.allen.library.shape, so the views passed in must be instances of those classes.
     */
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout layoutNaviDrive;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout layoutNaviRide;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout layoutNaviWalk;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout llCompany;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout llHome;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout llStart;
    /**
     * llTop is the only plain LinearLayout, while flAd, a FrameLayout, and ivAd make up the Ad
     * pair.
     */
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvActionCompany;
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvActionHome;
    /**
     * Company and Home each have a ShapeLinearLayout row, a ShapeTextView action and a TextView,
     * while Start has only llStart and tvStart.
     */
    @NonNull
    public final android.widget.TextView tvCompany;
    @NonNull
    public final android.widget.TextView tvHome;
    @NonNull
    public final android.widget.TextView tvNaviDrive;
    @NonNull
    public final android.widget.TextView tvNaviRide;
    @NonNull
    public final android.widget.TextView tvNaviWalk;
    @NonNull
    public final android.widget.TextView tvStart;
    /**
     * The parameter order must match the casts in FragmentNavigationBindingImpl.
     */
    protected FragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flAd
        , android.widget.ImageView hookCompany
        , android.widget.ImageView hookDrive
        , android.widget.ImageView hookHome
        , android.widget.ImageView hookRide
        , android.widget.ImageView hookWalk
        , android.widget.ImageView imgNaviDrive
        , android.widget.ImageView imgNaviRide
        , android.widget.ImageView imgNaviWalk
        , android.widget.ImageView ivAd
        , com.allen.library.shape.ShapeLinearLayout layoutNaviDrive
        , com.allen.library.shape.ShapeLinearLayout layoutNaviRide
        , com.allen.library.shape.ShapeLinearLayout layoutNaviWalk
        , com.allen.library.shape.ShapeLinearLayout llCompany
        , com.allen.library.shape.ShapeLinearLayout llHome
        , com.allen.library.shape.ShapeLinearLayout llStart
        , android.widget.LinearLayout llTop
        , com.allen.library.shape.ShapeTextView tvActionCompany
        , com.allen.library.shape.ShapeTextView tvActionHome
        , android.widget.TextView tvCompany
        , android.widget.TextView tvHome
        , android.widget.TextView tvNaviDrive
        , android.widget.TextView tvNaviRide
        , android.widget.TextView tvNaviWalk
        , android.widget.TextView tvStart
    ) {
        // Nine ImageView parameters share one type and six TextView parameters share another, so
        // an ordering slip among them compiles and silently binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.hookCompany = hookCompany;
        this.hookDrive = hookDrive;
        this.hookHome = hookHome;
        this.hookRide = hookRide;
        this.hookWalk = hookWalk;
        this.imgNaviDrive = imgNaviDrive;
        this.imgNaviRide = imgNaviRide;
        this.imgNaviWalk = imgNaviWalk;
        this.ivAd = ivAd;
        this.layoutNaviDrive = layoutNaviDrive;
        this.layoutNaviRide = layoutNaviRide;
        this.layoutNaviWalk = layoutNaviWalk;
        this.llCompany = llCompany;
        this.llHome = llHome;
        this.llStart = llStart;
        this.llTop = llTop;
        this.tvActionCompany = tvActionCompany;
        this.tvActionHome = tvActionHome;
        this.tvCompany = tvCompany;
        this.tvHome = tvHome;
        this.tvNaviDrive = tvNaviDrive;
        this.tvNaviRide = tvNaviRide;
        this.tvNaviWalk = tvNaviWalk;
        this.tvStart = tvStart;
    }

}
