/*
 * Base binding for the guide dialog that stores five typed view references and offers inflate
 * helpers that build the dialog layout. The helpers go through ViewDataBinding.inflateInternal,
 * which inflates R.layout.dialog_guide and returns the binding cast to this type. A subclass hands
 * over the views it found through the protected constructor.
 */
package com.telravio.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hkfynavigation.highdefinition.R;

/**
 * This holds the guide dialog: the close button with its countdown, the start button with its ad
 * icon, and the ad container.
 */
public abstract class DialogGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAdContent;
    @NonNull
    public final android.widget.ImageView ivAd;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvStart;
    @NonNull
    public final android.widget.TextView tvCountdown;
    protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flAdContent
        , android.widget.ImageView ivAd
        , android.widget.ImageView ivClose
        , android.widget.TextView tvStart
        , android.widget.TextView tvCountdown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdContent = flAdContent;
        this.ivAd = ivAd;
        this.ivClose = ivClose;
        this.tvStart = tvStart;
        this.tvCountdown = tvCountdown;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app set one.
     */
    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the root is added to no view and
        // the caller must place getRoot() itself.
        return ViewDataBinding.<DialogGuideBinding>inflateInternal(inflater, R.layout.dialog_guide, null, false, component);
    }

}
