// Stand-in for the shape builder of the "shape" views of com.allen.library (SuperTextView), which no
// served repository has. It keeps a rounded rectangle's fill, stroke and corner radius and sets it on
// a view as a GradientDrawable background. The first values come from the view's XML attributes
// (app:shape_solidColor, app:shape_strokeColor, app:shape_strokeWidth, app:shape_cornersRadius;
// stubs/res/values/attrs_shape.xml). The app calls the setters and the final call under several
// names: setSolidColor = setFillColor = solidColor, setStrokeColor = strokeColor,
// into = applyTo = applyBackground.
package com.allen.library.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.hkfynavigation.highdefinition.R;

public class ShapeBuilder {

    private int solidColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private float strokeWidth;
    private float cornerRadius;

    /** Reads the view's shape attributes and, if it has any, sets the background on the view. */
    ShapeBuilder(View view, Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        boolean any = a.getIndexCount() > 0;
        solidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, solidColor);
        strokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, strokeColor);
        strokeWidth = a.getDimension(R.styleable.ShapeView_shape_strokeWidth, strokeWidth);
        cornerRadius = a.getDimension(R.styleable.ShapeView_shape_cornersRadius, cornerRadius);
        a.recycle();
        if (any) {
            into(view);
        }
    }

    public ShapeBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeBuilder setFillColor(int color) {
        return setSolidColor(color);
    }

    public ShapeBuilder solidColor(int color) {
        return setSolidColor(color);
    }

    public ShapeBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder strokeColor(int color) {
        return setStrokeColor(color);
    }

    /** Stroke width in pixels. */
    public ShapeBuilder strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    /** Corner radius in pixels. */
    public ShapeBuilder cornerRadius(float radius) {
        cornerRadius = radius;
        return this;
    }

    /** Sets the shape as the view's background. */
    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(solidColor);
        if (strokeWidth > 0) {
            drawable.setStroke(Math.round(strokeWidth), strokeColor);
        }
        view.setBackground(drawable);
    }

    public void applyTo(View view) {
        into(view);
    }

    public void applyBackground(View view) {
        into(view);
    }
}
