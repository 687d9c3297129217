package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * This holds the call phone tips dialog: a content panel and a storage permission row.
 */
public abstract class DialogCallPhoneTipsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout contentLayout;

  @NonNull
  public final LinearLayout storePermissionLayout;

  /**
   * The local field count lets the implementation reserve observable slots. Here the
   * implementation passes 0.
   */
  protected DialogCallPhoneTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout contentLayout, LinearLayout storePermissionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.storePermissionLayout = storePermissionLayout;
  }
}
