package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback

class BiolinkStoreProductsDragCallback(
    private val activity: BiolinkStoreProductsActivity
) : DefaultItemTouchCallback() {
    /**
     * Called on every move during a drag, so the activity recomputes component order as the item
     * travels.
     */
    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
        activity.orderComponents()
    }

    override fun isLongPressDragEnabled(): Boolean {
        //Disable drag sorting when searching
        return activity.binding.tilSearchBar.editText?.text.isNullOrEmpty()
    }
}
