/*
 * Pairs an integer count with a date that is kept as an unparsed string.
 */
package com.meltetec.instabio.mvp.model.entity

data class StatsRecord(
    val count: Int,
    val date: String,
)
