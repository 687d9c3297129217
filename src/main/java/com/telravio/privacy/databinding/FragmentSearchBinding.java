/*
 * Exposes the search screen's fifteen views as public final fields. FragmentSearchBindingImpl
 * reads them from slots 0 to 14 and passes them in field-name order to the protected constructor.
 * That constructor forwards the binding component, root and local field count to ViewDataBinding
 * before storing each view. Unlike the nearby and destination bindings, no separate private root
 * field exists.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the search screen. rootLayout is the root view itself; a tap on it hides the keyboard.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final com.allen.library.shape.ShapeTextView btnLocationCompany;
    @NonNull
    public final com.allen.library.shape.ShapeTextView btnLocationHome;
    @NonNull
    public final android.widget.EditText editLocation;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.ImageView ivClear;
    /**
     * layoutEmpty, layoutHistory and layoutSearchResult are LinearLayouts of the same type as
     * rootLayout, so any of these four parameters can be swapped without a compile error.
     */
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @NonNull
    public final android.widget.LinearLayout layoutHistory;
    @NonNull
    public final android.widget.LinearLayout layoutSearchResult;
    /**
     * recyclerView and recyclerViewHistory are separate lists, which the implementation fills from
     * slots 12 and 10.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHistory;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvLocationCompany;
    @NonNull
    public final android.widget.TextView tvLocationHome;
    /**
     * viewDivider is typed as a plain View, so the layout may use any view class at
     * R.id.view_divider.
     */
    @NonNull
    public final android.view.View viewDivider;
    /**
     * The parameters are in field-name order; the implementation passes each view from its slot.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeTextView btnLocationCompany
        , com.allen.library.shape.ShapeTextView btnLocationHome
        , android.widget.EditText editLocation
        , android.widget.ImageView imgDelete
        , android.widget.ImageView ivClear
        , android.widget.LinearLayout layoutEmpty
        , android.widget.LinearLayout layoutHistory
        , android.widget.LinearLayout layoutSearchResult
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewHistory
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvLocationCompany
        , android.widget.TextView tvLocationHome
        , android.view.View viewDivider
    ) {
        // ViewDataBinding sizes its observed-field list from _localFieldCount, and
        // FragmentSearchBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLocationCompany = btnLocationCompany;
        this.btnLocationHome = btnLocationHome;
        this.editLocation = editLocation;
        this.imgDelete = imgDelete;
        this.ivClear = ivClear;
        this.layoutEmpty = layoutEmpty;
        this.layoutHistory = layoutHistory;
        this.layoutSearchResult = layoutSearchResult;
        this.recyclerView = recyclerView;
        this.recyclerViewHistory = recyclerViewHistory;
        this.rootLayout = rootLayout;
        this.tvEmpty = tvEmpty;
        this.tvLocationCompany = tvLocationCompany;
        this.tvLocationHome = tvLocationHome;
        this.viewDivider = viewDivider;
    }

}
