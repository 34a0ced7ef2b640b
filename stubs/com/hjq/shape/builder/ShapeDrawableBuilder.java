// Stand-in for hjq's ShapeView library (com.hjq.shape.builder): builds a left-to-right gradient background for its view.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {

    private final View mView;
    private int[] mSolidGradientColors;

    public ShapeDrawableBuilder(View view) {
        mView = view;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        mSolidGradientColors = new int[]{startColor, endColor};
        return this;
    }

    public void intoBackground() {
        mView.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mSolidGradientColors));
    }
}
