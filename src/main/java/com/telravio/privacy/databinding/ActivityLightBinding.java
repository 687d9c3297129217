package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the toll-free holiday list: a list and an ad container under an included title bar. It
 * declares no member named adapter, which the screen uses for its own list adapter.
 */
public abstract class ActivityLightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAd;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv2;
    /**
     * The implementation calls into toolbar from invalidateAll and hasPendingBindings without a
     * null check, so it must always be supplied.
     */
    @NonNull
    public final com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar;
    /**
     * The implementation passes 1 as _localFieldCount, so the included title bar gets field id 0.
     */
    protected ActivityLightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flAd
        , androidx.recyclerview.widget.RecyclerView rv2
        , com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar
    ) {
        // super runs before these fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.rv2 = rv2;
        this.toolbar = toolbar;
    }

}
