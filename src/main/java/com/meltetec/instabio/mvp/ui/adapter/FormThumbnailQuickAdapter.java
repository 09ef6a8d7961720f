/*
 * Shows form templates as snapshot images, with a selection mark on the chosen template.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.FormModel;

import java.util.List;

public class FormThumbnailQuickAdapter extends BaseQuickAdapter<FormModel, BaseViewHolder> {

    public FormThumbnailQuickAdapter(List<FormModel> data) {
        super(R.layout.recycle_item_form_template, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormModel item) {
        // setGone with true makes the mark VISIBLE; with false it becomes GONE. So only selected
        // items show it.
        helper.setGone(R.id.iv_selected, item.selected);
        ImageView imageView = helper.getView(R.id.iv_theme_snapshot);
        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.image)).into(imageView);
    }
}
