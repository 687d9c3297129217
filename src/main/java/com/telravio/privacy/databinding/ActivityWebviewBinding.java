/*
 * Base binding for the web page screen that keeps final, typed references to six views so callers
 * reach them directly. A subclass finds the views in the inflated tree and passes them to the
 * protected constructor, which first hands the root and the count of watched fields to
 * ViewDataBinding and then stores each view.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the web page screen: the title row with back, close and title, the progress bar, and
 * the root that holds the page container.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout flTitleBar;
    @NonNull
    public final android.widget.ImageView ivSgadBack;
    @NonNull
    public final android.widget.ImageView ivWebClose;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar pbSgadProgress;
    @NonNull
    public final android.widget.TextView tvSgadTitle;
    /**
     * Arguments are stored by position, so a subclass must keep this order: the two ImageView
     * parameters share a type, and swapping them would still compile but put the close view in
     * ivSgadBack.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout flTitleBar
        , android.widget.ImageView ivSgadBack
        , android.widget.ImageView ivWebClose
        , android.widget.LinearLayout rootLayout
        , android.widget.ProgressBar pbSgadProgress
        , android.widget.TextView tvSgadTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTitleBar = flTitleBar;
        this.ivSgadBack = ivSgadBack;
        this.ivWebClose = ivWebClose;
        this.rootLayout = rootLayout;
        this.pbSgadProgress = pbSgadProgress;
        this.tvSgadTitle = tvSgadTitle;
    }

}
