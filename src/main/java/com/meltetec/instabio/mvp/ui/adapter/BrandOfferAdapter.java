/*
 * Binds offer items into brand-offer rows in one of two modes fixed at construction: a selection
 * mode with a checkbox, or a mode with get-link and delete buttons. Text fields come from the
 * item, and the image comes from imageUrl or from a fixed fallback image when that is empty.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;

import java.util.List;
import java.util.Locale;

public class BrandOfferAdapter extends BaseQuickAdapter<ShopeeOfferItem, BaseViewHolder> {

    /**
     * True for selection mode; it is set once and read on every bind to pick which controls are
     * visible.
     */
    private final boolean isSelect;

    public BrandOfferAdapter(List<ShopeeOfferItem> data) {
        this(data, false);
    }

    public BrandOfferAdapter(List<ShopeeOfferItem> data, boolean isSelect) {
        super(R.layout.recycle_item_brand_offer, data);
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopeeOfferItem item) {
        // Period times are multiplied by 1000, so they are read as seconds. commissionRate is a
        // fraction: "0.125" becomes 12.5 and prints as "12.50%", and an empty rate prints "0.00%".
        // setGone shows a view when its flag is true, so selection mode shows the checkbox and
        // delete icon and hides the get-link button.
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.shopName) ? item.offerName : item.shopName)
                .setText(R.id.tv_start_date, String.format("%s: %s", mContext.getString(R.string.start), TimeUtils.millis2String(item.periodStartTime * 1000L, "yyyy-MM-dd")))
                .setText(R.id.tv_end_date, String.format("%s: %s", mContext.getString(R.string.end), TimeUtils.millis2String(item.periodEndTime * 1000L, "yyyy-MM-dd")))
                .setText(R.id.tv_commission_rate, String.format(Locale.ENGLISH, "%.2f%%", Float.parseFloat(TextUtils.isEmpty(item.commissionRate) ? "0" : item.commissionRate) * 100))
                .setGone(R.id.iv_checkBox, isSelect)
                .setGone(R.id.btn_get_link, !isSelect)
                .setGone(R.id.iv_delete, isSelect)
                .setImageResource(R.id.iv_checkBox, item.selected ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_uncheck)
                .addOnClickListener(R.id.iv_delete, R.id.btn_get_link);
        if (TextUtils.isEmpty(item.imageUrl)) {
            Glide.with(mContext).load("https://deo.shopeemobile.com/shopee/shopee-affiliate-live-br/static/img/homepage.b42da1dc.png")
                    .into(((ImageView) helper.getView(R.id.iv_image)));
        } else {
            Glide.with(mContext).load(item.imageUrl)
                    .into(((ImageView) helper.getView(R.id.iv_image)));
        }
    }
}
