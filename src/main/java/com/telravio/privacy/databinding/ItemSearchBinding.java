package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds one search result or history row: the name and the address.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * The parameters are in field-name order; the implementation passes each view from its slot.
     */
    protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAddress
        , android.widget.TextView tvName
    ) {
        // Parameters run tvAddress then tvName, so the implementation passes slot 2 before slot 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

}
