/*
 * Shows font choices as icons and marks the chosen one through the view's selected state.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.FontItem;

import java.util.List;

public class FontQuickAdapter extends BaseQuickAdapter<FontItem, BaseViewHolder> {
    public FontQuickAdapter(int layoutResId, @Nullable List<FontItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FontItem item) {
        helper.setImageResource(R.id.iv_icon, item.iconResId);
        // Set on every bind, true or false, so a recycled icon does not keep another item's
        // selection.
        helper.getView(R.id.iv_icon).setSelected(item.selected);
    }
}
