/*
 * Row binder for VideoCarouselVideosFragment's list, called for every bound holder. It fills the
 * row from the holder's ContentModel and asks the fragment for the platform icon.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.RecycleItemVideoCarouselBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel

/**
 * Binds one video row: title (hidden when empty), link and platform icon. The drag-tips footer is
 * static and is left alone.
 */
internal class VideoCarouselBindListener(
    private val fragment: VideoCarouselVideosFragment
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Holders of any other layout, such as the footer, return here, before getModel or
        // getBinding runs.
        if (holder.itemViewType != R.layout.recycle_item_video_carousel) return
        val model = holder.getModel<ContentModel>()
        val binding = holder.getBinding<RecycleItemVideoCarouselBinding>()
        binding.tvVideoTitle.text = model.title
        binding.tvVideoTitle.visibility = if (model.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvVideoUrl.text = model.link
        // A null platform is passed to getPlatformIcon as an empty string.
        Glide.with(fragment).load(fragment.getPlatformIcon(model.platform.orEmpty())).into(binding.ivPlatformIcon)
    }
}
