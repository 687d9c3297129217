package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This holds the toll-free holiday list: a list and an ad container under an included title bar. It
 * declares no member named adapter, which the screen uses for its own list adapter.
 */
public abstract class ActivityLightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final IncludeTitleBarBinding toolbar;

  /**
   * The implementation passes 1 as _localFieldCount, so the included title bar gets field id 0.
   */
  protected ActivityLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, RecyclerView rv2, IncludeTitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.rv2 = rv2;
    this.toolbar = toolbar;
  }
}
