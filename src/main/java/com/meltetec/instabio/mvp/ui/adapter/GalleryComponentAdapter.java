/*
 * Backs a draggable gallery of images with a delete button on each item, built on the library's
 * item-draggable adapter. Empty images and bundled-resource images are drawn as a cropped, rounded
 * tile with an add-image fallback, while other images are fitted whole.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GalleryComponentAdapter extends BaseItemDraggableAdapter<ContentModel, BaseViewHolder> {
    public GalleryComponentAdapter(int layoutResId, @Nullable List<ContentModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentModel item) {
        // Every item except the last shows the delete icon; on the last item the icon is invisible
        // but still takes up its space. Delete taps go to the child-click listener.
        helper.setVisible(R.id.iv_delete, helper.getBindingAdapterPosition() != mData.size() - 1)
                .addOnClickListener(R.id.iv_delete);
        if (TextUtils.isEmpty(item.image) || item.image.startsWith("android.resource://")) {
            Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.image))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_add_gallery)
                            .error(R.drawable.ic_add_gallery)
                            .transform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(4), 0))))
                    .into((ImageView) helper.getView(R.id.iv_image));
        } else {
            // Any other image is scaled to fit inside the view, with no cropping or rounding.
            Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.image)).fitCenter().into((ImageView) helper.getView(R.id.iv_image));
        }
    }
}
