/*
 * Removes a tapped image from the fragment's image list, restores the "add image" placeholder when
 * needed, updates the count label, and writes the remaining real images back to the view model's
 * product.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.ProductImage

internal class ImageDeleteClickListener(
    private val fragment: DigitalContentDetailsFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        fragment.binding.rvImages.mutable.removeAt(onClick.bindingAdapterPosition)
        fragment.binding.rvImages.bindingAdapter.notifyItemRemoved(onClick.bindingAdapterPosition)
        // This is counted after the removal, so it may still include the placeholder.
        val itemCount = fragment.binding.rvImages.bindingAdapter.modelCount
        // Re-add the "add image" placeholder when below the limit and none is present
        if (itemCount < 6 && fragment.binding.rvImages.models?.filterIsInstance<ProductImage>()?.any { it.url.isNullOrEmpty() } == false) {
            // With no placeholder left, every model is a real image. For example, deleting one of
            // six images leaves 5, the label shows 5, and the placeholder is inserted at index 5.
            fragment.binding.tvImageCount.text = fragment.getString(R.string.item_count_placeholder, itemCount)
            fragment.binding.rvImages.mutable.add(ProductImage(null, 0))
            fragment.binding.rvImages.bindingAdapter.notifyItemInserted(itemCount)
        } else {
            // Here the count includes the placeholder, so one is subtracted. For example, three
            // images plus the placeholder, minus one, leaves 3 models and a label of 2.
            fragment.binding.tvImageCount.text = fragment.getString(R.string.item_count_placeholder, itemCount - 1)
        }

        // Placeholders are filtered out, so the product holds only images with a url.
        // product.value must be non-null here.
        fragment.viewModel.updateProduct(
            fragment.viewModel.product.value!!.copy(images = fragment.binding.rvImages.models?.filterIsInstance<ProductImage>()?.filter { it.url.isNullOrEmpty().not() })
        )
    }
}
