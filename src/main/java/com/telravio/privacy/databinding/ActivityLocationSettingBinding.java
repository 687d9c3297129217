package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the frequent places screen: the add row, the list with its empty panel, an ad
 * container and the edit-mode bottom bar under an included title bar.
 */
public abstract class ActivityLocationSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView firstActionText;
    @NonNull
    public final android.widget.FrameLayout flAd;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.LinearLayout llBottomView;
    @NonNull
    public final android.widget.LinearLayout llShowEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHistory;
    @NonNull
    public final android.widget.TextView secondActionText;
    @NonNull
    public final com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar;
    /**
     * The implementation passes 1 as _localFieldCount, so the included title bar gets field id 0.
     */
    protected ActivityLocationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstActionText
        , android.widget.FrameLayout flAd
        , android.widget.LinearLayout footerLayout
        , android.widget.LinearLayout llBottomView
        , android.widget.LinearLayout llShowEmpty
        , androidx.recyclerview.widget.RecyclerView recyclerViewHistory
        , android.widget.TextView secondActionText
        , com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstActionText = firstActionText;
        this.flAd = flAd;
        this.footerLayout = footerLayout;
        this.llBottomView = llBottomView;
        this.llShowEmpty = llShowEmpty;
        this.recyclerViewHistory = recyclerViewHistory;
        this.secondActionText = secondActionText;
        this.toolbar = toolbar;
    }

}
