/*
 * Builds product cards showing a picture, a title, a price, and an optional colored label taken
 * from the item's label name and color.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import java.util.List;

public class HomeProductQuickAdapter extends BaseQuickAdapter<ContentModel, BaseViewHolder> {

    public HomeProductQuickAdapter(List<ContentModel> data) {
        super(R.layout.recycle_item_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentModel item) {
        ImageView ivProductPic = helper.getView(R.id.iv_product_picture);
        // The placeholder drawable covers both the loading and the failed state, and centerCrop
        // fills the picture area without distortion.
        Glide.with(mContext)
                .load(CommonUtils.getImageLoadUrl(item.image))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.img_placeholder)
                        .error(R.drawable.img_placeholder)
                        .centerCrop())
                .into(ivProductPic);
        // The label view is shown only when the item has a label with a non-empty name.
        helper.setText(R.id.tv_product_title, item.title)
                .setText(R.id.tv_product_price, item.price)
                .setGone(R.id.tv_product_label, item.label != null && !TextUtils.isEmpty(item.label.name));
        // The same check is repeated so that text and color are set only on a label that is shown.
        // label.color must be a string Color.parseColor accepts, such as #FF5722 or #80FF5722;
        // otherwise it throws IllegalArgumentException and the bind fails.
        if (item.label != null && !TextUtils.isEmpty(item.label.name)) {
            helper.setText(R.id.tv_product_label, item.label.name)
                    .setBackgroundColor(R.id.tv_product_label, Color.parseColor(item.label.color));
        }
    }
}
