/*
 * Holds the call-phone tips dialog's shaped content panel and LinearLayout, both set once by the
 * subclass constructor.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class DialogCallPhoneTipsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final LinearLayout llStorePermission;

  protected DialogCallPhoneTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout llContent, LinearLayout llStorePermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llStorePermission = llStorePermission;
  }
}
