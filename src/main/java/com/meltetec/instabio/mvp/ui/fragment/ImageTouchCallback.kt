/*
 * After each drag step, writes the images in their new order into a copy of the view model's
 * product. Rows with an empty url, such as the add placeholder, are left out, and product.value
 * must be non-null or the call throws.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.models
import com.meltetec.instabio.mvp.model.entity.ProductImage

internal class ImageTouchCallback(private val fragment: CustomProductContentDetailsFragment) :
    DefaultItemTouchCallback() {
    override fun onDrag(
        source: BindingAdapter.BindingViewHolder,
        target: BindingAdapter.BindingViewHolder
    ) {
        fragment.viewModel.updateProduct(
            fragment.viewModel.product.value!!.copy(
                images = fragment.binding.rvImages.models
                    ?.filterIsInstance<ProductImage>()
                    ?.filter { !it.url.isNullOrEmpty() }
            )
        )
    }
}
