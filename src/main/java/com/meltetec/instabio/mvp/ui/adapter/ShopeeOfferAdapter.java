/*
 * Binds offer campaign rows showing the name, start and end dates, maximum commission rate and an
 * image. Rows use one of two modes fixed at construction: a plain mode with get-link and delete
 * buttons, or a selection mode with a checkbox. Clicks on delete and get-link go to the adapter's
 * child click listener.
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

public class ShopeeOfferAdapter extends BaseQuickAdapter<ShopeeOfferItem, BaseViewHolder> {

    /**
     * True shows the checkbox and hides the get-link and delete buttons.
     */
    private final boolean isSelect;

    public ShopeeOfferAdapter(List<ShopeeOfferItem> data) {
        this(data, false);
    }

    public ShopeeOfferAdapter(List<ShopeeOfferItem> data, boolean select) {
        super(R.layout.recycle_item_shopee_offer, data);
        isSelect = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopeeOfferItem item) {
        // Period times are in seconds. Multiplying by 1000L turns them into milliseconds in long
        // arithmetic, which avoids int overflow if the fields are ints, and they are then shown as
        // yyyy-MM-dd. A commission rate of "0.1" shows as "Up to 10.00%", and an empty rate shows
        // as "Up to 0.00%".
        helper.setText(R.id.tv_title, item.offerName)
                .setText(R.id.tv_start_date, String.format("%s: %s", mContext.getString(R.string.start), TimeUtils.millis2String(item.periodStartTime * 1000L, "yyyy-MM-dd")))
                .setText(R.id.tv_end_date, String.format("%s: %s", mContext.getString(R.string.end), TimeUtils.millis2String(item.periodEndTime * 1000L, "yyyy-MM-dd")))
                .setText(R.id.tv_commission_rate, String.format(Locale.ENGLISH, "Up to %.2f%%", Float.parseFloat(TextUtils.isEmpty(item.commissionRate) ? "0" : item.commissionRate) * 100))
                .setImageResource(R.id.iv_checkBox, item.selected ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_uncheck)
                .setGone(R.id.iv_checkBox, isSelect)
                .setGone(R.id.btn_get_link, !isSelect)
                .setGone(R.id.iv_delete, isSelect)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.btn_get_link);

        // Without an image URL, a fixed default picture is loaded instead.
        if (TextUtils.isEmpty(item.imageUrl)) {
            Glide.with(mContext).load("https://deo.shopeemobile.com/shopee/shopee-affiliate-live-br/static/img/homepage.b42da1dc.png")
                    .into((ImageView) helper.getView(R.id.iv_image));
        } else {
            Glide.with(mContext).load(item.imageUrl).into((ImageView) helper.getView(R.id.iv_image));
        }
    }
}
