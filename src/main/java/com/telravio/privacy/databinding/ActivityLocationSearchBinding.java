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
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView deleteButton;
    @NonNull
    public final android.widget.EditText editLocation;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.widget.LinearLayout llHistory;
    @NonNull
    public final android.widget.TextView myLocationText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHistory;
    @NonNull
    public final android.view.View vStatusBar;
    protected ActivityLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView deleteButton
        , android.widget.EditText editLocation
        , android.widget.ImageView ivClear
        , android.widget.LinearLayout llHistory
        , android.widget.TextView myLocationText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewHistory
        , android.view.View vStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.editLocation = editLocation;
        this.ivClear = ivClear;
        this.llHistory = llHistory;
        this.myLocationText = myLocationText;
        this.recyclerView = recyclerView;
        this.recyclerViewHistory = recyclerViewHistory;
        this.vStatusBar = vStatusBar;
    }

}
