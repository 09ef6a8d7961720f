package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.meltetec.instabio.databinding.RecycleItemRequestBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.formatPrice

object RequestOptionBinder : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val option = holder.getModel<Product.RequestForm.Option>()
        // Binds the view once and caches it on the holder, so recycled holders reuse it.
        val binding = holder.viewBinding as RecycleItemRequestBinding?
            ?: RecycleItemRequestBinding.bind(holder.itemView).also { holder.viewBinding = it }
        binding.run {
            tvRequestPrice.text = option.formatPrice()
            tvRequestOption.text = option.title
        }
    }
}
