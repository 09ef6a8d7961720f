package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback

class BiolinkStoreProductsDragCallback(
    private val activity: BiolinkStoreProductsActivity
) : DefaultItemTouchCallback() {
    /**
     * Called once the dragged item is dropped, so the activity saves the new component order.
     */
    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
        activity.orderComponents()
    }

    override fun isLongPressDragEnabled(): Boolean {
        //Disable drag sorting when searching
        return activity.binding.tilSearchBar.editText?.text.isNullOrEmpty()
    }
}
