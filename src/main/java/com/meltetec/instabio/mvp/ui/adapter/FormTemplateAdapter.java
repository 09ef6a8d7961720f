/*
 * Shows form templates as snapshot images with a selection mark, in a fixed row layout.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.FormTemplate;

import java.util.List;

public class FormTemplateAdapter extends BaseQuickAdapter<FormTemplate, BaseViewHolder> {

    public FormTemplateAdapter(@Nullable List<FormTemplate> data) {
        super(R.layout.recycle_item_form_template, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormTemplate item) {
        // The mark is set for both states, so a recycled row cannot show the previous item's
        // selection.
        helper.setImageResource(R.id.iv_selected, item.selected ? R.drawable.selected : R.drawable.icon_unselected);
        // CommonUtils.getImageLoadUrl turns the snapshot value into a load URL before Glide loads
        // it.
        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.image)).into((ImageView) helper.getView(R.id.iv_theme_snapshot));
    }
}
