/*
 * Declares the typed view references of a settings-style screen. These are a status bar view, a
 * title, a tips area, a function row and two LinearLayout items, an ad container, five shape rows
 * (contact, feedback, the two agreements and about) and the tvFillingNumber text. Subclasses
 * locate the fourteen views and call the protected constructor, which stores each one in a final
 * non-null field. No variables or inflate helpers are declared here.
 */
package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAd;
    @NonNull
    public final android.widget.LinearLayout llFunction;
    @NonNull
    public final android.widget.LinearLayout llTips;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout rlAbout;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout rlContact;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout rlFeedback;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout rlPrivacyAgreement;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout rlUserAgreement;
    @NonNull
    public final android.widget.LinearLayout spAlways;
    @NonNull
    public final android.widget.LinearLayout spLight;
    @NonNull
    public final android.widget.TextView tvFillingNumber;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vStatusBar;
    @NonNull
    public final android.view.View viewTips;
    /**
     * Views are matched by position, so the fourteen arguments must arrive in exactly this order.
     * Two views of the same type swapped by a caller would still compile but bind the wrong
     * references.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flAd
        , android.widget.LinearLayout llFunction
        , android.widget.LinearLayout llTips
        , com.allen.library.shape.ShapeLinearLayout rlAbout
        , com.allen.library.shape.ShapeLinearLayout rlContact
        , com.allen.library.shape.ShapeLinearLayout rlFeedback
        , com.allen.library.shape.ShapeLinearLayout rlPrivacyAgreement
        , com.allen.library.shape.ShapeLinearLayout rlUserAgreement
        , android.widget.LinearLayout spAlways
        , android.widget.LinearLayout spLight
        , android.widget.TextView tvFillingNumber
        , android.widget.TextView tvTitle
        , android.view.View vStatusBar
        , android.view.View viewTips
    ) {
        // The shown subclass passes 0 as _localFieldCount, so the base class tracks no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.llFunction = llFunction;
        this.llTips = llTips;
        this.rlAbout = rlAbout;
        this.rlContact = rlContact;
        this.rlFeedback = rlFeedback;
        this.rlPrivacyAgreement = rlPrivacyAgreement;
        this.rlUserAgreement = rlUserAgreement;
        this.spAlways = spAlways;
        this.spLight = spLight;
        this.tvFillingNumber = tvFillingNumber;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
        this.viewTips = viewTips;
    }

}
