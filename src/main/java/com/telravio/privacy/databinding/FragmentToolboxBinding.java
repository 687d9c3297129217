/*
 * Exposes the toolbox screen's eight views as public final fields. FragmentToolboxBindingImpl
 * casts them from slots 1 to 8 and passes them in field-name order to the protected constructor.
 * That constructor forwards the binding component, root and local field count to ViewDataBinding
 * before storing each view.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the toolbox screen: three tool rows and the feed ad container.
 */
public abstract class FragmentToolboxBinding extends ViewDataBinding {
    /**
     * The three LinearLayout and three TextView fields pair by name as Area, Distance and Speed,
     * and a swap within either type compiles but binds the wrong view.
     */
    @NonNull
    public final android.widget.LinearLayout toolboxAreaLayout;
    @NonNull
    public final android.widget.LinearLayout toolboxDistanceLayout;
    @NonNull
    public final android.widget.FrameLayout toolboxFeedRoot;
    @NonNull
    public final android.widget.LinearLayout toolboxSpeedLayout;
    /**
     * toolboxStatusBar is a plain View, so any view class at R.id.toolbox_status_bar fits.
     */
    @NonNull
    public final android.view.View toolboxStatusBar;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvSpeed;
    /**
     * The parameters are in field-name order; the implementation passes each view from its slot.
     */
    protected FragmentToolboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout toolboxAreaLayout
        , android.widget.LinearLayout toolboxDistanceLayout
        , android.widget.FrameLayout toolboxFeedRoot
        , android.widget.LinearLayout toolboxSpeedLayout
        , android.view.View toolboxStatusBar
        , android.widget.TextView tvArea
        , android.widget.TextView tvDistance
        , android.widget.TextView tvSpeed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolboxAreaLayout = toolboxAreaLayout;
        this.toolboxDistanceLayout = toolboxDistanceLayout;
        this.toolboxFeedRoot = toolboxFeedRoot;
        this.toolboxSpeedLayout = toolboxSpeedLayout;
        this.toolboxStatusBar = toolboxStatusBar;
        this.tvArea = tvArea;
        this.tvDistance = tvDistance;
        this.tvSpeed = tvSpeed;
    }

}
