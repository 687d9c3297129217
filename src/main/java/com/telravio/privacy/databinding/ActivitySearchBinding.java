/*
 * Gives screens typed, final references to the search layout's twelve views, set once by the
 * protected constructor. The parameters run alphabetically by field name, so the subclass must map
 * its slot array into this order, not layout order. Nothing here chooses which of the history,
 * result and empty panels is visible. That is up to the code that uses these fields.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the place search screen: the search row and the history, result and empty panels, one
 * shown at a time. The status bar view is named view.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editLocation;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.widget.ImageView ivClearBg;
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @NonNull
    public final android.widget.LinearLayout layoutHistory;
    @NonNull
    public final android.widget.LinearLayout layoutSearchResult;
    /**
     * recyclerView and recyclerViewHistory have the same type, so swapping their arguments would
     * still compile. Only the parameter order keeps them apart.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHistory;
    @NonNull
    public final android.widget.TextView tvEmpty;
    /**
     * view is typed as a plain View, so whatever widget sits in its slot passes the cast.
     */
    @NonNull
    public final android.view.View view;
    /**
     * _localFieldCount is handed to ViewDataBinding. The subclass passes 0 because it tracks no
     * observable fields.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editLocation
        , android.widget.ImageView imgDelete
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivClear
        , android.widget.ImageView ivClearBg
        , android.widget.LinearLayout layoutEmpty
        , android.widget.LinearLayout layoutHistory
        , android.widget.LinearLayout layoutSearchResult
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewHistory
        , android.widget.TextView tvEmpty
        , android.view.View view
    ) {
        // super has to come first. Each final field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.editLocation = editLocation;
        this.imgDelete = imgDelete;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivClearBg = ivClearBg;
        this.layoutEmpty = layoutEmpty;
        this.layoutHistory = layoutHistory;
        this.layoutSearchResult = layoutSearchResult;
        this.recyclerView = recyclerView;
        this.recyclerViewHistory = recyclerViewHistory;
        this.tvEmpty = tvEmpty;
        this.view = view;
    }

}
