// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
// Charts hold the data, axes, legend and marker they are given; drawing is not rebuilt (a plain view).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }
}
