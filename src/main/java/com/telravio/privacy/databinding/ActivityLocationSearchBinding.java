/*
 * Declares the typed, final view references that the address picker's binding fills in, including
 * a plain View used as the status bar spacer. A subclass resolves each view from the inflated
 * layout and passes it to the protected constructor. That constructor hands the component, root
 * and field count to ViewDataBinding and stores each view.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the address picker: the search row, the my-location entry, the history header and the
 * history and result lists.
 */
public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.EditText editLocation;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.widget.LinearLayout llHistory;
    @NonNull
    public final android.widget.TextView tvMyLocation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHistory;
    @NonNull
    public final android.view.View vStatusBar;
    /**
     * Views are matched by position: the three ImageViews and the two RecyclerViews share types,
     * so swapping two in the subclass call compiles but stores the wrong view. vStatusBar accepts
     * any View.
     */
    protected ActivityLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivDelete
        , android.widget.EditText editLocation
        , android.widget.ImageView ivClear
        , android.widget.LinearLayout llHistory
        , android.widget.TextView tvMyLocation
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewHistory
        , android.view.View vStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.editLocation = editLocation;
        this.ivClear = ivClear;
        this.llHistory = llHistory;
        this.tvMyLocation = tvMyLocation;
        this.recyclerView = recyclerView;
        this.recyclerViewHistory = recyclerViewHistory;
        this.vStatusBar = vStatusBar;
    }

}
