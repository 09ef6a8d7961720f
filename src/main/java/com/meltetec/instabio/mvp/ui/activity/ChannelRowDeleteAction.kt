package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable

/**
 * Removes the tapped row from the channel list and the adapter, then
 * refreshes the sort / add-button state.
 */
internal class ChannelRowDeleteAction(
    private val activity: OrderChannelActivity,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        activity.binding.rvChannels.mutable
            .removeAt(holder.bindingAdapterPosition)
        // The position is read before notifyItemRemoved, while the holder still reports its old
        // index. This is the same index just removed from the list.
        activity.binding.rvChannels.bindingAdapter
            .notifyItemRemoved(holder.bindingAdapterPosition)
        // The list size changed, so the sort and add buttons are refreshed.
        activity.toggleSortAndAddButton()
    }
}
