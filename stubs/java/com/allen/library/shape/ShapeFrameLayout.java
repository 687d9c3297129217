// Stand-in for com.allen.library.shape.ShapeFrameLayout (SuperTextView library), which no served repository has:
// a FrameLayout whose background is the rounded, coloured shape set by a ShapeBuilder from its XML attributes.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ShapeBuilder(this, context, attrs);
    }
}
