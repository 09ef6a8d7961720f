/*
 * Binds each BioFontEntity to a recycle_item_bio_font row by writing its text into tv_text; the
 * base adapter handles the list, view creation and recycling.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.BioFontEntity;

import java.util.List;

public class BioFontQuickAdapter extends BaseQuickAdapter<BioFontEntity, BaseViewHolder> {

    public BioFontQuickAdapter(List<BioFontEntity> data) {
        super(R.layout.recycle_item_bio_font, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BioFontEntity item) {
        holder.setText(R.id.tv_text, item.text);
    }
}
