/*
 * Fills an FAQ row's views when a holder is bound: for the recycle_item_faq layout it copies the
 * ContentModel's title into the question text and its desc into the answer text.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.RecycleItemFaqBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel

internal object FaqItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.itemViewType.let { itemViewType ->
            when (itemViewType) {
                // Holders of any other view type are left untouched.
                R.layout.recycle_item_faq -> {
                    val itemBinding =
                        holder.getBinding<RecycleItemFaqBinding>()
                    val item = holder.getModel<ContentModel>()
                    itemBinding.tvQuestion.text = item.title
                    itemBinding.tvAnswer.text = item.desc
                }
            }
        }
    }
}
