package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/**
 * This holds the destination screen: the map, the back button, the destination texts and the go
 * button with its ad icon.
 */
public abstract class ActivityNavDestinationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ImageView ivPlayAd;

  @NonNull
  public final ImageView layoutBack;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDistance;

  protected ActivityNavDestinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGo, ImageView ivPlayAd, ImageView layoutBack,
      MapView mapView, TextView tvAddress, TextView tvDestination, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.ivPlayAd = ivPlayAd;
    this.layoutBack = layoutBack;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvDestination = tvDestination;
    this.tvDistance = tvDistance;
  }
}
