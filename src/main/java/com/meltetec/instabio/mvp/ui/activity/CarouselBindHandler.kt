package com.meltetec.instabio.mvp.ui.activity

import android.view.View
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.RecycleItemServiceCarouselBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel

/**
 * Binds one service row: image, title and link (the link hidden when empty). The drag-tips footer
 * is static and is left alone.
 */
internal object CarouselBindHandler : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType != R.layout.recycle_item_service_carousel) return
        val model = holder.getModel<ContentModel>()
        val binding = holder.getBinding<RecycleItemServiceCarouselBinding>()
        binding.tvProductTitle.text = model.title
        binding.tvProductUrl.text = model.link
        binding.tvProductUrl.visibility = if (model.link.isNullOrEmpty()) View.GONE else View.VISIBLE
        Glide.with(binding.ivProductImage).load(CommonUtils.getImageLoadUrl(model.image)).into(binding.ivProductImage)
    }
}
