/*
 * Lists the user's forms by title, optionally with a radio button showing each form's selected
 * flag. Taps on the more icon go to item-child clicks.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.FormModel;

import java.util.List;

public class MyFormQuickAdapter extends BaseQuickAdapter<FormModel, BaseViewHolder> {

    /**
     * When false the radio button is hidden on every row, though its checked state is still set
     * from item.selected.
     */
    private final boolean isSingleChoice;

    public MyFormQuickAdapter(List<FormModel> data, boolean isSingleChoice) {
        super(R.layout.recycle_item_my_form, data);
        this.isSingleChoice = isSingleChoice;
    }

    @Override
    protected void convert(BaseViewHolder helper, FormModel item) {
        helper.setText(R.id.tv_title, item.title)
                .setGone(R.id.rb_single_choice, isSingleChoice)
                .setChecked(R.id.rb_single_choice, item.selected)
                .addOnClickListener(R.id.iv_more);
    }
}
