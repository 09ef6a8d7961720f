/*
 * Deletes a link row when clicked: it drops the row's model from the list and tells the adapter,
 * then refreshes the count label and the add button from the new list size, with six as the limit.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.meltetec.instabio.R

internal class LinkDeleteHandler(
    private val activity: AddEditTeamMemberActivity,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, clickItemIndex: Int) {
        activity.binding.rvLinks.mutable.removeAt(holder.bindingAdapterPosition)
        holder.bindingAdapter?.notifyItemRemoved(holder.bindingAdapterPosition)
        // The label reads as the links string followed by (n/6), and a null model list counts as
        // 0.
        activity.binding.tvLinkCount.text = StringBuilder().apply {
            append(activity.getString(R.string.links)).append('(').append(activity.binding.rvLinks.models?.size ?: 0).append("/6)")
        }.toString()
        // For example, at 6 links the add button is hidden, and deleting one leaves 5 and shows it
        // again.
        activity.binding.btnAddLink.visibility =
            if ((activity.binding.rvLinks.models?.size
                    ?: 0) >= 6
            ) View.INVISIBLE else View.VISIBLE
    }
}
