/*
 * Binds one extra choice of a product into an order-details row. It shows the choice's title, and
 * shows its price in parentheses after the currency symbol taken from the transaction. The price
 * comes from getPriceDividedBy100 applied to the stored amount.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.view.View
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.databinding.RecycleItemOrderDetailsExtraChoiceBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.Transaction
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.model.entity.getPriceDividedBy100

class ExtraChoiceBinder(private val transaction: Transaction) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.model as Product.ExtraChoice
        // Reflection runs only on the holder's first bind; later binds reuse the binding stored on
        // the holder.
        val binding =
            if (holder.viewBinding == null) {
                val viewBinding = RecycleItemOrderDetailsExtraChoiceBinding::class.java
                    .getMethod("bind", View::class.java)
                    .invoke(null, holder.itemView) as RecycleItemOrderDetailsExtraChoiceBinding
                holder.viewBinding = viewBinding

                viewBinding
            } else {
                holder.viewBinding as RecycleItemOrderDetailsExtraChoiceBinding
            }
        binding.run {
            tvChoiceTitle.text = model.title
            tvChoicePrice.text =
                "(${transaction.product_currency.getCurrencySymbol()}${model.price.getPriceDividedBy100()})"
        }
    }
}
