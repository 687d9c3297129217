package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the licence plate lookup: its own title row, the plate field with clear and search
 * buttons, the result and empty panels, and an ad container.
 */
public abstract class ActivityLicensePlateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final EditText etLicense;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  protected ActivityLicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, EditText etLicense, ImageView ivBack, ImageView ivClear,
      LinearLayout llEmpty, LinearLayout llSearchResult, TextView tvEmptyTip, TextView tvResult,
      TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.etLicense = etLicense;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llEmpty = llEmpty;
    this.llSearchResult = llSearchResult;
    this.tvEmptyTip = tvEmptyTip;
    this.tvResult = tvResult;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }
}
