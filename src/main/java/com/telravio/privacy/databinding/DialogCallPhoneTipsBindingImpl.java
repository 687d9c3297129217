/*
 * Binds the call-phone tips dialog by mapping three slots into the base fields: the root
 * FrameLayout and the two id-matched panels. Nothing is observed or computed, so the single dirty
 * bit only records that a pass is due until executeBindings clears it.
 */
package com.telravio.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.hkfynavigation.highdefinition.R;

public class DialogCallPhoneTipsBindingImpl extends DialogCallPhoneTipsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root, so ids start at 1 and the array size passed below is 3.
    sViewsWithIds.put(R.id.ll_content, 1);
    sViewsWithIds.put(R.id.ll_store_permission, 2);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;
  // state
  private long mDirtyFlags = -1L;

  public DialogCallPhoneTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogCallPhoneTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 because there is no include to observe.
    super(bindingComponent, root, 0, (ShapeLinearLayout) bindings[1], (LinearLayout) bindings[2]);
    this.rootLayout = (FrameLayout) bindings[0];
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
    // No variables are declared, so the id and value are ignored and every call returns true.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the bit, because there are no expressions to apply.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
 /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
