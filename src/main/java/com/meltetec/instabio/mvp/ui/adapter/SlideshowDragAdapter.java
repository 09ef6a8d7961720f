/*
 * Binds draggable slideshow images, each with a more button whose clicks are reported through the
 * child click listener. Drag reordering comes from the base adapter.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import java.util.List;

public class SlideshowDragAdapter extends BaseItemDraggableAdapter<ContentModel, BaseViewHolder> {

    public SlideshowDragAdapter(List<ContentModel> data) {
        super(R.layout.recycle_item_slideshow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentModel item) {
        helper.addOnClickListener(R.id.iv_more);
        // The image URL goes through CommonUtils.getImageLoadUrl. The same placeholder is shown
        // while loading and when the load fails.
        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.image)).apply(new RequestOptions().placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder)).into((ImageView) helper.getView(R.id.iv_slide_image));
    }
}
