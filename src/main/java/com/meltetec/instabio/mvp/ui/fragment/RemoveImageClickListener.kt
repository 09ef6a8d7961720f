/*
 * Reaches the list, the count label and the view model through the fragment. The list is edited
 * first, so the image list saved to the product already reflects the removal.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.ProductImage
import kotlin.jvm.internal.Lambda

// Removes an image, restores the empty "add image" slot when needed and syncs the product's images.
internal class RemoveImageClickListener(private val fragment: CustomProductContentDetailsFragment) :
        Lambda<Unit>(2), (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        fragment.binding.rvImages.mutable.removeAt(holder.bindingAdapterPosition)
        fragment.binding.rvImages.bindingAdapter.notifyItemRemoved(holder.bindingAdapterPosition)

        val modelCount = fragment.binding.rvImages.bindingAdapter.modelCount
        if (modelCount < 6) {
            // A null model list counts as already having a slot. For example, with 6 images and no
            // slot, removing one leaves 5; the label shows 5, and a slot is appended at index 5.
            if (fragment.binding.rvImages.models?.none { it is ProductImage && it.url.isNullOrEmpty() } == true) {
                fragment.binding.tvImageCount.text = fragment.getString(R.string.item_count_placeholder, modelCount)
                fragment.binding.rvImages.mutable.add(ProductImage(null, 0))
                fragment.binding.rvImages.bindingAdapter.notifyItemInserted(modelCount)
            } else {
                // The placeholder is one of the models, so it is left out of the count. For
                // example, with 5 images plus a slot, removing one gives a modelCount of 5 and a
                // label of 4.
                fragment.binding.tvImageCount.text = fragment.getString(R.string.item_count_placeholder, modelCount - 1)
            }
        } else {
            fragment.binding.tvImageCount.text = fragment.getString(R.string.item_count_placeholder, modelCount - 1)
        }

        // Placeholder entries are dropped before saving; product.value must be non-null, or !!
        // throws.
        fragment.viewModel.updateProduct(
                fragment.viewModel.product.value!!.copy(images = fragment.binding.rvImages.models?.filterIsInstance<ProductImage>()?.filter { !it.url.isNullOrEmpty() })
        )
    }
}
