/*
 * Binds removable tag chips, each showing its item's text with a clear icon whose clicks go to the
 * adapter's child click listener set by the caller.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.PromoteSubItem;

import java.util.List;

public class PromoteTagAdapter extends BaseQuickAdapter<PromoteSubItem, BaseViewHolder> {
    public PromoteTagAdapter(List<PromoteSubItem> data) {
        super(R.layout.recycle_item_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromoteSubItem item) {
        helper.setText(R.id.tv_label, item.txt)
                .addOnClickListener(R.id.iv_clear);
    }
}
