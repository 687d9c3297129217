/*
 * Base binding for the map options dialog that keeps eight typed view references, seven TextViews
 * and one ImageView, and provides inflate helpers. The helpers inflate R.layout.dialog_more_choose
 * through ViewDataBinding.inflateInternal, with no parent, and cast the result to this type. A
 * subclass supplies the found views through the protected constructor, which first hands the root
 * and the watched-field count to ViewDataBinding.
 */
package com.telravio.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hkfynavigation.highdefinition.R;

/**
 * This holds the map options dialog: three map types, three travel modes, a close and a cancel
 * button.
 */
public abstract class DialogMoreChooseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvOption1;
    @NonNull
    public final android.widget.TextView tvOption2;
    @NonNull
    public final android.widget.TextView tvOption3;
    @NonNull
    public final android.widget.TextView tvOption4;
    @NonNull
    public final android.widget.TextView tvOption5;
    @NonNull
    public final android.widget.TextView tvOption6;
    /**
     * Seven parameters are TextViews, so their order is checked only by position. tvCancel comes
     * first here, although its id takes the last slot in DialogMoreChooseBindingImpl's table.
     */
    protected DialogMoreChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.ImageView ivClose
        , android.widget.TextView tvOption1
        , android.widget.TextView tvOption2
        , android.widget.TextView tvOption3
        , android.widget.TextView tvOption4
        , android.widget.TextView tvOption5
        , android.widget.TextView tvOption6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.ivClose = ivClose;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvOption3 = tvOption3;
        this.tvOption4 = tvOption4;
        this.tvOption5 = tvOption5;
        this.tvOption6 = tvOption6;
    }

    @NonNull
    public static DialogMoreChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMoreChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogMoreChooseBinding>inflateInternal(inflater, R.layout.dialog_more_choose, null, false, component);
    }

}
