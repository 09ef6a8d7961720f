/*
 * Shows gradient swatches as circles, with an overlay circle marking the selected one.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;

import java.util.List;

public class GradientAdapter extends BaseQuickAdapter<ColorEntity, BaseViewHolder> {

    public GradientAdapter(@Nullable List<ColorEntity> data) {
        super(R.layout.recycle_item_gradient_color, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorEntity item) {
        // The overlay circle is loaded on every bind, but it is visible only while the item is
        // selected.
        Glide.with(mContext).load(R.mipmap.circle).circleCrop().into((ImageView) helper.getView(R.id.iv_overlap_circle));
        helper.setGone(R.id.iv_overlap_circle, item.selected);
        // Any style containing "default" uses a fixed drawable instead of a built gradient.
        if (item.style.contains("default")) {
            helper.setImageResource(R.id.iv_gradient, R.drawable.ic_gradient_default);
        } else {
            // Builds a gradient drawable from startColor to endColor at the item's angle and crops
            // it to a circle. Both colors must be strings that Color.parseColor accepts, such as
            // "#FF0000", or the call throws IllegalArgumentException.
            Glide.with(mContext).load(new DrawableCreator.Builder()
                            .setGradientColor(Color.parseColor(item.startColor), Color.parseColor(item.endColor))
                            .setGradientAngle(item.angle)
                            .build())
                    .circleCrop()
                    .into((ImageView) helper.getView(R.id.iv_gradient));
        }
    }
}
