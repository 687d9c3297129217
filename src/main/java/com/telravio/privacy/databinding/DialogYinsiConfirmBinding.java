package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the privacy confirm dialog: a title and the allow and not-allow buttons.
 */
public abstract class DialogYinsiConfirmBinding extends ViewDataBinding {
    /**
     * The allow and not-allow views are ShapeTextView, so the layout must use that class for them.
     */
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvAllow;
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvNotAllow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * The parameter order must match the casts in DialogYinsiConfirmBindingImpl.
     */
    protected DialogYinsiConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeTextView tvAllow
        , com.allen.library.shape.ShapeTextView tvNotAllow
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // The three views are stored exactly as passed, and nothing here checks them for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAllow = tvAllow;
        this.tvNotAllow = tvNotAllow;
        this.tvTitle = tvTitle;
    }

}
