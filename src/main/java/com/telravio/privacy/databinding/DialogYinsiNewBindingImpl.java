/*
 * Finds the eleven id-mapped views of the dialog_yinsi_new layout plus its FrameLayout root and
 * hands them to the abstract binding. mapBindings fills a twelve-slot array from sViewsWithIds.
 * The private constructor casts each slot into the parameter order the superclass declares. A
 * one-bit dirty flag drives the rebind cycle, which clears the flag without touching any view.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cssq.ad.R;

public class DialogYinsiNewBindingImpl extends DialogYinsiNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids use slots 1 to 11 and the array size passed
        // below is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.tvDear, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.ll_dear, 5);
        sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.tv_agreement_1, 6);
        sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.tv_agreement, 7);
        sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.tv_not_allow, 8);
        sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.ll_allow, 9);
        sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.check_box, 10);
        sViewsWithIds.put(com.hkfynavigation.highdefinition.R.id.ad_content, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogYinsiNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogYinsiNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: ad_content, mapped to slot 11, is passed first
        // as adContent, and rl_content in slot 1 is passed fifth as rlContent. A wrong index here
        // throws ClassCastException or, when the types match, binds the wrong view.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[11]
            , (com.cssq.base.view.checkbox.SmoothCheckBox) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit; it lowers the flags to 1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bit 0 is ever set after construction, so any nonzero value means invalidateAll
            // has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
