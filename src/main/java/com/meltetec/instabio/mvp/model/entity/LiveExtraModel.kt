/*
 * Immutable value giving start and end as nullable strings and as Long timestamps, with a required
 * timezone.
 */
package com.meltetec.instabio.mvp.model.entity

/**
 * Only timezone, the two timestamps and enableReminder are non-null; enableReminder is an Int
 * rather than a Boolean.
 */
data class LiveExtraModel(
    val endDate: String?,
    val startDate: String?,
    val timezone: String,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val platform: String?,
    val platformName: String?,
    val image: String?,
    val linkOption: String?,
    val schedule: String?,
    val scheduleDays: String?,
    val scheduleTime: String?,
    val endAction: String?,
    val endMessage: String?,
    val enableReminder: Int
)
