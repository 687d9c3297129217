// Stand-in for com.allen.library.shape.ShapeRelativeLayout (SuperTextView library), which no served repository has:
// a RelativeLayout whose background is the rounded, coloured shape set by a ShapeBuilder from its XML attributes.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ShapeBuilder(this, context, attrs);
    }
}
