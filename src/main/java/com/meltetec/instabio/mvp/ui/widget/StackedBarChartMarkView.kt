/*
 * Chart marker that, for a highlighted bar, shows its formatted x label and the first two stacked
 * values as Link and Direct counts.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.meltetec.instabio.R

class StackedBarChartMarkView(context: Context, private val xAxisValueFormatter: IAxisValueFormatter): MarkerView(context, R.layout.layout_stacked_bar_chart_markview) {

    private val tvDate: TextView = findViewById(R.id.tv_date)
    private val tvFirst: TextView = findViewById(R.id.tv_first)
    private val tvSecond: TextView = findViewById(R.id.tv_second)


    /**
     * Computed on each access because the size is known only after layout; for a 120×60 view it
     * gives (-60, -60), centering the marker above the point.
     */
    private val mOffset: MPPointF
        get() = MPPointF(-(width / 2f), -height.toFloat())

    override fun getOffset(): MPPointF = mOffset

    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e is BarEntry) {
            // A missing stack value shows as 0, and toInt truncates, so 4.9 shows as "Link: 4".
            tvFirst.text = "Link: ${e.yVals.getOrNull(0)?.toInt() ?: 0}"
            tvSecond.text = "Direct: ${e.yVals.getOrNull(1)?.toInt() ?: 0}"
        }
        // The axis argument is null, so the formatter must work without it.
        tvDate.text = xAxisValueFormatter.getFormattedValue(e.x, null)
        super.refreshContent(e, highlight)
    }
}
