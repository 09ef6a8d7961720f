/*
 * Marks the product at the given adapter position as checked or unchecked, then redraws that row
 * so its bound views show the new state.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.meltetec.instabio.mvp.model.entity.Product

/**
 * Handles checked-state changes for product items
 */
internal class ProductCheckedListener(
    private val adapter: BindingAdapter
) : Function3<Int, Boolean, Boolean, Unit> {

    override fun invoke(position: Int, isChecked: Boolean, isAllChecked: Boolean) {
        (adapter.getModel<Product>(position)).isChecked = isChecked
        adapter.notifyItemChanged(position)
    }
}
