/*
 * Previews form component styles in a fixed row layout, with one image for each wrapper.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;

import java.util.List;

public class FormComponentAdapter extends BaseQuickAdapter<ComponentWrapper, BaseViewHolder> {
    public FormComponentAdapter(@Nullable List<ComponentWrapper> data) {
        super(R.layout.recycle_item_component_style, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComponentWrapper item) {
        // Only the first component's image is shown, so every wrapper must hold at least one
        // component; otherwise get(0) throws IndexOutOfBoundsException.
        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.components.get(0).image)).into((ImageView) helper.getView(R.id.iv_style));
    }
}
