/*
 * Binds a list of sort options and marks the selected one.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.color.MaterialColors;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.SortItem;

import java.util.List;

public class SortQuickAdapter extends BaseQuickAdapter<SortItem, BaseViewHolder> {

    public SortQuickAdapter(int layoutResId, List<SortItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortItem item) {

        // The selected option's title takes the theme's colorPrimary and its check icon is shown;
        // every other option uses textColorPrimary and hides the check, so a recycled row is reset
        // either way.
        helper.setText(R.id.tv_title, item.title)
                .setTextColor(R.id.tv_title, item.selected ? MaterialColors.getColor(helper.itemView,
                        R.attr.colorPrimary) : MaterialColors.getColor(helper.itemView,
                        android.R.attr.textColorPrimary))
                .setGone(R.id.iv_checked_icon, item.selected);
    }
}
