package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/**
 * This holds the distance and area tool: the map, the result text and the buttons over it. The
 * field names are the short ones the screen reads.
 */
public abstract class ActivityCalculateActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final MapView h;

  @NonNull
  public final TextView j;

  protected ActivityCalculateActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView a, TextView b, TextView c, TextView d, TextView e,
      ImageView f, MapView h, TextView j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.h = h;
    this.j = j;
  }
}
