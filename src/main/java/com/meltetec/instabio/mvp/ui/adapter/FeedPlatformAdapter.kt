/*
 * Draws each feed platform as an icon whose selected state follows the platform's isSelected flag.
 */
package com.meltetec.instabio.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.FeedPlatform

class FeedPlatformAdapter(data: List<FeedPlatform>) :
    BaseQuickAdapter<FeedPlatform, BaseViewHolder>(R.layout.recycle_item_feed_platform, data) {
    override fun convert(helper: BaseViewHolder, item: FeedPlatform?) {
        // A null item leaves the recycled row's icon and selected state as they were.
        item?.let {
            helper.getView<ImageView>(R.id.iv_platform).apply {
                setImageResource(it.iconResId)
                isSelected = it.isSelected
            }
        }
    }
}
