/*
 * Shows tags the user can select: a check icon marks the selected ones and an add icon marks the
 * rest.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.PromoteSubItem;

import java.util.List;

public class ExploreTagAdapter extends BaseQuickAdapter<PromoteSubItem, BaseViewHolder> {
    public ExploreTagAdapter(@Nullable List<PromoteSubItem> data) {
        super(R.layout.recycle_item_tag_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromoteSubItem item) {
        helper.setText(R.id.tv_tag_name, item.txt)
                .setImageResource(R.id.iv_add, item.selected? R.drawable.ic_white_correct: R.drawable.ic_add_24dp);
        // The row's selected state is set on every bind, true or false, so selector drawables on
        // the row follow the item and a recycled row keeps no old state.
        helper.itemView.setSelected(item.selected);
    }
}
