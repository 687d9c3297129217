package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the frequent places screen: the add row, the list with its empty panel, an ad
 * container and the edit-mode bottom bar under an included title bar.
 */
public abstract class ActivityLocationSettingBinding extends ViewDataBinding {
    /**
     * tvFirstAction and tvSecondAction share a type, as do the three LinearLayout fields. A
     * swapped argument still compiles but stores the wrong view.
     */
    @NonNull
    public final android.widget.TextView tvFirstAction;
    @NonNull
    public final android.widget.FrameLayout flAd;
    @NonNull
    public final android.widget.LinearLayout llFooter;
    @NonNull
    public final android.widget.LinearLayout llBottomView;
    @NonNull
    public final android.widget.LinearLayout llShowEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHistory;
    @NonNull
    public final android.widget.TextView tvSecondAction;
    /**
     * toolbar is used by the implementation without a null check, so it must always be supplied.
     */
    @NonNull
    public final com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar;
    /**
     * The implementation passes 1 as _localFieldCount, so the included title bar gets field id 0.
     */
    protected ActivityLocationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvFirstAction
        , android.widget.FrameLayout flAd
        , android.widget.LinearLayout llFooter
        , android.widget.LinearLayout llBottomView
        , android.widget.LinearLayout llShowEmpty
        , androidx.recyclerview.widget.RecyclerView recyclerViewHistory
        , android.widget.TextView tvSecondAction
        , com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar
    ) {
        // super runs before these fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirstAction = tvFirstAction;
        this.flAd = flAd;
        this.llFooter = llFooter;
        this.llBottomView = llBottomView;
        this.llShowEmpty = llShowEmpty;
        this.recyclerViewHistory = recyclerViewHistory;
        this.tvSecondAction = tvSecondAction;
        this.toolbar = toolbar;
    }

}
