/*
 * Shows each string in the list as one feature line in a plain text row.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;

import java.util.List;

public class ProFeatureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProFeatureAdapter(List<String> data) {
        super(R.layout.recycle_item_pro_feature, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_feature, item);
    }
}
