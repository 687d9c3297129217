package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the feedback screen: two tip texts, the content and contact fields, a counter and the
 * submit button under an included title bar.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final TextView contactTipsText;

  @NonNull
  public final TextView contentTipsText;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView inputCountText;

  @NonNull
  public final IncludeTitleBarBinding toolbar;

  /**
   * The implementation passes 1 as _localFieldCount, so the included title bar gets field id 0.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitButton, EditText contactEdit, TextView contactTipsText,
      TextView contentTipsText, EditText etContent, TextView inputCountText,
      IncludeTitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.contactEdit = contactEdit;
    this.contactTipsText = contactTipsText;
    this.contentTipsText = contentTipsText;
    this.etContent = etContent;
    this.inputCountText = inputCountText;
    this.toolbar = toolbar;
  }
}
