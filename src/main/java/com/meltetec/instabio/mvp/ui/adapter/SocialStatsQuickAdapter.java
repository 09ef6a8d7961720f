/*
 * Binds ranked rows of per-link click statistics: position number, title, link, click count, a
 * click-through percentage against a shared total, and a rounded icon.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.StatsItem;

import java.util.List;
import java.util.Locale;

public class SocialStatsQuickAdapter extends BaseQuickAdapter<StatsItem, BaseViewHolder> {

    /**
     * Denominator for the percentage column; it stays 0 until setTotal is called, and setting it
     * does not refresh rows already bound.
     */
    private int total;

    public SocialStatsQuickAdapter(List<StatsItem> data) {
        super(R.layout.recycle_item_link_stats, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatsItem item) {
        // The rank is the position plus one, so the first row reads 1; an empty title falls back
        // to the social name looked up from the type.
        helper.setText(R.id.tv_no, String.valueOf(helper.getBindingAdapterPosition() + 1))
                .setText(R.id.tv_title, TextUtils.isEmpty(item.title) ? CommonUtils.getSocialName(mContext, String.valueOf(item.type)) : item.title)
                .setText(R.id.tv_link, CommonUtils.removeUrlPrefix(item.link))
                .setText(R.id.tv_click_count, String.valueOf(item.count))
                .setText(R.id.tv_ctr_value, CommonUtils.calcPercentage(item.count, total));
        RequestBuilder<Drawable> builder;
        // Items without their own image load the stock icon for their type, formatted with an
        // English locale so the number is written in ASCII digits; both paths round corners by 6
        // dp.
        if (TextUtils.isEmpty(item.image)) {
            String url = String.format(Locale.ENGLISH, "https://bio.linkcdn.cc/bio/links/icons/0123/%d_1.png", item.type);
            builder = Glide.with(mContext)
                    .load(url)
                    .transform(new RoundedCorners(SizeUtils.dp2px(6)));
        } else {
            builder = Glide.with(mContext)
                    .load(CommonUtils.getImageLoadUrl(item.image))
                    .transform(new RoundedCorners(SizeUtils.dp2px(6)));
        }
        builder.into((ImageView) helper.getView(R.id.iv_icon));
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
