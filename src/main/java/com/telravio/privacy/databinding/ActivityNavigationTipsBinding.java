package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the navigation principles page: one text under an included title bar.
 */
public abstract class ActivityNavigationTipsBinding extends ViewDataBinding {
    /**
     * toolbar is a child binding, not a view. Its own views are reached through it, and it is
     * filled from slot 1 in the implementation.
     */
    @NonNull
    public final com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * The implementation passes 1 as _localFieldCount, so the included title bar gets field id 0.
     */
    protected ActivityNavigationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvContent = tvContent;
    }

}
