/*
 * Turns an x-axis position into a date label by passing the matching xAxisData entry and
 * dateInterval to KotlinUtils.formatDateBasedOnInterval. Positions outside the list get an empty
 * label.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.github.mikephil.charting.formatter.ValueFormatter
import com.meltetec.instabio.app.utils.KotlinUtils

internal class InvalidateStackedBarChartAxisFormatter(
  private val xAxisData: List<String>,
  private val dateInterval: String
) :
  ValueFormatter() {
  override fun getFormattedValue(value: Float): String {
    // Fractional positions truncate, so 2.6 uses entry 2.
    return if (value < 0) "" else if (value.toInt() < xAxisData.size) {
      KotlinUtils.formatDateBasedOnInterval(xAxisData[value.toInt()], dateInterval)
    } else {
      ""
    }
  }
}
