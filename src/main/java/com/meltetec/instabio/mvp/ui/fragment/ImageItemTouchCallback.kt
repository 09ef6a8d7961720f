/*
 * On each drag step, saves the list's current order of real images into the view model's product,
 * leaving the placeholder out. product.value must be non-null.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.models
import com.meltetec.instabio.mvp.model.entity.ProductImage

class ImageItemTouchCallback(private val fragment: DigitalContentDetailsFragment) : DefaultItemTouchCallback() {

    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
        fragment.viewModel.updateProduct(
            fragment.viewModel.product.value!!.copy(images = fragment.binding.rvImages.models?.filterIsInstance<ProductImage>()?.filter { it.url.isNullOrEmpty().not() })
        )
    }
}
