/*
 * Binds products to draggable rows with title, price, an optional colored label and a thumbnail.
 * Drag support comes from BaseItemDraggableAdapter, and taps on the more icon report through
 * item-child clicks.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import java.util.List;

public class ProductDragAdapter extends BaseItemDraggableAdapter<ContentModel, BaseViewHolder> {

    /**
     * Chooses the thumbnail's requested size: true asks for 60 by 90dp, false for a square 80dp.
     */
    private boolean isRect;

    public ProductDragAdapter(List<ContentModel> data, boolean isRect) {
        super(R.layout.recycle_item_product_edit, data);
        this.isRect = isRect;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentModel item) {
        // The label view is shown only when a label exists and has a non-empty name.
        helper.setText(R.id.tv_product_title, item.title)
                .setText(R.id.tv_product_price, item.price)
                .setGone(R.id.tv_product_label, item.label != null && !TextUtils.isEmpty(item.label.name))
                .addOnClickListener(R.id.iv_more);

        // Uses the same test as the visibility above, so a nameless label stays hidden and its
        // color is never parsed. A named label needs a color string Color.parseColor accepts, or
        // it throws.
        if(item.label != null && !TextUtils.isEmpty(item.label.name)){
            helper.setText(R.id.tv_product_label, item.label.name)
                    .setBackgroundColor(R.id.tv_product_label, Color.parseColor(item.label.color));
        }

        // With isRect true the request is 60dp wide by 90dp tall; with false it is 80dp by 80dp.
        Glide.with(mContext)
                .load(CommonUtils.getImageLoadUrl(item.image))
                .override(isRect ? SizeUtils.dp2px(60) : SizeUtils.dp2px(80), SizeUtils.dp2px(isRect?90:80))
                .into((ImageView) helper.getView(R.id.iv_product_picture));
    }
}
