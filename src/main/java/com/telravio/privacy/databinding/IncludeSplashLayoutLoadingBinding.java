package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the splash loading block: a progress bar and its text.
 */
public abstract class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView loadingText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * The parameters are in field-name order; the implementation passes each view from its slot.
     */
    protected IncludeSplashLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView loadingText
        , android.widget.ProgressBar progressBar
    ) {
        // Both fields are final and set only here; loadingText comes before progressBar by name,
        // not by layout slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingText = loadingText;
        this.progressBar = progressBar;
    }

}
