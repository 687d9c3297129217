/*
 * Declares the tips screen's content TextView and nested title bar binding, each set once by the
 * subclass constructor.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final IncludeTitleBarBinding toolbar;

  protected ActivityTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding titleBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // toolbar holds the same binding object as titleBar, not a second include.
    this.toolbar = titleBar;
    this.tvContent = tvContent;
  }
}
