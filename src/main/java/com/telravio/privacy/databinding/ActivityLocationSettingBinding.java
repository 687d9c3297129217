package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This holds the frequent places screen: the add row, the list with its empty panel, an ad
 * container and the edit-mode bottom bar under an included title bar.
 */
public abstract class ActivityLocationSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstActionText;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llShowEmpty;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final TextView secondActionText;

  @NonNull
  public final IncludeTitleBarBinding toolbar;

  /**
   * The implementation passes 1 as _localFieldCount, so the included title bar gets field id 0.
   */
  protected ActivityLocationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstActionText, FrameLayout flAd, LinearLayout footerLayout,
      LinearLayout llBottomView, LinearLayout llShowEmpty, RecyclerView recyclerViewHistory,
      TextView secondActionText, IncludeTitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstActionText = firstActionText;
    this.flAd = flAd;
    this.footerLayout = footerLayout;
    this.llBottomView = llBottomView;
    this.llShowEmpty = llShowEmpty;
    this.recyclerViewHistory = recyclerViewHistory;
    this.secondActionText = secondActionText;
    this.toolbar = toolbar;
  }
}
