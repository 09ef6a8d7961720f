/*
 * Binds one gallery image row: it sets the image view's aspect ratio from the fragment's current
 * ratio, then loads the item's image into it with Glide.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.RecycleItemGalleryImageBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel

class GalleryImageBinder(private val fragment: BiolinkGalleryImagesFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<ContentModel>()
        val binding = holder.getBinding<RecycleItemGalleryImageBinding>()
        // Cloning the row's current constraints lets only the ratio change before they are applied
        // back.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        // For example "3x2" becomes a 3:2 width-to-height ratio; any other value keeps the cloned
        // ratio, which on a reused row may be from an earlier bind.
        when (fragment.currentRatio) {
            "1x1" -> constraintSet.setDimensionRatio(R.id.iv_image, "1:1")
            "3x2" -> constraintSet.setDimensionRatio(R.id.iv_image, "3:2")
            "16x9" -> constraintSet.setDimensionRatio(R.id.iv_image, "16:9")
            "3x1" -> constraintSet.setDimensionRatio(R.id.iv_image, "3:1")
        }
        constraintSet.applyTo(binding.root)
        Glide.with(binding.root)
            .load(CommonUtils.getImageLoadUrl(item.image))
            .into(binding.ivImage)
    }
}
