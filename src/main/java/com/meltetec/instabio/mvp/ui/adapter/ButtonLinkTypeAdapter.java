/*
 * Binds SortItem link types into a list where the selected entry is tinted with the accent color
 * and shows a check mark.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.SortItem;

import java.util.List;

public class ButtonLinkTypeAdapter extends BaseQuickAdapter<SortItem, BaseViewHolder> {

    public ButtonLinkTypeAdapter(List<SortItem> data) {
        super(R.layout.recycle_item_link_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortItem item) {
        // Each bind sets both the color and the check visibility, so a recycled row never keeps
        // the previous item's selected look.
        helper.setText(R.id.tv_type_name, item.title)
                .setTextColor(R.id.tv_type_name, item.selected ? ContextCompat.getColor(mContext, R.color.colorAccent) : ContextCompat.getColor(mContext, R.color.dark_grey))
                .setGone(R.id.iv_checked, item.selected);
    }
}
