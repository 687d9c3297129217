package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the about screen: app name, version, channel, record number and map review number
 * under an included title bar.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvAppName;
    @NonNull
    public final android.widget.TextView tvChannel;
    @NonNull
    public final android.widget.TextView tvMapNumber;
    @NonNull
    public final android.widget.TextView tvRecordNumber;
    @NonNull
    public final android.widget.TextView tvVersion;
    /**
     * The implementation passes 1 as _localFieldCount, so the included title bar gets field id 0.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telravio.privacy.databinding.IncludeTitleBarBinding toolbar
        , android.widget.TextView tvAppName
        , android.widget.TextView tvChannel
        , android.widget.TextView tvMapNumber
        , android.widget.TextView tvRecordNumber
        , android.widget.TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvAppName = tvAppName;
        this.tvChannel = tvChannel;
        this.tvMapNumber = tvMapNumber;
        this.tvRecordNumber = tvRecordNumber;
        this.tvVersion = tvVersion;
    }

}
