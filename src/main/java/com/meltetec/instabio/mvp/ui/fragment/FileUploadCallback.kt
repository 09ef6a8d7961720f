/*
 * Receives a name and URL and adds them as a link entry to the fragment's file list. It then saves
 * the list into the view model's product, refreshes the count label, and updates visibility of the
 * upload group and toggle button.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.DigitalFile

class FileUploadCallback(private val fragment: DigitalContentDetailsFragment) : (String, String) -> (Unit) {

    override fun invoke(name: String, url: String) {
        // Size 0 and type "url" mark the entry as a link, which FileItemBinder shows with the link
        // icon.
        fragment.binding.rvFiles.addModels(
            listOf(DigitalFile(name, 0L, "url", url))
        )

        // The view model's product must already hold a value, or the !! throws.
        fragment.viewModel.updateProduct(
            fragment.viewModel.product.value!!.copy(
                files = fragment.binding.rvFiles.models?.filterIsInstance<DigitalFile>()
            )
        )

        fragment.binding.tvFileCount.text = fragment.getString(
            R.string.item_count_placeholder,
            fragment.binding.rvFiles.bindingAdapter.modelCount
        )

        // No more uploads once five files are attached
        if (fragment.binding.rvFiles.bindingAdapter.modelCount >= 5) {
            fragment.binding.groupUploadFiles.isGone = true
        }

        // The list now has at least one item, so the toggle button is always shown.
        fragment.binding.ibToggleFiles.isVisible = true
    }
}
