/*
 * Shows form actions as rows, each with an icon and a text label taken from one pair.
 */
package com.meltetec.instabio.mvp.ui.adapter

import androidx.core.util.Pair
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltetec.instabio.R

class FormActionAdapter : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.recycle_item_form_action) {

    override fun convert(helper: BaseViewHolder, item: Pair<Int, String>) {
        // The pair's second value is the label text and its first is the icon's drawable resource
        // id.
        helper.setText(R.id.tv_label, item.second)
            .setImageResource(R.id.iv_icon, item.first)
    }
}
