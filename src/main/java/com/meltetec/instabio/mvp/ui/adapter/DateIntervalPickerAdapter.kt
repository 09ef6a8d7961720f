/*
 * Lists date intervals by title and shows a check mark on each one whose selected flag is set. The
 * adapter never changes those flags itself.
 */
package com.meltetec.instabio.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.DateInterval

class DateIntervalPickerAdapter(data: List<DateInterval>) : BaseQuickAdapter<DateInterval, BaseViewHolder>(R.layout.recycle_item_date_interval_picker, data) {


    /**
     * setVisible switches between visible and invisible, so a hidden check mark still takes up its
     * space and titles stay aligned.
     */
    override fun convert(helper: BaseViewHolder, item: DateInterval) {
        helper.setText(R.id.tv_date_interval, item.title)
            .setVisible(R.id.iv_check_mark, item.selected)
    }

}
