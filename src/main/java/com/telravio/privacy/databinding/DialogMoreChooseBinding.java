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
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView option1;
    @NonNull
    public final android.widget.TextView option2;
    @NonNull
    public final android.widget.TextView option3;
    @NonNull
    public final android.widget.TextView option4;
    @NonNull
    public final android.widget.TextView option5;
    @NonNull
    public final android.widget.TextView option6;
    protected DialogMoreChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelButton
        , android.widget.ImageView closeButton
        , android.widget.TextView option1
        , android.widget.TextView option2
        , android.widget.TextView option3
        , android.widget.TextView option4
        , android.widget.TextView option5
        , android.widget.TextView option6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
    }

    /**
     * This inflates with the default binding component, and the result is not attached to any
     * parent.
     */
    @NonNull
    public static DialogMoreChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToParent false means the caller must add the root to a container or
     * dialog itself.
     */
    @Deprecated
    @NonNull
    public static DialogMoreChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogMoreChooseBinding>inflateInternal(inflater, R.layout.dialog_more_choose, null, false, component);
    }

}
