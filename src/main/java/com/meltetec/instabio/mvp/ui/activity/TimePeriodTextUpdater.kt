/*
 * Writes the chosen time-range string into the time-period field's text box, if the field has one.
 */
package com.meltetec.instabio.mvp.ui.activity

internal class TimePeriodTextUpdater(private val activity: EditLiveComponentActivity) : Function1<String, Unit> {
    override fun invoke(timeRange: String) {
        activity.binding.tilTimePeriod.editText?.setText(timeRange)
    }
}
