/*
 * Binds template button-style cells, where each TemplateBean sets a lock badge, a selected state
 * and a preview image. The caller supplies the layout, so that layout must contain iv_lock and
 * iv_style.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;

import java.util.List;

public class ButtonStyleQuickAdapter extends BaseQuickAdapter<TemplateBean, BaseViewHolder> {

    public ButtonStyleQuickAdapter(int layoutResId, @Nullable List<TemplateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean item) {
        // The lock badge's visibility flag is fee == 1. Calling setSelected on iv_style lets a
        // state-list drawable on that view show the selection.
        helper.setGone(R.id.iv_lock, item.fee == 1)
                .getView(R.id.iv_style).setSelected(item.isSelected);

        // A null or empty icon falls back to the bundled imgResId. Otherwise the icon is first
        // passed through CommonUtils.getImageLoadUrl.
        if (TextUtils.isEmpty(item.icon)) {
            Glide.with(mContext).load(item.imgResId).into((ImageView) helper.getView(R.id.iv_style));
        } else {
            Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.icon)).into((ImageView) helper.getView(R.id.iv_style));
        }

    }
}
