package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback

/**
 * Saves the items' new order once a row has been dragged.
 */
internal class CarouselTouchCallback(
    private val fragment: ServiceCarouselItemsFragment
) : DefaultItemTouchCallback() {
    override fun onDrag(
        source: BindingAdapter.BindingViewHolder,
        target: BindingAdapter.BindingViewHolder
    ) {
        fragment.orderServiceItems()
    }
}
