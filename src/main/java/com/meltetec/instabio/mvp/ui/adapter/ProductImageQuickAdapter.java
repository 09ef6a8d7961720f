/*
 * Shows a draggable strip of product image strings. The first image carries a cover marker and the
 * final slot has no delete button. Local android.resource URIs load as-is. Other strings go
 * through CommonUtils.getImageLoadUrl and are center-cropped with 6dp rounded corners.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ProductImageQuickAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    public ProductImageQuickAdapter(List<String> data) {
        super(R.layout.recycle_item_drag_product_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Positions are read at bind time, so the cover marker and delete icon only follow drags
        // or removals once the affected rows are rebound.
        int itemPosition = helper.getAdapterPosition();
        // The image is hidden only at position 5. The cover label shows at position 0 only when
        // two or more items exist, and the delete icon is hidden on the final item. With three
        // items, position 0 shows the cover label and position 2 has no delete button.
        helper.setGone(R.id.iv_product_image, itemPosition != 5)
                .setGone(R.id.tv_cover_image, itemPosition == 0 && mData.size() > 1)
                .setGone(R.id.iv_delete, itemPosition != mData.size() - 1)
                .addOnClickListener(R.id.iv_delete);

        if (item.startsWith("android.resource://")) {
            Glide.with(mContext)
                    .load(item)
                    .into((ImageView) helper.getView(R.id.iv_product_image));
        } else {
            Glide.with(mContext)
                    .load(CommonUtils.getImageLoadUrl(item))
                    .apply(new RequestOptions()
                            .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(6), 0)))
                    )
                    .into((ImageView) helper.getView(R.id.iv_product_image));
        }
    }
}
