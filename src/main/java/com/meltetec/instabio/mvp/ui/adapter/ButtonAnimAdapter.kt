/*
 * Lists button animation choices by name and marks the selected one with a 1.5dp border on its
 * frame. Unselected rows get a zero-width border, which clears a border left on a recycled row.
 */
package com.meltetec.instabio.mvp.ui.adapter

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.ButtonAnim

class ButtonAnimAdapter(animations: List<ButtonAnim>) : BaseQuickAdapter<ButtonAnim, BaseViewHolder>(R.layout.recycle_item_button_anim, animations) {

    /**
     * Null items are skipped, so the row stays as it was last bound.
     */
    override fun convert(helper: BaseViewHolder, item: ButtonAnim?) {
        item?.let {
            helper.setText(R.id.tv_anim_name, it.animName)
            helper.getView<QMUIFrameLayout>(R.id.fl_stroke_bg).let { view ->
                if (it.isSelected) {
                    view.setBorderWidth(SizeUtils.dp2px(1.5f))
                } else {
                    view.setBorderWidth(SizeUtils.dp2px(0f))
                }
            }
        }
    }
}
