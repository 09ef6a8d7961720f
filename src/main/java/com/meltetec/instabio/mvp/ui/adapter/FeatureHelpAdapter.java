/*
 * Shows feature help tiles, each with an icon, a title and a pro badge.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.FeatureModel;

import java.util.List;

public class FeatureHelpAdapter extends BaseQuickAdapter<FeatureModel, BaseViewHolder> {
    public FeatureHelpAdapter(int layoutResId, @Nullable List<FeatureModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FeatureModel item) {
        // The pro badge is visible only on pro features and only while the user is not paid, so
        // paid users never see it on any tile.
        helper.setImageResource(R.id.iv_picture, item.iconResId)
                .setText(R.id.tv_label, item.title)
                .setGone(R.id.iv_pro_flag, !CommonUtils.isPaidUser() && item.isPro);
    }
}
