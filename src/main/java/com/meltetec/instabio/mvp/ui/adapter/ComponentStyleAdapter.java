/*
 * Shows component style previews as cards. Each Component's image is loaded into its card. The
 * card background is transparent for subtype "cmpt-ytb-sub" and white for every other subtype.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.Component;

import java.util.List;

public class ComponentStyleAdapter extends BaseQuickAdapter<Component, BaseViewHolder> {

    public ComponentStyleAdapter(@Nullable List<Component> data) {
        super(R.layout.recycle_item_component_style, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Component item) {
        // The cast requires the root of recycle_item_component_style to be a CardView.
        CardView rootView = (CardView) helper.itemView;
        // Calling equals on the literal accepts a null subtype, which gives white. Both branches
        // set a color, so a recycled card does not keep another card's background.
        if ("cmpt-ytb-sub".equals(item.subtype)) {
            rootView.setCardBackgroundColor(Color.TRANSPARENT);
        } else {
            rootView.setCardBackgroundColor(Color.WHITE);
        }
        // item.image goes to Glide as it is, without passing through CommonUtils.getImageLoadUrl.
        Glide.with(mContext).load(item.image).into((ImageView) helper.getView(R.id.iv_style));
    }
}
