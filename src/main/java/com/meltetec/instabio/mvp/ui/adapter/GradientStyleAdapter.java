/*
 * Lists gradient style choices, showing each entry's realStyle text and marking the chosen one by
 * selecting its border view.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;

import java.util.List;

public class GradientStyleAdapter extends BaseQuickAdapter<ColorEntity, BaseViewHolder> {

    public GradientStyleAdapter(List<ColorEntity> data) {
        super(R.layout.recycle_item_gradient_style, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorEntity item) {
        helper.setText(R.id.tv_style, item.realStyle);
        // Only the selected state is set here, so how a chosen border looks depends on a
        // state-list drawable for view_border.
        helper.getView(R.id.view_border).setSelected(item.selected);
    }
}
