/*
 * Binds BioSubTypeModel items as selectable type labels inside a row layout chosen by the caller.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.BioSubTypeModel;

import java.util.List;

public class BioSubTypeQuickAdapter extends BaseQuickAdapter<BioSubTypeModel, BaseViewHolder> {

    public BioSubTypeQuickAdapter(int layoutResId, List<BioSubTypeModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BioSubTypeModel item) {
        // Shows the title resource and makes tv_type a child-click target, so taps reach the
        // adapter's item-child click listener. The view's selected state is set from item.selected
        // on every bind, so a recycled row never keeps the previous item's selection.
        helper.setText(R.id.tv_type, item.titleResId)
                .addOnClickListener(R.id.tv_type)
                .getView(R.id.tv_type)
                .setSelected(item.selected);
    }
}
