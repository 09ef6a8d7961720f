/*
 * Shows draggable gallery entries, each with a title, a description, a rounded image and a more
 * button; taps on the more button go to the child-click listener.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import java.util.List;

public class GalleryDragAdapter extends BaseItemDraggableAdapter<ContentModel, BaseViewHolder> {

    public GalleryDragAdapter(@Nullable List<ContentModel> data) {
        super(R.layout.recycle_item_text_gallery, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentModel item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_desc, item.desc)
                .addOnClickListener(R.id.ib_more);
        // img_placeholder is shown while the image loads and when loading fails, and the corners
        // are rounded by 5dp converted to pixels for the screen density.
        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.image)).apply(
                new RequestOptions().placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder).transform(new RoundedCorners(SizeUtils.dp2px(5))))
                .into((ImageView) helper.getView(R.id.iv_image));
    }
}
