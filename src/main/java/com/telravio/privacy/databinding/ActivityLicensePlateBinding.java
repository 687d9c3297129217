/*
 * Declares the typed, final view references that the licence plate screen's binding fills in. A
 * subclass maps the inflated layout and passes each view to the protected constructor. That
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores the views.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the licence plate lookup: its own title row, the plate field with clear and search
 * buttons, the result and empty panels, and an ad container.
 */
public abstract class ActivityLicensePlateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAdContainer;
    @NonNull
    public final android.widget.EditText etLicense;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final android.widget.LinearLayout llSearchResult;
    @NonNull
    public final android.widget.TextView tvEmptyTip;
    @NonNull
    public final android.widget.TextView tvResult;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Arguments are matched by position, and several share a type: four TextViews, two ImageViews
     * and two LinearLayouts. Swapping two of them in the subclass call still compiles but binds
     * the wrong view. The implementation passes 0 for _localFieldCount.
     */
    protected ActivityLicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flAdContainer
        , android.widget.EditText etLicense
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivClear
        , android.widget.LinearLayout llEmpty
        , android.widget.LinearLayout llSearchResult
        , android.widget.TextView tvEmptyTip
        , android.widget.TextView tvResult
        , android.widget.TextView tvSearch
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdContainer = flAdContainer;
        this.etLicense = etLicense;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.llEmpty = llEmpty;
        this.llSearchResult = llSearchResult;
        this.tvEmptyTip = tvEmptyTip;
        this.tvResult = tvResult;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
    }

}
