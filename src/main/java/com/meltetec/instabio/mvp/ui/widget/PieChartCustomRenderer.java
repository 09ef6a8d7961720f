package com.meltetec.instabio.mvp.ui.widget;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The renderer MyPieChart draws with; it keeps the library's pie drawing.
 */
public class PieChartCustomRenderer extends PieChartRenderer {

    public PieChartCustomRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
