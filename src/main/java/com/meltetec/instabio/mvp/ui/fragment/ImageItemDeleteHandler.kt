/*
 * Removes a tapped image from the grid, restores the "add" placeholder when none is left,
 * refreshes the count label and saves the remaining real images to the product.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.ProductImage

internal class ImageItemDeleteHandler(
    private val fragment: QAContentDetailsFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        fragment.binding.rvImages.mutable.removeAt(holder.bindingAdapterPosition)
        fragment.binding.rvImages.bindingAdapter.notifyItemRemoved(holder.bindingAdapterPosition)

        // Model count after removal, which still includes any placeholder.
        val size = fragment.binding.rvImages.bindingAdapter.modelCount

        // Example: six real images and no placeholder, then one is deleted. size becomes 5, no
        // placeholder is found, the label shows 5 and a placeholder is appended at index 5.
        if (size < 6) {
            // No "add" placeholder left: append one again
            if (fragment.binding.rvImages.models?.filterIsInstance<ProductImage>()
                    ?.none { it.url.isNullOrEmpty() } == true
            ) {
                fragment.binding.tvImageCount.text =
                    fragment.getString(R.string.item_count_placeholder, size)

                fragment.binding.rvImages.mutable.add(ProductImage())
                fragment.binding.rvImages.bindingAdapter.notifyItemInserted(size)
            } else {
                // A placeholder is still present, so it is excluded from the count. Four models
                // minus one placeholder gives 3.
                fragment.binding.tvImageCount.text =
                    fragment.getString(R.string.item_count_placeholder, size - 1)
            }
        } else {
            fragment.binding.tvImageCount.text =
                fragment.getString(R.string.item_count_placeholder, size - 1)
        }

        // The filter keeps the placeholder out of the product. product.value must be non-null.
        fragment.viewModel.updateProduct(
            fragment.viewModel.product.value!!.copy(images = fragment.binding.rvImages.models
                ?.filterIsInstance<ProductImage>()?.filter { !it.url.isNullOrEmpty() })
        )

    }
}
