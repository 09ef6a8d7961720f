/*
 * Shows a delete confirmation for a contact-details row; only when the user confirms does it drop
 * that row's model from the list and tell the adapter.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.mutable
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R

class ContactDeleteHandler(private val activity: NewContactDetailsActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        XPopup.Builder(activity)
            .asConfirm(
                activity.getString(R.string.delete_content),
                activity.getString(R.string.delete_content_prompt),
                activity.getString(R.string.cancel),
                activity.getString(R.string.delete),
                {
                    // The position is read from the holder when confirm is tapped, not taken from
                    // the position argument, so it reflects any move made while the dialog was
                    // open. The model is removed before the notify call so the adapter sees
                    // matching data.
                    activity.binding.rvContents.mutable.removeAt(holder.bindingAdapterPosition)
                    holder.bindingAdapter?.notifyItemRemoved(holder.bindingAdapterPosition)
                    activity.binding.rvContents.requestLayout()
                },
                null,
                false,
                R.layout.layout_custom_delete_dialog
            ).show()
    }
}
