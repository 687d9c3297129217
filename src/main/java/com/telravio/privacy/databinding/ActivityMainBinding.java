/*
 * Gives screens typed, final references to the main layout's views, so they never call
 * findViewById. A subclass finds each view in the inflated tree and passes it to the protected
 * constructor, which stores it once. The parameters and fields run alphabetically by name, not in
 * layout order. The subclass must cast its slots into this order.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the main screen: the page pager and the three tabs, each an icon and a label.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Names with no suffix belong to the first tab, and the suffixes 2 and 3 belong to the other
     * two.
     */
    @NonNull
    public final android.widget.ImageView ivTab;
    @NonNull
    public final android.widget.ImageView ivTab2;
    @NonNull
    public final android.widget.ImageView ivTab3;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final android.widget.LinearLayout llTab2;
    @NonNull
    public final android.widget.LinearLayout llTab3;
    @NonNull
    public final android.widget.TextView tvDes;
    @NonNull
    public final android.widget.TextView tvDes2;
    @NonNull
    public final android.widget.TextView tvDes3;
    /**
     * vpFragments is the only view that is not part of a tab.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpFragments;
    /**
     * _localFieldCount is the number of observable children ViewDataBinding tracks. The
     * implementation passes 0 because nothing observable is bound.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTab
        , android.widget.ImageView ivTab2
        , android.widget.ImageView ivTab3
        , android.widget.LinearLayout llTab
        , android.widget.LinearLayout llTab2
        , android.widget.LinearLayout llTab3
        , android.widget.TextView tvDes
        , android.widget.TextView tvDes2
        , android.widget.TextView tvDes3
        , androidx.viewpager2.widget.ViewPager2 vpFragments
    ) {
        // super must run before the final fields are assigned. Each field is set only here, so it
        // can't be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTab = ivTab;
        this.ivTab2 = ivTab2;
        this.ivTab3 = ivTab3;
        this.llTab = llTab;
        this.llTab2 = llTab2;
        this.llTab3 = llTab3;
        this.tvDes = tvDes;
        this.tvDes2 = tvDes2;
        this.tvDes3 = tvDes3;
        this.vpFragments = vpFragments;
    }

}
