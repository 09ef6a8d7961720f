/*
 * Lists problem options for a report, marking the chosen one through the label view's selected
 * state.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.ProblemModel;

import java.util.List;

public class ProblemAdapter extends BaseQuickAdapter<ProblemModel, BaseViewHolder> {
    public ProblemAdapter(List<ProblemModel> data) {
        super(R.layout.recycle_item_report_problem, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProblemModel problemModel) {
        holder.setText(R.id.tv_problem, problemModel.value);
        // The highlight comes only from problemModel.selected, so moving it means updating the
        // models and rebinding the affected rows.
        holder.getView(R.id.tv_problem).setSelected(problemModel.selected);
    }
}
