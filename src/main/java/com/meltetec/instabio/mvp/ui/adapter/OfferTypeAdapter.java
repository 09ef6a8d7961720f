/*
 * Shows offer types as single rows with a display name and a check icon for the selected one.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.OfferType;

import java.util.List;

public class OfferTypeAdapter extends BaseQuickAdapter<OfferType, BaseViewHolder> {

    public OfferTypeAdapter(List<OfferType> data) {
        super(R.layout.recycle_item_offer_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferType item) {
        View offerTypeTv = helper.getView(R.id.tv_offer_type);
        // setSelected drives any selector-based styling on the label. The check icon is shown only
        // when item.selected is true.
        offerTypeTv.setSelected(item.selected);

        helper.setText(R.id.tv_offer_type, item.displayType)
                .setGone(R.id.iv_selected, item.selected);
    }
}
