package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the shared title bar: status bar view, back button, title and an optional right-hand text.
 */
public abstract class IncludeTitleBarBinding extends ViewDataBinding {
    /**
     * The four fields are final and assigned only in the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vStatusBar;
    /**
     * The parameters are in field-name order; the implementation passes each view from its slot.
     */
    protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvRight
        , android.widget.TextView tvTitle
        , android.view.View vStatusBar
    ) {
        // Parameters are in name order (ivBack, tvRight, tvTitle, vStatusBar), while their layout
        // slots are 2, 4, 3 and 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }

}
