/*
 * Base binding for the permission tips dialog that exposes no view fields and only offers inflate
 * helpers for R.layout.dialog_permission_tips.
 */
package com.telravio.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hkfynavigation.highdefinition.R;

/**
 * This holds the permission tips dialog, a single text that is the root itself.
 */
public abstract class DialogPermissionTipsBinding extends ViewDataBinding {
    protected DialogPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // inflateInternal builds the layout with no parent and attachToParent false and returns
        // the binding cast to this type, so the caller must attach getRoot() itself.
        return ViewDataBinding.<DialogPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_permission_tips, null, false, component);
    }

}
