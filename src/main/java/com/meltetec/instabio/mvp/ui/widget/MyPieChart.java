/*
 * PieChart that draws through PieChartCustomRenderer instead of the library's default renderer.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

public class MyPieChart extends PieChart {

    public MyPieChart(Context context) {
        super(context);
    }

    public MyPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // This must follow super.init(), which creates the animator and viewport handler this
        // renderer is given.
        this.mRenderer = new PieChartCustomRenderer(this, this.mAnimator, this.mViewPortHandler);
    }

}
