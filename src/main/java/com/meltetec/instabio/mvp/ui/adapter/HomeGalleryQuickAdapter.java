/*
 * Shows gallery images in a grid, loading each one by URL with Glide. Images are center-cropped,
 * and a placeholder is shown while loading and when loading fails.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import java.util.List;

public class HomeGalleryQuickAdapter extends BaseQuickAdapter<ContentModel, BaseViewHolder> {

    public HomeGalleryQuickAdapter(List<ContentModel> data) {
        super(R.layout.recycle_item_gallery, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentModel item) {
        ImageView ivGallery = helper.getView(R.id.iv_gallery_picture);
        // centerCrop scales the image to fill the view and trims the overflow, so cells look alike
        // whatever the source aspect ratio. Using the same drawable for error and placeholder
        // makes a failed load look like a pending one.
        Glide.with(mContext)
                .load(CommonUtils.getImageLoadUrl(item.image))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.img_placeholder)
                        .error(R.drawable.img_placeholder)
                        .centerCrop())
                .into(ivGallery);
    }
}
