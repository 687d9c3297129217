package com.telravio.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.hkfynavigation.highdefinition.R;

public class ActivityCalculateActivityBindingImpl extends ActivityCalculateActivityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes. Slot 0 is the root and slots 1 to 8 are views found by id, 9 in
    // total.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map_view, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_result, 3);
    sViewsWithIds.put(R.id.tv_zoom_in, 4);
    sViewsWithIds.put(R.id.tv_zoom_out, 5);
    sViewsWithIds.put(R.id.iv_locate, 6);
    sViewsWithIds.put(R.id.tv_undo, 7);
    sViewsWithIds.put(R.id.tv_clear, 8);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;
  // state
  private long mDirtyFlags = -1L;

  public ActivityCalculateActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityCalculateActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the order of the base constructor, not in slot order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[7],
        (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5],
        (ImageView) bindings[6], (MapView) bindings[1], (TextView) bindings[3]);
    this.rootLayout = (FrameLayout) bindings[0];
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
