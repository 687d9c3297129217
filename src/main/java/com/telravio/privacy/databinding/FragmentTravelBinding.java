package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the travel screen's views, named after their ids in fragment_travel.xml: flAd the ad container,
 * llCarCare, llTrafficRules, llEmergencyPhone and llFirstAid the four entries (travel types 0 to 3) and
 * vStatusBar the status bar view.
 */
public abstract class FragmentTravelBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so a reference taken from the
     * binding stays fixed for its life.
     */
    @NonNull
    public final android.widget.FrameLayout flAd;
    @NonNull
    public final android.widget.LinearLayout llCarCare;
    @NonNull
    public final android.widget.LinearLayout llTrafficRules;
    @NonNull
    public final android.widget.LinearLayout llEmergencyPhone;
    @NonNull
    public final android.widget.LinearLayout llFirstAid;
    @NonNull
    public final android.view.View vStatusBar;
    /**
     * The parameters are in field-name order; the implementation passes each view from its slot.
     */
    protected FragmentTravelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flAd
        , android.widget.LinearLayout llCarCare
        , android.widget.LinearLayout llTrafficRules
        , android.widget.LinearLayout llEmergencyPhone
        , android.widget.LinearLayout llFirstAid
        , android.view.View vStatusBar
    ) {
        // The base class takes the root and the observed-field count; the implementation passes 0
        // because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow parameter order, which is not the layout slot order.
        this.flAd = flAd;
        this.llCarCare = llCarCare;
        this.llTrafficRules = llTrafficRules;
        this.llEmergencyPhone = llEmergencyPhone;
        this.llFirstAid = llFirstAid;
        this.vStatusBar = vStatusBar;
    }

}
