/*
 * Binds product offer rows in one of two modes fixed when the adapter is built: a plain list with
 * get-link and delete buttons, or a selection list with a checkbox or radio icon. convert fills in
 * the shop, product, sales and money fields. Price and commission go through getLocalePrice, which
 * formats them by the country code stored in Hawk. The selection icon comes from
 * getSelectionImageResourceId. Clicks on the delete and get-link buttons go to the adapter's child
 * click listener.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ProductOfferAdapter extends BaseQuickAdapter<ShopeeOfferItem, BaseViewHolder> {

    /**
     * True puts rows in selection mode, which shows the checkbox and hides the get-link and delete
     * buttons.
     */
    private final boolean isSelect;
    /**
     * Only matters in selection mode: true draws radio icons from the selected flag alone and
     * ignores isDisabled.
     */
    private final boolean isSingleSelect;

    public ProductOfferAdapter(List<ShopeeOfferItem> data) {
        this(data, false);
    }

    public ProductOfferAdapter(List<ShopeeOfferItem> data, boolean select) {
        this(data, select, false);
    }

    public ProductOfferAdapter(List<ShopeeOfferItem> data, boolean select, boolean isSingleSelect) {
        super(R.layout.recycle_item_product_offer, data);
        isSelect = select;
        this.isSingleSelect = isSingleSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopeeOfferItem item) {
        // commission and price arrive as strings and must parse as decimal numbers for the
        // parseDouble calls below.
        String commission = item.commission;
        String price = item.price;
        // The commission rate is a fraction scaled to a percent with a dot decimal, so "0.125"
        // shows as "12.50%" and an empty rate shows "0.00%".
        helper.setText(R.id.tv_shop_name, item.shopName)
                .setText(R.id.tv_commission_rate, String.format(Locale.ENGLISH, "%.2f%%", Float.parseFloat(TextUtils.isEmpty(item.commissionRate) ? "0" : item.commissionRate) * 100))
                .setText(R.id.tv_commission, getLocalePrice(Double.parseDouble(commission)))
                .setText(R.id.tv_product_name, item.productName)
                .setText(R.id.tv_product_price, getLocalePrice(Double.parseDouble(price)))
                .setText(R.id.tv_sold_count, String.format(Locale.ENGLISH, "%s:%d", mContext.getString(R.string.sales), item.sales))
                .setGone(R.id.iv_checkBox, isSelect)
                .setGone(R.id.btn_get_link, !isSelect)
                .setGone(R.id.iv_delete, isSelect)
                .setImageResource(R.id.iv_checkBox, getSelectionImageResourceId(item))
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

    /**
     * With a country code stored under COUNTRY_CODE, the amount is formatted in that country's
     * currency. Without one it falls back to plain Java text, so 12.5 gives "12.5".
     */
    private String getLocalePrice(double price) {
        if (!TextUtils.isEmpty(Hawk.get("COUNTRY_CODE"))) {
            return NumberFormat.getCurrencyInstance(new Locale("", Hawk.get("COUNTRY_CODE"))).format(price);
        } else {
            return String.valueOf(price);
        }
    }

    /**
     * Single-select mode picks a radio icon from selected only. Otherwise a disabled item shows
     * the disabled checkbox whatever its selected flag, and other items show checked or unchecked.
     */
    private int getSelectionImageResourceId(ShopeeOfferItem item) {
        if (this.isSingleSelect) {
            return item.selected ? R.drawable.language_radio_checked : R.drawable.language_radio_def;
        }
        if (item.isDisabled) {
            return R.drawable.ic_check_disabled;
        }
        return item.selected ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_uncheck;
    }
}
