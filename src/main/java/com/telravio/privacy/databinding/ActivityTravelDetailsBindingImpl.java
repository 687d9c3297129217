/*
 * Creates the travel details binding from an inflated root by mapping fifteen slots. Slot 0 is the
 * root ShapeLinearLayout, slot 1 a ConstraintLayout, slot 2 the title bar include, and slots 3 to
 * 14 the views matched by id. The constructor casts each slot into the base fields, registers the
 * title bar as the single observed field and schedules a first pass. Dirty bit 0x1 records title
 * bar changes and bit 0x2 a full invalidation, and executeBindings clears both before running the
 * title bar's pending bindings.
 */
package com.telravio.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allen.library.shape.ShapeLinearLayout;
import com.hkfynavigation.highdefinition.R;

public class ActivityTravelDetailsBindingImpl extends ActivityTravelDetailsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(15);
    // The include is nested in the view at slot 1 rather than in the root, so index 1 is passed
    // here, and its binding lands in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"include_title_bar"},
        new int[] {2},
        new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here must match the bindings[] indexes used in the constructor below. For
    // example, fl_ad is 11 and is passed as flAd.
    sViewsWithIds.put(R.id.v_status_bar, 3);
    sViewsWithIds.put(R.id.ll_function, 4);
    sViewsWithIds.put(R.id.tv_top_txt, 5);
    sViewsWithIds.put(com.cssq.ad.R.id.tv_content, 6);
    sViewsWithIds.put(R.id.ll_phone, 7);
    sViewsWithIds.put(R.id.sp_phone1, 8);
    sViewsWithIds.put(R.id.sp_phone2, 9);
    sViewsWithIds.put(R.id.sp_phone3, 10);
    sViewsWithIds.put(R.id.fl_ad, 11);
    sViewsWithIds.put(R.id.sp_phone4, 12);
    sViewsWithIds.put(R.id.sp_phone5, 13);
    sViewsWithIds.put(R.id.sp_phone6, 14);
  }

  // views
  @NonNull
  private final ShapeLinearLayout rootShapeLayout;

  /**
   * Set from slot 1 in the constructor, where its mapping tag is cleared.
   */
  @NonNull
  private final ConstraintLayout rootLayout;
  // state
  private long mDirtyFlags = -1L;

  public ActivityTravelDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 15 is the highest slot plus one, since slot 14 holds sp_phone6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityTravelDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (FrameLayout) bindings[11], (ShapeLinearLayout) bindings[4],
        (LinearLayout) bindings[7], (ShapeLinearLayout) bindings[8], (ShapeLinearLayout) bindings[9],
        (ShapeLinearLayout) bindings[10], (ShapeLinearLayout) bindings[12],
        (ShapeLinearLayout) bindings[13], (ShapeLinearLayout) bindings[14],
        (IncludeTitleBarBinding) bindings[2], (TextView) bindings[6], (TextView) bindings[5],
        (View) bindings[3]);
    this.rootShapeLayout = (ShapeLinearLayout) bindings[0];
    this.rootShapeLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Makes the title bar observed field 0, consistent with the local field count of 1 passed to
    // the base.
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x2 is set here, because the title bar keeps its flags in its own binding and is
      // invalidated separately on the next line.
      mDirtyFlags = 2;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in the title bar counts as pending here, even when this binding's own bits
    // are zero.
    if (titleBar.hasPendingBindings()) {
      return true;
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
    switch (localFieldId) {
      case 0: {
        return onChangeTitleBar((com.telravio.privacy.databinding.IncludeTitleBarBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // Field id 0 from the title bar sets bit 0x1 and returns true; any other id returns
          // false.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }

  // dirty flag
 /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
