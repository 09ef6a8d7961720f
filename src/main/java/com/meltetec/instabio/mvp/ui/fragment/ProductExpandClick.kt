/*
 * On a footer click, flips the fragment's isProductExpanded flag and resets rvProducts to the full
 * productList or only its first three entries; take(3) returns every entry when fewer exist.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setModels

internal class ProductExpandClick(private val fragment: LinkContentsFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(h: BindingAdapter.BindingViewHolder, i: Int) {
        fragment.isProductExpanded = !fragment.isProductExpanded
        if (fragment.isProductExpanded) {
            fragment.binding.rvProducts.setModels(fragment.productList)
        } else {
            fragment.binding.rvProducts.setModels(fragment.productList.take(3))
        }
    }
}
