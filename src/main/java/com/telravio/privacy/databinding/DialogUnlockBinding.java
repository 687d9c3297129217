package com.telravio.privacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The unlock dialog layout has no view that the code looks up, so this binding holds only the root.
 */
public abstract class DialogUnlockBinding extends ViewDataBinding {
    /**
     * The layout has no view with an id, so only the root is bound.
     */
    protected DialogUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count is passed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
