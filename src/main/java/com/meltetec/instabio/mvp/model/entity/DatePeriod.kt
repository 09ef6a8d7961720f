package com.meltetec.instabio.mvp.model.entity

/**
 * A period offered in a date spinner: its label, whether it is selected, and whether it needs a
 * paid plan (the spinner then shows the pro flag to unpaid users).
 */
data class DatePeriod @JvmOverloads constructor(
    val period: String,
    var isSelected: Boolean,
    val isPro: Boolean = false
)
