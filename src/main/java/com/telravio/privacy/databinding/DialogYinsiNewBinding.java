/*
 * Declares the typed view references for a dialog layout and its static inflate entry points.
 * Concrete subclasses find the eleven views and pass them to the protected constructor, which
 * stores them in final fields. inflate goes through ViewDataBinding.inflateInternal with layout
 * dialog_yinsi_new, so callers get a binding whose root has no parent view.
 */
package com.telravio.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hkfynavigation.highdefinition.R;

public abstract class DialogYinsiNewBinding extends ViewDataBinding {
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout adContent;
    @NonNull
    public final com.cssq.base.view.checkbox.SmoothCheckBox checkBox;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout llAllow;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llDear;
    @NonNull
    public final com.allen.library.shape.ShapeRelativeLayout rlContent;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDear;
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvNotAllow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Arguments are matched by position, not by name, so a subclass must pass each view in this
     * declared order, which puts tvAgreement before tvAgreement1.
     */
    protected DialogYinsiNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout adContent
        , com.cssq.base.view.checkbox.SmoothCheckBox checkBox
        , com.allen.library.shape.ShapeLinearLayout llAllow
        , androidx.appcompat.widget.LinearLayoutCompat llDear
        , com.allen.library.shape.ShapeRelativeLayout rlContent
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView tvAgreement
        , androidx.appcompat.widget.AppCompatTextView tvAgreement1
        , androidx.appcompat.widget.AppCompatTextView tvDear
        , com.allen.library.shape.ShapeTextView tvNotAllow
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        this.checkBox = checkBox;
        this.llAllow = llAllow;
        this.llDear = llDear;
        this.rlContent = rlContent;
        this.scrollView = scrollView;
        this.tvAgreement1 = tvAgreement1;
        this.tvAgreement = tvAgreement;
        this.tvDear = tvDear;
        this.tvNotAllow = tvNotAllow;
        this.tvTitle = tvTitle;
    }

  @NonNull
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
  @Deprecated
    @NonNull
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // A null parent with attachToParent false inflates the root detached and applies no parent
        // layout params, so the caller must add the root to a dialog or container itself.
        return ViewDataBinding.<DialogYinsiNewBinding>inflateInternal(inflater, R.layout.dialog_yinsi_new, null
        , false, component);
    }

}
