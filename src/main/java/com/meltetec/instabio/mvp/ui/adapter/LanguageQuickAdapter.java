/*
 * Lists the languages the user can select, with a radio-style mark on the chosen one.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.LanguageModel;

import java.util.List;

public class LanguageQuickAdapter extends BaseQuickAdapter<LanguageModel, BaseViewHolder> {

    public LanguageQuickAdapter(@Nullable List<LanguageModel> data) {
        super(R.layout.recycle_item_language, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageModel item) {
        // The name and the checked or unchecked mark are both set on every bind, so a recycled row
        // shows only the current item's state.
        helper.setText(R.id.tv_language_name, item.language).setImageResource(R.id.iv_select_flag, item.selected ? R.drawable.language_radio_checked : R.drawable.language_radio_def);
    }
}
