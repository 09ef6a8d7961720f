/*
 * Lists form elements that are given at construction, showing each one's icon and title in a
 * single row.
 */
package com.meltetec.instabio.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.FormElement

class FormElementAdapter(elements: List<FormElement>) :
    BaseQuickAdapter<FormElement, BaseViewHolder>(R.layout.recycle_item_form_element, elements) {

    override fun convert(helper: BaseViewHolder, item: FormElement) {
        // The icon comes from the element's drawable resource id, and the title is set as the
        // row's text.
        helper.setImageResource(R.id.iv_icon, item.iconResId)
            .setText(R.id.tv_title, item.title)
    }
}
