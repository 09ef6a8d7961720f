/*
 * Lists videos, showing each one's thumbnail loaded by URL with Glide and its title.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import java.util.List;

public class HomeVideoQuickAdapter extends BaseQuickAdapter<ContentModel, BaseViewHolder> {

    public HomeVideoQuickAdapter(List<ContentModel> data) {
        super(R.layout.recycle_item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentModel item) {
        ImageView ivVideoThumbnail = helper.getView(R.id.iv_video_thumbnail);
        // Unlike the gallery and product adapters, no placeholder or error image is set, so the
        // thumbnail is empty until the image arrives, and stays empty if loading fails.
        Glide.with(mContext)
                .load(CommonUtils.getImageLoadUrl(item.image))
                .into(ivVideoThumbnail);
        helper.setText(R.id.tv_video_title, item.title);
    }
}
