/*
 * Wraps subscriber statistics split into email and sms parts, each a NewPVStatsResponse that may
 * be null.
 */
package com.meltetec.instabio.mvp.model.entity

data class SubsStatsResponse(
    @JvmField val subscribers: Subscribers?,
) {
    data class Subscribers(
        @JvmField val email: NewPVStatsResponse?,
        @JvmField val sms: NewPVStatsResponse?,
    )
}
