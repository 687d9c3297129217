package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds one row of the toll-free table: the holiday, the charges and the free period.
 */
public abstract class ItemLightBinding extends ViewDataBinding {
    /**
     * spContent is a ShapeLinearLayout from com.allen.library; the view at sp_content must be of
     * that class, or the cast in the implementation throws.
     */
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout spContent;
    @NonNull
    public final android.widget.TextView tvFestival;
    @NonNull
    public final android.widget.TextView tvFree;
    @NonNull
    public final android.widget.TextView tvFreeTime;
    /**
     * The parameters are in field-name order; the implementation passes each view from its slot.
     */
    protected ItemLightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeLinearLayout spContent
        , android.widget.TextView tvFestival
        , android.widget.TextView tvFree
        , android.widget.TextView tvFreeTime
    ) {
        // Parameters are in name order, which here matches the layout slots 1 to 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.spContent = spContent;
        this.tvFestival = tvFestival;
        this.tvFree = tvFree;
        this.tvFreeTime = tvFreeTime;
    }

}
