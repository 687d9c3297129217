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
 * This holds the address picker: the search row, the my-location entry, the history header and the
 * history and result lists.
 */
public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final EditText editLocation;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView myLocationText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final View vStatusBar;

  protected ActivityLocationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView deleteButton, EditText editLocation,
      ImageView ivClear, LinearLayout llHistory, TextView myLocationText, RecyclerView recyclerView,
      RecyclerView recyclerViewHistory, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.editLocation = editLocation;
    this.ivClear = ivClear;
    this.llHistory = llHistory;
    this.myLocationText = myLocationText;
    this.recyclerView = recyclerView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.vStatusBar = vStatusBar;
  }
}
