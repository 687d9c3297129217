package com.telravio.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hkfynavigation.highdefinition.R;

/**
 * This holds the map options dialog: three map types, three travel modes, a close and a cancel
 * button.
 */
public abstract class DialogMoreChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView option4;

  @NonNull
  public final TextView option5;

  @NonNull
  public final TextView option6;

  protected DialogMoreChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, ImageView closeButton, TextView option1, TextView option2,
      TextView option3, TextView option4, TextView option5, TextView option6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
  }

  /**
   * This inflates with the default binding component, and the result is not attached to any
   * parent.
   */
  @NonNull
  public static DialogMoreChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToParent false means the caller must add the root to a container or
   * dialog itself.
   */
  @Deprecated
  @NonNull
  public static DialogMoreChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMoreChooseBinding>inflateInternal(inflater, R.layout.dialog_more_choose, null, false, component);
  }
}
