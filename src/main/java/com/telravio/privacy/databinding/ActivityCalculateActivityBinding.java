package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the distance and area tool: the map, the result text and the buttons over it. The
 * field names are the short ones the screen reads.
 */
public abstract class ActivityCalculateActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView a;
    @NonNull
    public final android.widget.TextView b;
    @NonNull
    public final android.widget.TextView c;
    @NonNull
    public final android.widget.TextView d;
    @NonNull
    public final android.widget.TextView e;
    @NonNull
    public final android.widget.ImageView f;
    @NonNull
    public final com.amap.api.maps.MapView h;
    @NonNull
    public final android.widget.TextView j;
    protected ActivityCalculateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView a
        , android.widget.TextView b
        , android.widget.TextView c
        , android.widget.TextView d
        , android.widget.TextView e
        , android.widget.ImageView f
        , com.amap.api.maps.MapView h
        , android.widget.TextView j
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
        this.j = j;
    }

}
