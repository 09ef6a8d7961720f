/*
 * Binds one cell of the product image grid. Cells with an empty url act as an "add" placeholder,
 * and all other cells show a rounded image thumbnail with a delete icon.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.RecycleItemDigitalContentImageBinding
import com.meltetec.instabio.mvp.model.entity.ProductImage
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

internal class ImageItemBindAction(
    private val fragment: QAContentDetailsFragment,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<ProductImage>()
        // Caches the binding on the holder so bind() runs only the first time a holder is used.
        val binding =
            holder.viewBinding as RecycleItemDigitalContentImageBinding?
                ?: RecycleItemDigitalContentImageBinding.bind(holder.itemView)
                    .also { holder.viewBinding = it }
        // Only real images can be deleted, so the placeholder hides the icon.
        binding.ivDelete.visibility =
            if (!item.url.isNullOrEmpty()) View.VISIBLE else View.GONE

        // An empty url marks the placeholder cell, which shows the add-gallery drawable.
        if (item.url.isNullOrEmpty()) {
            Glide.with(fragment.requireContext()).load(R.drawable.ic_add_gallery)
                .into(binding.ivImage)
        } else {
            // URLs matching RegexUtil.isUrl are routed through CommonUtils.getImageLoadUrl. Other
            // strings are loaded as given. Corners are rounded 5dp, with no margin.
            Glide.with(fragment.requireContext())
                .load(
                    if (RegexUtil.isUrl(item.url)) CommonUtils.getImageLoadUrl(item.url) else item.url
                )
                .transform(RoundedCornersTransformation(SizeUtils.dp2px(5f), 0))
                .into(binding.ivImage)
        }

    }
}
