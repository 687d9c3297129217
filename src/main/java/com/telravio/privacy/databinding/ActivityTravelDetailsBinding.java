package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * This holds the travel details screen: a title bar include, text views, an ad container and six
 * phone option rows.
 */
public abstract class ActivityTravelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ShapeLinearLayout functionLayout;

  @NonNull
  public final ShapeLinearLayout llFunction;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ShapeLinearLayout phoneSpinner1;

  @NonNull
  public final ShapeLinearLayout phoneSpinner2;

  @NonNull
  public final ShapeLinearLayout phoneSpinner3;

  @NonNull
  public final ShapeLinearLayout phoneSpinner4;

  @NonNull
  public final ShapeLinearLayout phoneSpinner5;

  @NonNull
  public final ShapeLinearLayout phoneSpinner6;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final View statusBarView;

  /**
   * The constructor parameter order differs from the field declaration order. Callers must pass
   * the views positionally, in this order.
   */
  protected ActivityTravelDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adLayout, ShapeLinearLayout functionLayout,
      LinearLayout phoneLayout, ShapeLinearLayout phoneSpinner1, ShapeLinearLayout phoneSpinner2,
      ShapeLinearLayout phoneSpinner3, ShapeLinearLayout phoneSpinner4,
      ShapeLinearLayout phoneSpinner5, ShapeLinearLayout phoneSpinner6,
      IncludeTitleBarBinding titleBar, TextView contentText, TextView topText, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.functionLayout = functionLayout;
    this.llFunction = functionLayout;
    this.phoneLayout = phoneLayout;
    this.llPhone = phoneLayout;
    this.phoneSpinner1 = phoneSpinner1;
    this.phoneSpinner2 = phoneSpinner2;
    this.phoneSpinner3 = phoneSpinner3;
    this.phoneSpinner4 = phoneSpinner4;
    this.phoneSpinner5 = phoneSpinner5;
    this.phoneSpinner6 = phoneSpinner6;
    this.titleBar = titleBar;
    this.toolbar = titleBar;
    this.contentText = contentText;
    this.topText = topText;
    this.statusBarView = statusBarView;
  }
}
