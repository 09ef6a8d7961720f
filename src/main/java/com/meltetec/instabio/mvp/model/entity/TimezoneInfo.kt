/*
 * Groups timezone identifiers under one display label and GMT string.
 */
package com.meltetec.instabio.mvp.model.entity

data class TimezoneInfo(
    val display: String,
    val gmt: String,
    val timezones: List<String>
)
