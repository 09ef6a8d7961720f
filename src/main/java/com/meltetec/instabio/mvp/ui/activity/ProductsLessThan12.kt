/*
 * Returns true when the product list has fewer than 12 items, with a null list counted as 0; for
 * example, 5 items gives true and 12 gives false.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.meltetec.instabio.mvp.model.entity.Product

class ProductsLessThan12(private val products: List<Product>?) : (BindingAdapter) -> Boolean {
    override fun invoke(@Suppress("UNUSED_PARAMETER") adapter: BindingAdapter): Boolean {
        return (products?.size ?: 0) < 12
    }
}
