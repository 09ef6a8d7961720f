/*
 * Shows the picked weekdays in the weekday field as one comma-separated string, e.g. [Mon, Tue]
 * becomes "Mon, Tue". A null or empty list clears the field.
 */
package com.meltetec.instabio.mvp.ui.activity

internal class WeekdayTextUpdater(private val activity: EditLiveComponentActivity) : Function1<List<String>?, Unit> {
    override fun invoke(weekdays: List<String>?) {
        if (!weekdays.isNullOrEmpty()) {
            activity.binding.tilWeekday.editText?.setText(weekdays.joinToString(", "))
        } else {
            activity.binding.tilWeekday.editText?.setText("")
        }
    }
}
