/*
 * Shows per-link click statistics in each row: the row number, title, link, click count and a
 * click-through share. The link's image is cropped to a circle. The share is worked out from each
 * item's cnt against the total given through setTotal.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ButtonEntity;

import java.util.List;

public class LinkStatisticsQuickAdapter extends BaseQuickAdapter<ButtonEntity, BaseViewHolder> {

    private int total;

    public LinkStatisticsQuickAdapter(List<ButtonEntity> data) {
        super(R.layout.recycle_item_link_statistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ButtonEntity item) {

        // The row number is the adapter position plus one, so the first row reads 1.
        helper.setText(R.id.tv_no, String.valueOf(helper.getAdapterPosition() + 1))
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_link, item.link)
                .setText(R.id.tv_click_count, String.valueOf(item.cnt))
                .setText(R.id.tv_ctr_value, CommonUtils.calculatePercentage(item.cnt, total));

        Glide.with(mContext)
                .load(CommonUtils.getImageLoadUrl(item.image))
                .circleCrop()
                .into((ImageView) helper.getView(R.id.iv_icon));
    }

    /**
     * Only stores the value and does not notify the adapter, so rows already bound keep their old
     * share until they rebind. total is 0 until this is called.
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
