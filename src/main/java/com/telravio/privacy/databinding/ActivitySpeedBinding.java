package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the speedometer: the needle, the speed, distance and time texts and the start button
 * under an included title bar. The field names are the short ones the screen reads; c is the title
 * bar.
 */
public abstract class ActivitySpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final FrameLayout b;

  @NonNull
  public final IncludeTitleBarBinding c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  /**
   * The implementation passes 1 as _localFieldCount, so the included title bar gets field id 0.
   */
  protected ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a, FrameLayout b, IncludeTitleBarBinding c, TextView d, TextView e, TextView f,
      TextView g, TextView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
