/*
 * Shows each form type's name as a label whose selected state mirrors the model's selected flag.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.FormModel;

import java.util.List;

public class FormTypeQuickAdapter extends BaseQuickAdapter<FormModel, BaseViewHolder> {

    public FormTypeQuickAdapter(List<FormModel> data) {
        super(R.layout.recycle_item_form_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormModel item) {
        helper.setText(R.id.tv_type, item.typeName);
        // Setting the view's selected state lets a state-list background or text color defined in
        // the layout mark the chosen type.
        helper.getView(R.id.tv_type).setSelected(item.selected);
    }
}
