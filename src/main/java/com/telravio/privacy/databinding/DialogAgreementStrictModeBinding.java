/*
 * Declares the agreement dialog's views as public final fields and provides static factories that
 * inflate the dialog layout into a binding. The single-argument inflate supplies the default
 * binding component and delegates to the two-argument form. That form inflates with no parent and
 * without attaching. The constructor only stores views supplied by the subclass, in a parameter
 * order that caller must follow.
 */
package com.telravio.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.cssq.base.view.checkbox.SmoothCheckBox;
import com.hkfynavigation.highdefinition.R;

public abstract class DialogAgreementStrictModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final AppCompatTextView tvAgreement1;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final ShapeFrameLayout adContent;

  @NonNull
  public final ShapeTextView tvAllow;

  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final LinearLayoutCompat llDear;

  @NonNull
  public final AppCompatTextView tvDear;

  @NonNull
  public final ShapeTextView tvNotAllow;

  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameter order differs from the field order, and each parameter is matched to its field
   * by name in the assignments below.
   */
  protected DialogAgreementStrictModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout adContent, SmoothCheckBox checkBox,
      LinearLayout llAgreement, LinearLayoutCompat llDear,
      ShapeRelativeLayout rlContent, ScrollView scrollView, AppCompatTextView tvAgreement,
      AppCompatTextView tvAgreement1, ShapeTextView tvAllow, AppCompatTextView tvDear,
      ShapeTextView tvNotAllow, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.checkBox = checkBox;
    this.llAgreement = llAgreement;
    this.llDear = llDear;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvAgreement1 = tvAgreement1;
    this.tvAllow = tvAllow;
    this.tvDear = tvDear;
    this.tvNotAllow = tvNotAllow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root view to a
    // dialog or container itself, and the root's layout params are not resolved against any
    // parent.
    return ViewDataBinding.<DialogAgreementStrictModeBinding>inflateInternal(inflater, R.layout.dialog_agreement_strict_mode, null, false, component);
  }
}
