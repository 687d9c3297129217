package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This holds the place search screen: the search row and the history, result and empty panels, one
 * shown at a time. The status bar view is named view.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editLocation;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearBg;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutSearchResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View view;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editLocation, ImageView imgDelete, ImageView ivBack, ImageView ivClear,
      ImageView ivClearBg, LinearLayout layoutEmpty, LinearLayout layoutHistory,
      LinearLayout layoutSearchResult, RecyclerView recyclerView, RecyclerView recyclerViewHistory,
      TextView tvEmpty, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLocation = editLocation;
    this.imgDelete = imgDelete;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivClearBg = ivClearBg;
    this.layoutEmpty = layoutEmpty;
    this.layoutHistory = layoutHistory;
    this.layoutSearchResult = layoutSearchResult;
    this.recyclerView = recyclerView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.tvEmpty = tvEmpty;
    this.view = view;
  }
}
