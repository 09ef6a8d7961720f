/*
 * Binds color swatches. A swatch is either an image resource shown untinted or a hex color applied
 * as a tint on iv_color. The iv_color_overlay view marks the selection.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;

import java.util.List;

public class ColorQuickAdapter extends BaseQuickAdapter<ColorEntity, BaseViewHolder> {

    public ColorQuickAdapter(int layoutResId, @Nullable List<ColorEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorEntity item) {
        // The overlay's visibility flag follows item.selected.
        helper.setGone(R.id.iv_color_overlay, item.selected);

        // A non-zero imgResId wins over the color. The tint and background are cleared so a
        // recycled swatch shows the image's own colors.
        if (item.imgResId != 0) {
            helper.setImageResource(R.id.iv_color, item.imgResId);
            ((ImageView) helper.getView(R.id.iv_color)).setImageTintList(null);
            helper.itemView.setBackgroundResource(0);
        } else {
            // The match is exact and case-sensitive, so "#FFFFFF" goes to the other branch. White
            // gets a transparent tint (0), a stroked circle background and the white_circle_press
            // overlay image.
            if (TextUtils.equals("#ffffff", item.color)) {
                helper.setImageResource(R.id.iv_color_overlay, R.mipmap.white_circle_press);
                ((ImageView) helper.getView(R.id.iv_color)).setImageTintList(ColorStateList.valueOf(0));
                helper.itemView.setBackgroundResource(R.drawable.shape_circle_stroke);
            } else {
                // Other colors load the circle overlay through Glide and clear the background. The
                // tint is parsed only if CommonUtils.isColor accepts the string; otherwise it is
                // 0, which is transparent.
                Glide.with(mContext).load(R.mipmap.circle).circleCrop().into((ImageView) helper.getView(R.id.iv_color_overlay));
                helper.itemView.setBackgroundResource(0);
                ((ImageView) helper.getView(R.id.iv_color)).setImageTintList(ColorStateList.valueOf(CommonUtils.isColor(item.color) ? Color.parseColor(item.color) : 0));
            }
        }
    }
}
