/*
 * Shows per-content-type visit statistics in each row: the row number, title, visit count and
 * percentage of the total. A 30dp circular image is drawn to the left of the title. The percentage
 * is computed in this class rather than through CommonUtils.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.DoubleUtil;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import java.util.List;
import java.util.Locale;

public class TabStatisticsQuickAdapter extends BaseQuickAdapter<ContentTypeModel, BaseViewHolder> {

    /**
     * Public and also settable through setTotal; it stays 0 until set.
     */
    public int total;

    public TabStatisticsQuickAdapter(List<ContentTypeModel> data) {
        super(R.layout.recycle_item_system, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentTypeModel item) {

        helper.setText(R.id.tv_no, String.valueOf(helper.getAdapterPosition() + 1))
                .setText(R.id.tv_system, item.title)
                .setText(R.id.tv_visit_count, String.valueOf(item.cnt))
                .setText(R.id.tv_percent_value, String.format(Locale.getDefault(),"%.2f%%",total == 0 ? 0 : 100.0 * DoubleUtil.div(item.cnt, total, 4)));

        Glide.with(mContext)
                .load(CommonUtils.getImageLoadUrl(item.image))
                .override(SizeUtils.dp2px(30), SizeUtils.dp2px(30))
                .circleCrop()
                .into(new ViewTarget<TextView, Drawable>(helper.getView(R.id.tv_system)) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setCompoundDrawablesWithIntrinsicBounds(resource,null,null,null);
                    }
                });
    }


    /**
     * Rows already bound keep their old percentage until they rebind.
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
