package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * This holds the main screen: the page pager and the three tabs, each an icon and a label.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final ViewPager2 vpFragments;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTab, ImageView ivTab2, ImageView ivTab3, LinearLayout llTab, LinearLayout llTab2,
      LinearLayout llTab3, TextView tvDes, TextView tvDes2, TextView tvDes3,
      ViewPager2 vpFragments) {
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
