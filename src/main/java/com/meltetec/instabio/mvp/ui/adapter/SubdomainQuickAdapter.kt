/*
 * Renders each DomainBean as a selectable row. The text is the bare domain or the record-prefixed
 * domain, and the selected flag picks both the radio icon and the row's border color.
 */
package com.meltetec.instabio.mvp.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.DomainBean

class SubdomainQuickAdapter(domains: List<DomainBean>) : BaseQuickAdapter<DomainBean, BaseViewHolder>(R.layout.recycle_item_subdomain, domains) {

    override fun convert(helper: BaseViewHolder, item: DomainBean) {
        // A null or empty record shows only the domain, while record "blog" with domain
        // "example.com" shows "blog.example.com".
        helper.setText(R.id.tv_subdomain, if (item.record.isNullOrEmpty()) item.domain else "${item.record}.${item.domain}")
                .setImageResource(R.id.iv_selected_flag, if (item.selected) R.drawable.selected else R.drawable.ic_radio_uncheck)

        (helper.itemView as QMUIConstraintLayout).apply {
            // The cast requires the item layout's root view to be a QMUIConstraintLayout.
            setBorderColor(if (item.selected) ContextCompat.getColor(mContext, R.color.colorPrimary) else ContextCompat.getColor(mContext, R.color.light_grey))
        }
    }
}
