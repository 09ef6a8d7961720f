/*
 * Formats bar value labels, choosing dollars or plain counts by checking whether this chart is the
 * fragment's earnings chart.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.formatter.ValueFormatter
import java.math.BigDecimal
import java.math.RoundingMode

internal class InitBarChartValueFormatter(
  private val barChart: BarChart,
  private val fragment: MonetizationOverviewFragment
) : ValueFormatter() {
  override fun getFormattedValue(value: Float): String {
    val formattedValue = if (barChart == fragment.binding.barChartEarnings) {
      // Values are cents, so 1234f becomes 12.34 and is rounded half-up to "$12.34".
      val dollarValue = value / 100.0
      "$" + BigDecimal(dollarValue).setScale(2, RoundingMode.HALF_UP)
    } else {
      // toInt truncates, so 7.9 shows as "7".
      value.toInt().toString()
    }
    return formattedValue
  }
}
