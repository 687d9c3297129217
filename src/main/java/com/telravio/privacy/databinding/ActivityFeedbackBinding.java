package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the feedback screen: two tip texts, the content and contact fields, a counter and the
 * submit button under an included title bar.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    /**
     * Each field is marked non-null, so every id the implementation maps must exist in the layout.
     */
    @NonNull
    public final android.widget.TextView tvCommit;
    @NonNull
    public final android.widget.EditText etContact;
    @NonNull
    public final android.widget.TextView tvContactTips;
    @NonNull
    public final android.widget.TextView tvContentTips;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.TextView tvInputCount;
    /**
     * The title bar is a nested binding, not a view. Its own views are reached through it.
     */
    @NonNull
    public final com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar;
    /**
     * The implementation passes 1 as _localFieldCount, so the included title bar gets field id 0.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCommit
        , android.widget.EditText etContact
        , android.widget.TextView tvContactTips
        , android.widget.TextView tvContentTips
        , android.widget.EditText etContent
        , android.widget.TextView tvInputCount
        , com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar
    ) {
        // super runs before these fields are assigned, so anything called from the base
        // constructor sees them as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCommit = tvCommit;
        this.etContact = etContact;
        this.tvContactTips = tvContactTips;
        this.tvContentTips = tvContentTips;
        this.etContent = etContent;
        this.tvInputCount = tvInputCount;
        this.toolbar = toolbar;
    }

}
