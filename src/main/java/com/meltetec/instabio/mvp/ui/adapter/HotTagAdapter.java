/*
 * Lists popular tags, each shown with a hash sign in front.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.PromoteSubItem;

import java.util.List;

public class HotTagAdapter extends BaseQuickAdapter<PromoteSubItem, BaseViewHolder> {
    public HotTagAdapter(@Nullable List<PromoteSubItem> data) {
        super(R.layout.recycle_item_hot_tag, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PromoteSubItem item) {
        // For example, txt "travel" is shown as "#travel", and a null txt is shown as "#null" by
        // String.format.
        helper.setText(R.id.tv_tag_name, String.format("#%s", item.txt));
    }
}
