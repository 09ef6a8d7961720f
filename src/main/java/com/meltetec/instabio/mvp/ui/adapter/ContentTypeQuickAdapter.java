/*
 * Binds content-type picker cells, where each Component shows its title with imgResId drawn above
 * it. The layout is supplied by the caller and must contain tv_type.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.Component;

import java.util.List;

public class ContentTypeQuickAdapter extends BaseQuickAdapter<Component, BaseViewHolder> {

    public ContentTypeQuickAdapter(int layoutResId, @Nullable List<Component> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Component item) {
        // setCompoundDrawablesWithIntrinsicBounds treats 0 as no drawable, so an item with
        // imgResId 0 shows only its text. The left, right and bottom slots are cleared on every
        // bind.
        helper.setText(R.id.tv_type, item.title);
        ((TextView) helper.getView(R.id.tv_type)).setCompoundDrawablesWithIntrinsicBounds(0, item.imgResId, 0, 0);
    }
}
