/*
 * Shows icons that come either from a bundled resource or from a remote URL, with circle or
 * rounded cropping chosen at construction. The image view's original scale type is saved in a view
 * tag. This lets a recycled row switch between the two kinds of source without keeping the wrong
 * scaling.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ImageMedia;

import java.util.List;

public class IconQuickAdapter extends BaseQuickAdapter<ImageMedia, BaseViewHolder> {

    private final boolean isCircleCrop;

    public IconQuickAdapter(int layoutResId, @Nullable List<ImageMedia> data, boolean isCircleCrop) {
        super(layoutResId, data);
        this.isCircleCrop = isCircleCrop;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ImageMedia item) {
        // A nonzero imgResId marks a bundled icon, because 0 is never a valid resource ID.
        if (item.imgResId != 0) {
            // Saves the layout's own scale type once, before the next line replaces it with
            // CENTER_INSIDE.
            if (helper.getView(R.id.iv_icon).getTag(R.id.iv_icon) == null) {
                helper.getView(R.id.iv_icon).setTag(R.id.iv_icon, ((ImageView) helper.getView(R.id.iv_icon)).getScaleType());
            }
            ((ImageView) helper.getView(R.id.iv_icon)).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Glide.with(mContext).load(item.imgResId).into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            // If this row showed a resource icon earlier, the saved scale type is restored here;
            // otherwise the layout's own value is still in place.
            Object layoutScaleType = helper.getView(R.id.iv_icon).getTag(R.id.iv_icon);
            if (layoutScaleType != null) {
                ((ImageView) helper.getView(R.id.iv_icon)).setScaleType((ImageView.ScaleType) layoutScaleType);
            }
            if (isCircleCrop) {
                Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.img)).circleCrop().into((ImageView) helper.getView(R.id.iv_icon));
            } else {
                Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.img)).transform(new RoundedCorners(SizeUtils.dp2px(4))).into((ImageView) helper.getView(R.id.iv_icon));
            }
        }
    }
}
