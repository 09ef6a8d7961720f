/*
 * Fills one request option row with its price, formatted by formatPrice, and its title; the row's
 * model must be a Product.RequestForm.Option.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.meltetec.instabio.databinding.RecycleItemRequestBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.formatPrice

val RequestOptionBinder: BindingAdapter.BindingViewHolder.() -> Unit = {
    val data = getModel<Product.RequestForm.Option>()
    val binding = getBinding<RecycleItemRequestBinding>()
    binding.tvRequestPrice.text = data.formatPrice()
    binding.tvRequestOption.text = data.title
}
