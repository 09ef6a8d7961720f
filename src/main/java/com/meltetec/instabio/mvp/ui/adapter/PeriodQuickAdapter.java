/*
 * Shows each PeriodModel as a recycle_item_period row with its ssb text, and marks the selected
 * row with a flag and background colour.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.PeriodModel;

import java.util.List;

public class PeriodQuickAdapter extends BaseQuickAdapter<PeriodModel, BaseViewHolder> {

    public PeriodQuickAdapter(List<PeriodModel> data) {
        super(R.layout.recycle_item_period, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeriodModel item) {
        // The selection flag's visibility is set from item.selected on every bind.
        helper.setText(R.id.tv_compare, item.ssb)
                .setGone(R.id.iv_selected_flag, item.selected);

        // The colour is set on every bind because recycled rows keep their old background;
        // selected rows get vista_white, others plain white.
        helper.itemView.setBackgroundColor(item.selected ? ContextCompat.getColor(mContext, R.color.vista_white) : Color.WHITE);
    }
}
