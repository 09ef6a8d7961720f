/*
 * Binds a draggable list of plain string choices. Each row shows the label and reports taps on its
 * delete and edit icons through the adapter's child-click listener. The caller handles the actual
 * list changes.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;

import java.util.List;

public class ChoiceQuickAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    public ChoiceQuickAdapter(@Nullable List<String> data) {
        super(R.layout.recycle_item_choice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_choice_label, item)
                .addOnClickListener(R.id.iv_delete, R.id.iv_edit);
    }
}
