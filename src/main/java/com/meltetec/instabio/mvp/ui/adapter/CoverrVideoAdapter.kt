/*
 * Shows Coverr video thumbnails. Each is loaded by Glide, center-cropped, rounded by 6dp and
 * cross-faded in over a grey placeholder with 6dp corners that is built on every bind.
 */
package com.meltetec.instabio.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.CoverrVideo

class CoverrVideoAdapter : BaseQuickAdapter<CoverrVideo, BaseViewHolder>(R.layout.recycle_item_coverr_video) {

    override fun convert(helper: BaseViewHolder, item: CoverrVideo?) {
        item?.let {
            Glide.with(mContext).load(it.thumbnail)
                .placeholder(
                    DrawableCreator.Builder()
                        .setSolidColor(ContextCompat.getColor(mContext, R.color.grey_300))
                        .setCornersRadius(SizeUtils.dp2px(6F))
                        .build()
                )
                .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(6F)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(helper.getView(R.id.iv_video_thumbnail))
        }
    }
}
