package com.telravio.privacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * This holds the common list dialog. No view of it is read, so only the root is bound.
 */
public abstract class DialogCommonListBinding extends ViewDataBinding {
    /**
     * The local field count is passed through unchanged; the subclass shown passes zero.
     */
    protected DialogCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
