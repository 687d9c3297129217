/*
 * Binds the web page layout. A root LinearLayout sits in slot 0, and slots 1 to 5 hold id-matched
 * views: a RelativeLayout, two ImageViews, a TextView and a ProgressBar. The constructor casts
 * these into base-class fields, including rootLayout. There are no includes or expressions, so
 * mDirtyFlags holds a single bit that invalidateAll sets and executeBindings clears.
 */
package com.telravio.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkfynavigation.highdefinition.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids come from two different R classes, and the slot numbers, not the order of the puts,
    // decide where each view lands in bindings.
    sViewsWithIds.put(R.id.fl_title_bar, 1);
    sViewsWithIds.put(com.cssq.base.R.id.iv_sgad_back, 2);
    sViewsWithIds.put(com.cssq.base.R.id.iv_web_close, 3);
    sViewsWithIds.put(com.cssq.base.R.id.tv_sgad_title, 4);
    sViewsWithIds.put(com.cssq.ad.R.id.pb_sgad_progress, 5);
  }

  // state
  private long mDirtyFlags = -1L;

  public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order rather than slot order: bindings[0], the
    // root, is the fourth argument, and slot 5 comes before slot 4.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2],
        (ImageView) bindings[3], (LinearLayout) bindings[0], (ProgressBar) bindings[5],
        (TextView) bindings[4]);
    // rootLayout is the base field set from bindings[0]; this clears its mapping tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no localFieldId is handled and every change report returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
 /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
