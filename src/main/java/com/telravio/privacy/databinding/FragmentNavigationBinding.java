package com.telravio.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the navigation screen under the one-letter names NavigationFragment reads. They follow the order
 * of FragmentNavigationBindingImpl's casts: a fl_ad, b..j the hook and icon images, k..p the shape rows,
 * q ll_top, r and s the action buttons, t..y the texts.
 */
public abstract class FragmentNavigationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout a;
    @NonNull
    public final android.widget.ImageView b;
    @NonNull
    public final android.widget.ImageView c;
    @NonNull
    public final android.widget.ImageView d;
    @NonNull
    public final android.widget.ImageView e;
    @NonNull
    public final android.widget.ImageView f;
    @NonNull
    public final android.widget.ImageView g;
    @NonNull
    public final android.widget.ImageView h;
    @NonNull
    public final android.widget.ImageView i;
    @NonNull
    public final android.widget.ImageView j;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout k;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout l;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout m;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout n;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout o;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout p;
    @NonNull
    public final android.widget.LinearLayout q;
    @NonNull
    public final com.allen.library.shape.ShapeTextView r;
    @NonNull
    public final com.allen.library.shape.ShapeTextView s;
    @NonNull
    public final android.widget.TextView t;
    @NonNull
    public final android.widget.TextView u;
    @NonNull
    public final android.widget.TextView v;
    @NonNull
    public final android.widget.TextView w;
    @NonNull
    public final android.widget.TextView x;
    @NonNull
    public final android.widget.TextView y;
    /**
     * The parameter order must match the casts in FragmentNavigationBindingImpl.
     */
    protected FragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout a
        , android.widget.ImageView b
        , android.widget.ImageView c
        , android.widget.ImageView d
        , android.widget.ImageView e
        , android.widget.ImageView f
        , android.widget.ImageView g
        , android.widget.ImageView h
        , android.widget.ImageView i
        , android.widget.ImageView j
        , com.allen.library.shape.ShapeLinearLayout k
        , com.allen.library.shape.ShapeLinearLayout l
        , com.allen.library.shape.ShapeLinearLayout m
        , com.allen.library.shape.ShapeLinearLayout n
        , com.allen.library.shape.ShapeLinearLayout o
        , com.allen.library.shape.ShapeLinearLayout p
        , android.widget.LinearLayout q
        , com.allen.library.shape.ShapeTextView r
        , com.allen.library.shape.ShapeTextView s
        , android.widget.TextView t
        , android.widget.TextView u
        , android.widget.TextView v
        , android.widget.TextView w
        , android.widget.TextView x
        , android.widget.TextView y
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
    }

}
