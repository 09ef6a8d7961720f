/*
 * Binds each ButtonSourceModel to a row that shows its title as text with its icon drawn above
 * that text.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.ButtonSourceModel;

import java.util.List;

public class ButtonSourceAdapter extends BaseQuickAdapter<ButtonSourceModel, BaseViewHolder> {

    public ButtonSourceAdapter(List<ButtonSourceModel> data) {
        super(R.layout.recycle_item_button_source, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ButtonSourceModel item) {
        helper.setText(R.id.tv_source, item.title);
        TextView tvSource = helper.getView(R.id.tv_source);
        // The argument order is left, top, right, bottom, and a resource id of 0 means no
        // drawable, so only the top slot gets the icon.
        tvSource.setCompoundDrawablesWithIntrinsicBounds(0, item.iconResId, 0, 0);
    }
}
