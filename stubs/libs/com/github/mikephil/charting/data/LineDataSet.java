// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
// Charts hold the data, axes, legend and marker they are given; drawing is not rebuilt (a plain view).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private float mLineWidth = 2.5f;
    private int mCircleHoleColor = 0xFFFFFFFF;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }
}
