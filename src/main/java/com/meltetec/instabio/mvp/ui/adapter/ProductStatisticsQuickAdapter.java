/*
 * Binds ranked product statistics rows showing rank, title, price, click count and each product's
 * share of all clicks. The caller sets the overall click count through setTotal before the rows
 * are bound, so the share column can use it.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.DoubleUtil;
import com.meltetec.instabio.mvp.model.entity.WebProductModel;

import java.util.List;
import java.util.Locale;

public class ProductStatisticsQuickAdapter extends BaseQuickAdapter<WebProductModel, BaseViewHolder> {
    /**
     * Sum of clicks across all rows. It stays 0 until setTotal is called, and while it is 0 every
     * share shows 0.00%.
     */
    private int total;

    public ProductStatisticsQuickAdapter(List<WebProductModel> data) {
        super(R.layout.recycle_item_link_stats, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebProductModel item) {
        // Rank is the 1-based adapter position. The share passes cnt*100, total and 2 to
        // DoubleUtil.div, so 3 clicks out of 12 gives 25.00%.
        helper.setText(R.id.tv_no, String.valueOf(helper.getAdapterPosition() + 1))
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_link, item.price)
                .setText(R.id.tv_click_count, String.valueOf(item.cnt))
                .setText(R.id.tv_ctr_value, String.format(Locale.getDefault(), "%.2f%%", total == 0 ? 0.0 : DoubleUtil.div(item.cnt * 100, total, 2)));

        // The product image is loaded through CommonUtils.getImageLoadUrl and cropped to a circle.
        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.image)).circleCrop().into((ImageView) helper.getView(R.id.iv_icon));
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
