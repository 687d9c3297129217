package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds one saved place row: a check box shown in edit mode, the name and the address.
 */
public abstract class ItemAlwaysGoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * The parameters are in field-name order; the implementation passes each view from its slot.
     */
    protected ItemAlwaysGoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.TextView tvAddress
        , android.widget.TextView tvName
    ) {
        // checkBox, tvAddress and tvName are final and set once, in name order; their layout slots
        // are 1, 3 and 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

}
