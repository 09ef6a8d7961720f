package com.meltetec.instabio.mvp.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.ContentModel

/**
 * Binds each ContentModel to a video carousel row with its title and link, plus a platform icon
 * loaded through Glide. The icon comes from a fixed mapping of platform names to drawables.
 */
class VideoCarouselItemAdapter(data: List<ContentModel>) : BaseQuickAdapter<ContentModel, BaseViewHolder>(R.layout.recycle_item_video_carousel, data) {

    override fun convert(helper: BaseViewHolder, item: ContentModel) {
        helper.setText(R.id.tv_video_title, item.title)
                .setText(R.id.tv_video_url, item.link)
                .setGone(R.id.tv_video_title, !item.title.isNullOrEmpty())

        // The platform must be non-null here. Names outside the mapping, such as "dailymotion",
        // fall back to the generic video icon.
        Glide.with(mContext).load(getPlatformIcon(item.platform!!)).into(helper.getView<ImageView>(R.id.iv_platform_icon))
    }

    /**
     * Matching is exact and case-sensitive, so "YouTube" gets the generic icon.
     */
    private fun getPlatformIcon(platform: String): Int {
        return when (platform) {
            "youtube" -> R.drawable.youtube_icon
            "vimeo" -> R.drawable.vimeo_icon
            "twitch" -> R.drawable.ic_twitch
            else -> R.drawable.ic_other_video
        }
    }
}
