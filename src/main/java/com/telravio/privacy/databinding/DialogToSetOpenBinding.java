/*
 * Base binding for the go-to-settings dialog that holds three typed TextView references. Its
 * inflate helpers build R.layout.dialog_to_set_open through ViewDataBinding.inflateInternal and
 * cast the result to this type.
 */
package com.telravio.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hkfynavigation.highdefinition.R;

/**
 * This holds the go-to-settings dialog: the message and the cancel and confirm buttons.
 */
public abstract class DialogToSetOpenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvSure;
    @NonNull
    public final android.widget.TextView tvMessage;
    /**
     * The views are stored by position: tvCancel, tvSure, tvMessage. All three are TextViews, so a
     * mismatched order would still compile and wire the confirm action to the wrong view.
     */
    protected DialogToSetOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvSure
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static DialogToSetOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless the app set one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogToSetOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogToSetOpenBinding>inflateInternal(inflater, R.layout.dialog_to_set_open, null, false, component);
    }

}
