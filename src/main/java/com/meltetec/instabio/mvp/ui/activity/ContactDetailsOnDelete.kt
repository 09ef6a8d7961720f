/*
 * Handles a row's delete request by showing a confirmation dialog with a custom layout. Only
 * confirming removes the row's item from the RecyclerView's mutable model list, notifies the
 * adapter and asks for a new layout.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.mutable
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R

class ContactDetailsOnDelete(private val fragment: ContactDetailsBasicsFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        XPopup.Builder(fragment.requireContext()).asConfirm(
            fragment.getString(R.string.delete_content),
            fragment.getString(R.string.delete_content_prompt),
            fragment.getString(R.string.cancel),
            fragment.getString(R.string.delete),
            {
                // Runs only when the user confirms; cancel has no listener, so it just closes the
                // dialog.
                deleteItem(fragment, holder)
            },
            null, false, R.layout.layout_custom_delete_dialog
        ).show()
    }

    companion object {
        private fun deleteItem(fragment: ContactDetailsBasicsFragment, holder: BindingAdapter.BindingViewHolder) {
            // The position is read from the holder when the user confirms, not from the position
            // parameter, so moves made while the dialog was open are taken into account.
            fragment.binding.rvContents.mutable.removeAt(holder.bindingAdapterPosition)
            holder.bindingAdapter?.notifyItemRemoved(holder.bindingAdapterPosition)
            fragment.binding.rvContents.requestLayout()
        }
    }
}
