package com.meltetec.instabio.mvp.ui.fragment

import com.github.mikephil.charting.formatter.ValueFormatter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Formats bar labels, hiding zero values and showing earnings as dollars from cents and other
 * series as whole numbers.
 */
internal class InvalidateBarChartLabelFormatter(private val isEarnings: Boolean) :
  ValueFormatter() {
  override fun getFormattedValue(value: Float): String {
    if (value == 0f) {
      // An empty string leaves bars with no value unlabelled.
      return ""
    }
    return if (isEarnings) {
      // For example, 250f becomes 2.5, which is scaled to "$2.50".
      val dollarValue = value / 100.0
      "$" + BigDecimal(dollarValue).setScale(2, RoundingMode.HALF_UP)
    } else {
      value.toInt().toString()
    }
  }
}
