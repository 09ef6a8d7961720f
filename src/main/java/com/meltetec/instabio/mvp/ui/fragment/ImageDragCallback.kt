/*
 * Writes the image list's drag-and-drop order back into the view model's product.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.models
import com.meltetec.instabio.mvp.model.entity.ProductImage

class ImageDragCallback(
    private val fragment: QAContentDetailsFragment,
) : DefaultItemTouchCallback() {

    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
        // Rebuilds images from the adapter's current order, skipping the empty-url add
        // placeholder. product.value must be non-null here.
        fragment.viewModel.updateProduct(fragment.viewModel.product.value!!.copy(images = fragment.binding.rvImages.models
            ?.filterIsInstance<ProductImage>()?.filter { !it.url.isNullOrEmpty() }))
    }
}
