package com.telravio.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hkfynavigation.highdefinition.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes. Slot 0 is the root and slots 1 to 12 are views found by id, 13 in
    // total.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.edit_location, 3);
    sViewsWithIds.put(R.id.iv_clear, 4);
    sViewsWithIds.put(R.id.iv_clear_bg, 5);
    sViewsWithIds.put(R.id.layout_history, 6);
    sViewsWithIds.put(R.id.img_delete, 7);
    sViewsWithIds.put(R.id.recycler_view_history, 8);
    sViewsWithIds.put(R.id.layout_search_result, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
    sViewsWithIds.put(R.id.layout_empty, 11);
    sViewsWithIds.put(R.id.tv_empty, 12);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  // state
  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the order of the base constructor, not in slot order.
    super(bindingComponent, root, 0, (EditText) bindings[3], (ImageView) bindings[7],
        (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[5],
        (LinearLayout) bindings[11], (LinearLayout) bindings[6], (LinearLayout) bindings[9],
        (RecyclerView) bindings[10], (RecyclerView) bindings[8], (TextView) bindings[12],
        (View) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag, because nothing is observed.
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
    // There are no variables, so every id returns true without effect.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist, so changes are always reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind beyond clearing the dirty flag.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
 /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
