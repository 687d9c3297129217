/*
 * Builds the main screen binding from an already inflated root. The public constructor has
 * mapBindings walk the tree and fill an 11-slot array from the id-to-slot table. It then chains to
 * the private constructor, which casts each slot and hands it to the base class. Rebinding uses a
 * single dirty bit: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hkfynavigation.highdefinition.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Slot 0 is the root and slots 1 to 10 are views found by id, 11 in
        // total.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must equal the index the private constructor casts for that view. For
        // example, iv_tab is slot 3, so bindings[3] becomes ivTab. A mismatch gives a
        // ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.vp_fragments, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.iv_tab, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.ll_tab2, 5);
        sViewsWithIds.put(R.id.iv_tab2, 6);
        sViewsWithIds.put(R.id.tv_des2, 7);
        sViewsWithIds.put(R.id.ll_tab3, 8);
        sViewsWithIds.put(R.id.iv_tab3, 9);
        sViewsWithIds.put(R.id.tv_des3, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before this() runs, so mapBindings is called inline as its
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order of the base constructor, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // mapBindings puts the root itself in slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker it carried from inflation. setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Until this call, every bit of mDirtyFlags is set. After it, only the rebind bit remains.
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
            // Returns true from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only clears the flag, because no view value depends on it. The lock pairs with
            // the one in invalidateAll, so a flag set there is either cleared here or stays
            // pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
