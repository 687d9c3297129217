package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the splash screen: the root, which is also the splash ad container, and the included
 * loading bar. The root is splashAdContainer, after its id. The include has no id in
 * activity_splash.xml: the screens read it as includeSplashLayoutLoading, the implementation as
 * loadingContainer.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * loadingContainer and includeSplashLayoutLoading hold the same object, so either name reaches
     * the same views.
     */
    @NonNull
    public final com.telravio.privacy.databinding.IncludeSplashLayoutLoadingBinding loadingContainer;
    @NonNull
    public final com.telravio.privacy.databinding.IncludeSplashLayoutLoadingBinding includeSplashLayoutLoading;
    @NonNull
    public final android.widget.LinearLayout splashAdContainer;
    /**
     * The implementation passes 1 as _localFieldCount, so the included loading layout gets field id
     * 0.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telravio.privacy.databinding.IncludeSplashLayoutLoadingBinding loadingContainer
        , android.widget.LinearLayout splashAdContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingContainer = loadingContainer;
        // Both include fields are set from the one argument, so they can never point at different
        // bindings.
        this.includeSplashLayoutLoading = loadingContainer;
        this.splashAdContainer = splashAdContainer;
    }

}
