package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter

/**
 * Asks the fragment to delete the product's sub on the server; the fragment's onProductRemoved
 * drops the row once the delete succeeds.
 */
internal class ProductRemoveClickListener private constructor(
    private val removeProduct: (position: Int) -> Unit
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    constructor(fragment: NewProductContentFragment) : this(fragment::removeProduct)

    constructor(fragment: PhysicalGoodsProductsFragment) : this(fragment::removeProduct)

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        removeProduct(holder.modelPosition)
    }
}
