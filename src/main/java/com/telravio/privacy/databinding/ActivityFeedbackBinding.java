package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the feedback screen: two tip texts, the content and contact fields, a counter and the
 * submit button under an included title bar.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView commitButton;
    @NonNull
    public final android.widget.EditText contactEdit;
    @NonNull
    public final android.widget.TextView contactTipsText;
    @NonNull
    public final android.widget.TextView contentTipsText;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.TextView inputCountText;
    @NonNull
    public final com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar;
    /**
     * The implementation passes 1 as _localFieldCount, so the included title bar gets field id 0.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView commitButton
        , android.widget.EditText contactEdit
        , android.widget.TextView contactTipsText
        , android.widget.TextView contentTipsText
        , android.widget.EditText etContent
        , android.widget.TextView inputCountText
        , com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar
    ) {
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
