/*
 * Shows each explore link only as a thumbnail image, loaded with Glide.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.LinkBean;

import java.util.List;

public class ExploreAdapter extends BaseQuickAdapter<LinkBean, BaseViewHolder> {
    public ExploreAdapter(int layoutResId, @Nullable List<LinkBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkBean item) {
        // The thumbnail value is turned into a load URL by CommonUtils.getImageLoadUrl; no
        // placeholder or error drawable is set here.
        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.thumbnail)).into((ImageView) helper.getView(R.id.iv_thumbnail));
    }
}
