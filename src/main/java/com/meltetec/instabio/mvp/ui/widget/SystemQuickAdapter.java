/*
 * Binds each SystemModel to the system row layout. Each row shows a plain rank number without a
 * trailing dot, the full system name, the visit count, a percentage of the total from setTotal,
 * and an icon resource looked up from the lowercased system key.
 */
package com.meltetec.instabio.mvp.ui.widget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.SystemModel;

import java.util.List;

public class SystemQuickAdapter extends BaseQuickAdapter<SystemModel, BaseViewHolder> {

    private int total;

    public SystemQuickAdapter(List<SystemModel> data) {
        super(R.layout.recycle_item_system, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemModel item) {
        helper.setText(R.id.tv_no, String.valueOf(helper.getBindingAdapterPosition() + 1))
                .setText(R.id.tv_system, CommonUtils.getFullSystemName(item.system))
                .setText(R.id.tv_visit_count, String.valueOf(item.visitCount))
                .setText(R.id.tv_percent_value, CommonUtils.calcPercentage(item.visitCount, total))
                .setImageResource(R.id.iv_system_icon, CommonUtils.getSystemIcon(item.system.toLowerCase(), mContext));
    }

    /**
     * Stores the percentage denominator without rebinding rows that are already shown.
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
