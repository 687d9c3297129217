package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the web page screen: the title row with back, close and title, the progress bar, and
 * the root that holds the page container.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flTitleBar;

  @NonNull
  public final ImageView ivSgadBack;

  @NonNull
  public final ImageView ivWebClose;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar pbSgadProgress;

  @NonNull
  public final TextView tvSgadTitle;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flTitleBar, ImageView ivSgadBack, ImageView ivWebClose,
      LinearLayout rootLayout, ProgressBar pbSgadProgress, TextView tvSgadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleBar = flTitleBar;
    this.ivSgadBack = ivSgadBack;
    this.ivWebClose = ivWebClose;
    this.rootLayout = rootLayout;
    this.pbSgadProgress = pbSgadProgress;
    this.tvSgadTitle = tvSgadTitle;
  }
}
