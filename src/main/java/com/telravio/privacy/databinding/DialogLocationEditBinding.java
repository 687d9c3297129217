/*
 * Base binding for the address edit sheet that holds three typed TextView references. Its inflate
 * helpers build R.layout.dialog_location_edit through ViewDataBinding.inflateInternal and cast the
 * result to this type.
 */
package com.telravio.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hkfynavigation.highdefinition.R;

/**
 * This holds the address edit bottom sheet: edit, delete and cancel.
 */
public abstract class DialogLocationEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvEdit;
    /**
     * All three parameters are TextViews, so a subclass that passes them out of order still
     * compiles and silently binds the wrong action to each field.
     */
    protected DialogLocationEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvDelete
        , android.widget.TextView tvEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }

    @NonNull
    public static DialogLocationEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLocationEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and attach is false, so the caller adds getRoot() to a window or
        // parent itself.
        return ViewDataBinding.<DialogLocationEditBinding>inflateInternal(inflater, R.layout.dialog_location_edit, null, false, component);
    }

}
