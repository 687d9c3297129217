package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the about screen: app name, version, channel, record number and map review number
 * under an included title bar.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvMapNumber;

  @NonNull
  public final TextView tvRecordNumber;

  @NonNull
  public final TextView tvVersion;

  /**
   * The implementation passes 1 as _localFieldCount, so the included title bar gets field id 0.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding toolbar, TextView tvAppName, TextView tvChannel, TextView tvMapNumber,
      TextView tvRecordNumber, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvChannel = tvChannel;
    this.tvMapNumber = tvMapNumber;
    this.tvRecordNumber = tvRecordNumber;
    this.tvVersion = tvVersion;
  }
}
