/*
 * Lists button status options. Each row loads the option's gif into its image with Glide and
 * outlines its frame: 1.5dp in the primary color when selected, 1dp light grey otherwise. Setting
 * both width and color on every bind keeps recycled rows from showing a stale outline.
 */
package com.meltetec.instabio.mvp.ui.adapter

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.ButtonStatus

class ButtonStatusAdapter(statuses: List<ButtonStatus>) : BaseQuickAdapter<ButtonStatus, BaseViewHolder>(R.layout.recycle_item_button_status, statuses) {

    override fun convert(helper: BaseViewHolder, item: ButtonStatus?) {
        item?.let {
            // Glide clears any earlier request on this ImageView before it starts the new one, so
            // a recycled row does not end up showing another option's gif.
            Glide.with(mContext).load(it.gif).into(helper.getView(R.id.iv_status_gif))
            // Only the row at adapter position 0 is tinted dark grey. Every other row sets the
            // tint to null so a recycled view drops it. The tint follows the position, not the
            // item.
            helper.getView<ImageView>(R.id.iv_status_gif).imageTintList = if(helper.adapterPosition == 0) ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.dark_grey)) else null
            helper.getView<QMUIFrameLayout>(R.id.fl_stroke_bg).let { view ->
                if (it.isSelected) {
                    view.setBorderWidth(SizeUtils.dp2px(1.5f))
                    view.setBorderColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                } else {
                    view.setBorderWidth(SizeUtils.dp2px(1f))
                    view.setBorderColor(ContextCompat.getColor(mContext, R.color.light_grey))
                }
            }
        }
    }
}
