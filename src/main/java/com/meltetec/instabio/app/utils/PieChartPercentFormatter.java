package com.meltetec.instabio.app.utils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Labels pie slices with one decimal and a percent sign (e.g. 12.5 gives "12.5 %") when the chart
 * shows percent values, else with the plain value.
 */
public class PieChartPercentFormatter extends ValueFormatter {

    private final PieChart mPieChart;
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    public PieChartPercentFormatter(PieChart pieChart) {
        mPieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        if (mPieChart != null && mPieChart.isUsePercentValuesEnabled()) {
            return mFormat.format(value) + " %";
        }
        return mFormat.format(value);
    }
}
