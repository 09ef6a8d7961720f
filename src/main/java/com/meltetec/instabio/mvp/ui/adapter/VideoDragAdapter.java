/*
 * Binds ContentModel videos to draggable rows that show a Glide-loaded thumbnail and the video
 * title. BaseItemDraggableAdapter handles reordering.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import java.util.List;

public class VideoDragAdapter extends BaseItemDraggableAdapter<ContentModel, BaseViewHolder> {


    public VideoDragAdapter(List<ContentModel> data) {
        super(R.layout.recycle_item_video_edit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentModel item) {

        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.image))
                .into((ImageView) helper.getView(R.id.iv_video_thumbnail));

        // Taps on the more button go to the adapter's child-click listener, which receives the
        // row's position.
        helper.setText(R.id.tv_video_title, item.title).addOnClickListener(R.id.iv_more);
    }
}
