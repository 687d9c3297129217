/*
 * Binds the splash screen layout, a root LinearLayout exposed as splashAdContainer that holds one
 * included loading layout. That layout's own binding is nested as loadingContainer. The
 * constructor maps the views into a two-slot array, registers the nested binding and marks
 * everything dirty. executeBindings later clears the dirty bits and forwards the pass to the
 * nested binding. mDirtyFlags is guarded by synchronized(this): bit 0x1 records a change reported
 * by the nested binding and bit 0x2 records a full invalidation.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots: slot 0 is the root view and the include inside it goes to slot 1,
        // so the constructor reads the nested binding from bindings[1].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_splash_layout_loading"},
            new int[] {1},
            new int[] {com.hkfynavigation.highdefinition.R.layout.include_splash_layout_loading});
        sViewsWithIds = null;
    }

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.telravio.privacy.databinding.IncludeSplashLayoutLoadingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers the nested binding as observed field 0, matching the local field count of 1
        // given to the base, so its changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.loadingContainer);
        this.splashAdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with only the
                // full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        loadingContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingContainer((com.telravio.privacy.databinding.IncludeSplashLayoutLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingContainer(com.telravio.privacy.databinding.IncludeSplashLayoutLoadingBinding LoadingContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the nested pass runs, so a change reported during that
            // pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadingContainer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoadingContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
