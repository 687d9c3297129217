/*
 * Maps the inflated agreement dialog into thirteen slots and passes them to the base fields: the
 * root FrameLayout at slot 0 and twelve id-matched views at slots 1 to 12. There are no includes,
 * observed fields or expressions. The dirty flags therefore only track whether a pass is due:
 * invalidateAll sets bit 0x1 and executeBindings clears it. The ids come from two resource
 * classes, the imported R and the app R named in full.
 */
package com.telravio.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.cssq.ad.R;
import com.cssq.base.view.checkbox.SmoothCheckBox;

public class DialogAgreementStrictModeBindingImpl extends DialogAgreementStrictModeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // rl_content, tv_title and scrollView come from the imported R class, and the other nine ids
    // from the fully qualified one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_content, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.tvDear, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.ll_dear, 5);
    sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.tv_agreement_1, 6);
    sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.ll_agreement, 7);
    sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.check_box, 8);
    sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.tv_agreement, 9);
    sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.tv_not_allow, 10);
    sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.tv_allow, 11);
    sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.ad_content, 12);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;
  // state
  private long mDirtyFlags = -1L;

  public DialogAgreementStrictModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one more than the highest slot, slot 12 for ad_content.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DialogAgreementStrictModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must line up with the base parameters. For example, slot 9 (tv_agreement)
    // becomes tvAgreement and slot 6 (tv_agreement_1) becomes tvAgreement1.
    super(bindingComponent, root, 0, (ShapeFrameLayout) bindings[12], (SmoothCheckBox) bindings[8],
        (LinearLayout) bindings[7], (LinearLayoutCompat) bindings[5], (ShapeRelativeLayout) bindings[1],
        (ScrollView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6],
        (ShapeTextView) bindings[11], (AppCompatTextView) bindings[3], (ShapeTextView) bindings[10],
        (AppCompatTextView) bindings[2]);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the layout tag that the mapping pass used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is the only flag, and setting it to 1 replaces the all-ones initial value.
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
    // With zero local fields no id is ever observed, so every change report returns false.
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
