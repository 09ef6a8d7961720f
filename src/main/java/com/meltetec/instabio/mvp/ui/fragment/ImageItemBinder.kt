/*
 * Binds one image row. A real image gets a visible delete icon and a rounded-corner Glide load,
 * while the url-less placeholder shows a fixed add-gallery drawable with its delete icon hidden.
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

internal class ImageItemBinder(private val fragment: DigitalContentDetailsFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ProductImage>()
        val vb = holder.getBinding<RecycleItemDigitalContentImageBinding>()

        // The delete icon is hidden for the placeholder, so only real images offer deletion.
        vb.ivDelete.isVisible = model.url.isNullOrEmpty().not()

        // An item without a url is the "add image" placeholder
        if (model.url.isNullOrEmpty()) {
            Glide.with(fragment.requireContext())
                .load(R.drawable.ic_add_gallery)
                .into(vb.ivImage)
        } else {
            // Values that match RegexUtil.isUrl are passed through CommonUtils.getImageLoadUrl
            // first, and any other value goes to Glide unchanged. Corners use a 5dp radius with
            // zero margin.
            Glide.with(fragment.requireContext())
                .load(if (RegexUtil.isUrl(model.url)) CommonUtils.getImageLoadUrl(model.url) else model.url)
                .transform(RoundedCornersTransformation(SizeUtils.dp2px(5F), 0))
                .into(vb.ivImage)
        }
    }
}
