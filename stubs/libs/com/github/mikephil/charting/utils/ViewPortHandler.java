// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
// Charts hold the data, axes, legend and marker they are given; drawing is not rebuilt (a plain view).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

/** The chart's viewport: the touch matrix that pans and zooms it. */
public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }
}
