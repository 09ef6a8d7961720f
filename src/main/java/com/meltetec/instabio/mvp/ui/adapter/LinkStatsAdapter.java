/*
 * Lists ranked StatsItem rows. Each row shows a 1-based rank, the title, the link without its URL
 * prefix, the click count, and a share computed against a total supplied through setTotal.
 * Thumbnails come from image for graphic links and from icon otherwise.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.StatsItem;

import java.util.List;

public class LinkStatsAdapter extends BaseQuickAdapter<StatsItem, BaseViewHolder> {

    //个数的总和
    private int total;

    private final boolean isGraphicLink;

    public LinkStatsAdapter(List<StatsItem> data) {
        this(data, false);
    }

    public LinkStatsAdapter(List<StatsItem> data, boolean isGraphicLink) {
        super(R.layout.recycle_item_link_stats, data);
        this.isGraphicLink = isGraphicLink;
    }

    @Override
    protected void convert(BaseViewHolder helper, StatsItem item) {
        // The rank is the binding position plus one, so the first row reads 1.
        helper.setText(R.id.tv_no, String.valueOf(helper.getBindingAdapterPosition() + 1))
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_link, CommonUtils.removeUrlPrefix(item.link))
                .setText(R.id.tv_click_count, String.valueOf(item.count))
                .setGone(R.id.iv_icon, !TextUtils.isEmpty(isGraphicLink ? item.image : item.icon))
                .setGone(R.id.tv_link, !TextUtils.isEmpty(item.link))
                .setText(R.id.tv_ctr_value, CommonUtils.calcPercentage(item.count, total));
        // The same isGraphicLink choice as the visibility check picks the loaded image, with
        // corners rounded to 6dp.
        Glide.with(mContext)
                .load(CommonUtils.getImageLoadUrl(isGraphicLink ? item.image : item.icon))
                .transform(new RoundedCorners(SizeUtils.dp2px(6)))
                .into((ImageView) helper.getView(R.id.iv_icon));
    }

    /**
     * Stores the sum used in every row's percentage. Rows already on screen keep their old value
     * until they are bound again, for example after notifyDataSetChanged.
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
