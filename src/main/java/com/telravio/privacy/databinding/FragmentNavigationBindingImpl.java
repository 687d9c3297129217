/*
 * Binds a screen with a NestedScrollView root and twenty-five id-mapped views. These are drive,
 * walk and ride rows, each with an icon, label and hook view, plus home and company rows with
 * action texts, an ad frame and image, a top row and a start row. mapBindings fills a
 * twenty-six-slot array, and the private constructor casts slots 1 to 25 into the superclass's
 * parameter order and keeps slot 0 as the root. A single dirty bit records whether a rebind is
 * pending.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hkfynavigation.highdefinition.R;

public class FragmentNavigationBindingImpl extends FragmentNavigationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of these puts. Each mode row takes four consecutive slots (row,
        // icon, label, hook): drive uses 3 to 6, walk 7 to 10 and ride 11 to 14. The home and
        // company rows also take four each, 15 to 18 and 19 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.fl_ad, 2);
        sViewsWithIds.put(R.id.layout_navi_drive, 3);
        sViewsWithIds.put(R.id.img_navi_drive, 4);
        sViewsWithIds.put(R.id.tv_navi_drive, 5);
        sViewsWithIds.put(R.id.hook_drive, 6);
        sViewsWithIds.put(R.id.layout_navi_walk, 7);
        sViewsWithIds.put(R.id.img_navi_walk, 8);
        sViewsWithIds.put(R.id.tv_navi_walk, 9);
        sViewsWithIds.put(R.id.hook_walk, 10);
        sViewsWithIds.put(R.id.layout_navi_ride, 11);
        sViewsWithIds.put(R.id.img_navi_ride, 12);
        sViewsWithIds.put(R.id.tv_navi_ride, 13);
        sViewsWithIds.put(R.id.hook_ride, 14);
        sViewsWithIds.put(R.id.ll_home, 15);
        sViewsWithIds.put(R.id.tv_home, 16);
        sViewsWithIds.put(R.id.tv_action_home, 17);
        sViewsWithIds.put(R.id.hook_home, 18);
        sViewsWithIds.put(R.id.ll_company, 19);
        sViewsWithIds.put(R.id.tv_company, 20);
        sViewsWithIds.put(R.id.tv_action_company, 21);
        sViewsWithIds.put(R.id.hook_company, 22);
        sViewsWithIds.put(R.id.ll_start, 23);
        sViewsWithIds.put(R.id.iv_ad, 24);
        sViewsWithIds.put(R.id.tv_start, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must stay one more than the highest slot in sViewsWithIds: here 25 mapped slots
        // plus the root slot give 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order. fl_ad from slot 2 comes first,
        // then the ImageViews, with hook_company (slot 22) before hook_drive (slot 6). The
        // ShapeLinearLayout rows, ll_top, the ShapeTextViews and the TextViews follow.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[3]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[19]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[15]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[21]
            , (com.allen.library.shape.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so the result is true for any input.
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
            // Clearing the flag to 0 is the whole rebind: no view is written, since the binding
            // has no variables to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
