/*
 * Binds a ProductImage row. An empty or null url shows the add-gallery icon and hides the delete
 * button. Any other url shows the delete button and loads the image with rounded corners.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.RecycleItemDigitalContentImageBinding
import com.meltetec.instabio.mvp.model.entity.ProductImage
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

internal class ImageItemOnBind(private val fragment: CustomProductContentDetailsFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.getModel<ProductImage>()
        val binding = holder.getBinding<RecycleItemDigitalContentImageBinding>()
        binding.ivDelete.isVisible = data.url?.isNotEmpty() == true
        if (data.url.isNullOrEmpty()) {
            Glide.with(fragment.requireContext()).load(R.drawable.ic_add_gallery)
                .into(binding.ivImage)
        } else {
            // Strings that RegexUtil treats as URLs go through CommonUtils.getImageLoadUrl first,
            // and others, such as local paths, load as given. The corners are rounded by 5 dp with
            // no margin.
            Glide.with(fragment.requireContext())
                .load(if (RegexUtil.isUrl(data.url)) CommonUtils.getImageLoadUrl(data.url) else data.url)
                .transform(RoundedCornersTransformation(SizeUtils.dp2px(5f), 0))
                .into(binding.ivImage)
        }
    }
}
