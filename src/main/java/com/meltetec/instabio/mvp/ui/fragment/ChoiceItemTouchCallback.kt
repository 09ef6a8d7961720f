/*
 * Touch callback for the choices list. It turns off long-press dragging and, on each drag, writes
 * the list models back into the view model's product.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.models
import com.meltetec.instabio.mvp.model.entity.Product

class ChoiceItemTouchCallback(private val fragment: CustomProductContentDetailsFragment) :
    DefaultItemTouchCallback() {

    /**
     * With long-press drag off, a drag only begins when other code starts it.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    /**
     * Rebuilds choices from the list models so the product follows their current order.
     */
    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
        fragment.viewModel.updateProduct(
            fragment.viewModel.product.value.copy(
                choices = fragment.binding.rvChoices.models?.filterIsInstance(
                    Product.ExtraChoice::class.java
                )
            )
        )
    }

}
