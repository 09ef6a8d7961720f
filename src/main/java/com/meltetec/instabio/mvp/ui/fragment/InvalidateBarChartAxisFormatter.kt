/*
 * Maps an x-axis position to its text label, returning an empty string for negative or
 * out-of-range positions.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.github.mikephil.charting.formatter.ValueFormatter

internal class InvalidateBarChartAxisFormatter(
  private val records: List<Pair<String, Int>>,
  private val xAxisData: List<String>
) : ValueFormatter() {
  override fun getFormattedValue(value: Float): String {
    // The bound is records.size, so xAxisData must have at least that many entries. A position of
    // 1.8 truncates to index 1.
    return if (value < 0) "" else if (value.toInt() < records.size) xAxisData[value.toInt()] else ""
  }
}
