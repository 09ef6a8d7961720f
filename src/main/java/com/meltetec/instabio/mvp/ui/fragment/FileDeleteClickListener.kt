/*
 * Handles a tap on a file row's delete control by asking for confirmation in a popup. On confirm,
 * it removes the row from the fragment's file list and refreshes the count label and visibility of
 * the upload group and toggle button. It then saves the remaining DigitalFile models into the view
 * model's product, after the removal so the update sees the shortened list.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.DigitalFile

class FileDeleteClickListener(private val fragment: DigitalContentDetailsFragment) : (BindingAdapter.BindingViewHolder, Int) -> (Unit) {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {

        XPopup.Builder(fragment.requireContext()).asConfirm(
            fragment.getString(R.string.delete_file),
            fragment.getString(R.string.delete_file_prompt),
            fragment.getString(R.string.cancel),
            fragment.getString(R.string.delete),
            {
                // The position is read from the holder when the user confirms, not taken from the
                // position argument.
                fragment.binding.rvFiles.mutable.removeAt(holder.bindingAdapterPosition)
                fragment.binding.rvFiles.bindingAdapter.notifyItemRemoved(holder.bindingAdapterPosition)

                fragment.binding.tvFileCount.text = fragment.getString(
                    R.string.item_count_placeholder,
                    fragment.binding.rvFiles.bindingAdapter.modelCount
                )

                // Uploading is allowed again below five files
                if (fragment.binding.rvFiles.bindingAdapter.modelCount < 5) {
                    fragment.binding.groupUploadFiles.isVisible = true
                }

                // Deleting the only remaining file leaves zero models, so the toggle button is
                // hidden.
                if (fragment.binding.rvFiles.bindingAdapter.modelCount == 0) {
                    fragment.binding.ibToggleFiles.isGone = true
                }

                // The view model's product must already hold a value by the time the dialog is
                // confirmed, or the !! throws.
                fragment.viewModel.updateProduct(
                    fragment.viewModel.product.value!!.copy(
                        files = fragment.binding.rvFiles.models?.filterIsInstance<DigitalFile>()
                    )
                )
            },
            null,
            false,
            R.layout.layout_custom_delete_dialog
        ).show()
    }
}
