/*
 * Binds a list of template photos and puts a shadow over the selected ones.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.PhotoModel;

import java.util.List;

public class TemplateGalleryAdapter extends BaseQuickAdapter<PhotoModel, BaseViewHolder> {

    public TemplateGalleryAdapter(int layoutResId, List<PhotoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoModel item) {
        // The shadow is shown only on selected items and hidden on the rest, which resets recycled
        // rows.
        helper.setGone(R.id.iv_selected_shadow, item.selected);

        // The small image is preferred, and the full image is used only when small_image is empty,
        // so the list loads lighter files where they exist.
        Glide.with(mContext)
                .load(CommonUtils.getImageLoadUrl(TextUtils.isEmpty(item.small_image) ? item.image : item.small_image))
                .into((ImageView) helper.getView(R.id.iv_picture));

    }
}
