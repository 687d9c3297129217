/*
 * Declares the travel details screen's views as public final fields: an ad FrameLayout, a function
 * panel, six shaped panels inside a LinearLayout, two text views, a plain View and a nested title
 * bar binding. The subclass constructor supplies each of them once from its mapped array. That
 * makes the parameter order here a contract with that caller.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityTravelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeLinearLayout llFunction;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ShapeLinearLayout spPhone1;

  @NonNull
  public final ShapeLinearLayout spPhone2;

  @NonNull
  public final ShapeLinearLayout spPhone3;

  @NonNull
  public final ShapeLinearLayout spPhone4;

  @NonNull
  public final ShapeLinearLayout spPhone5;

  @NonNull
  public final ShapeLinearLayout spPhone6;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final TextView tvTopTxt;

  @NonNull
  public final View vStatusBar;

  /**
   * The parameter order differs from the field order, and each parameter is matched to its field
   * by name in the assignments below.
   */
  protected ActivityTravelDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAd, ShapeLinearLayout llFunction,
      LinearLayout llPhone, ShapeLinearLayout spPhone1, ShapeLinearLayout spPhone2,
      ShapeLinearLayout spPhone3, ShapeLinearLayout spPhone4,
      ShapeLinearLayout spPhone5, ShapeLinearLayout spPhone6,
      IncludeTitleBarBinding titleBar, TextView tvContent, TextView tvTopTxt, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.llFunction = llFunction;
    this.llPhone = llPhone;
    this.spPhone1 = spPhone1;
    this.spPhone2 = spPhone2;
    this.spPhone3 = spPhone3;
    this.spPhone4 = spPhone4;
    this.spPhone5 = spPhone5;
    this.spPhone6 = spPhone6;
    this.titleBar = titleBar;
    // toolbar and titleBar hold the same binding object.
    this.toolbar = titleBar;
    this.tvContent = tvContent;
    this.tvTopTxt = tvTopTxt;
    this.vStatusBar = vStatusBar;
  }
}
