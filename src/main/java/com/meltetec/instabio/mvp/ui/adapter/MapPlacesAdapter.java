/*
 * Binds saved map places to rows with title, optional description and address, and routes edit and
 * delete button taps to item-child clicks.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.PlaceModel;

import java.util.List;

public class MapPlacesAdapter extends BaseQuickAdapter<PlaceModel, BaseViewHolder> {
    public MapPlacesAdapter(List<PlaceModel> data) {
        super(R.layout.recycle_item_map_place, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaceModel item) {
        // The description view is shown only when desc is non-empty, so a place without one loses
        // that line instead of leaving a blank gap.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_desc, item.desc)
                .setText(R.id.tv_address, item.address)
                .setGone(R.id.tv_desc, !TextUtils.isEmpty(item.desc))
                .addOnClickListener(R.id.iv_delete, R.id.iv_edit);
    }
}
