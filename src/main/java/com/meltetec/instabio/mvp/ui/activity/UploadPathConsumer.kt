/*
 * Forwards a chosen image path to the activity's uploadIcon2AWS with the row position, which is
 * read when accept runs, not when the consumer is created.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import java.util.function.Consumer

class UploadPathConsumer(
    private val activity: AddEditTeamMemberActivity,
    private val holder: BindingAdapter.BindingViewHolder,
) : Consumer<String> {
    override fun accept(path: String) {
        activity.uploadIcon2AWS(path, holder.bindingAdapterPosition)
    }
}
