/*
 * Describes one offer or product item and parcels it between Android components. It mixes offer
 * fields (offerName, commissionRate, the period times) with product fields (productName, price,
 * sales, itemLink). The Parcel constructor, writeToParcel and readFromParcel move nineteen fields
 * in one fixed order and leave out the two transient flags.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopeeOfferItem implements Parcelable {

    public int id;
    public int type;
    public String shopLink;
    public String offerStatus;
    public String offerType;
    public String sourceUrl;
    public String shopId;

    public String imageUrl;//品牌图片
    public String offerLink;
    public String offerName;//品牌名称
    public String commissionRate;
    /**
     * Stored as long, so the parcel uses writeLong and readLong for both period fields.
     */
    public long periodStartTime;
    public long periodEndTime;

    public String commission;
    public String productName;
    /**
     * price and commission stay strings, so no number parsing happens in this class.
     */
    public String price;
    public String shopName;
    public int sales;

    /**
     * Gson maps the JSON key productLink onto this field, so renaming the field does not change
     * the JSON name.
     */
    @SerializedName("productLink")
    public String itemLink;//商品链接

    /**
     * Transient, so Gson skips both flags and the parcel methods do not carry them; a copy
     * restored from a parcel comes back unselected and not disabled.
     */
    public transient  boolean selected;
    public transient boolean isDisabled;

    /**
     * No-argument constructor, used by Gson and for building an item by hand.
     */
    public ShopeeOfferItem() {
    }

    protected ShopeeOfferItem(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        shopLink = in.readString();
        offerStatus = in.readString();
        offerType = in.readString();
        sourceUrl = in.readString();
        shopId = in.readString();

        imageUrl = in.readString();
        offerLink = in.readString();
        offerName = in.readString();
        commissionRate = in.readString();
        periodStartTime = in.readLong();
        periodEndTime = in.readLong();

        commission = in.readString();
        productName = in.readString();
        price = in.readString();
        shopName = in.readString();
        sales = in.readInt();
        itemLink = in.readString();
    }

    public static final Creator<ShopeeOfferItem> CREATOR = new Creator<ShopeeOfferItem>() {
        @Override
        public ShopeeOfferItem createFromParcel(Parcel in) {
            return new ShopeeOfferItem(in);
        }

        @Override
        public ShopeeOfferItem[] newArray(int size) {
            return new ShopeeOfferItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(shopLink);
        dest.writeString(offerStatus);
        dest.writeString(offerType);
        dest.writeString(sourceUrl);
        dest.writeString(shopId);

        dest.writeString(imageUrl);
        dest.writeString(offerLink);
        dest.writeString(offerName);
        dest.writeString(commissionRate);
        dest.writeLong(periodStartTime);
        dest.writeLong(periodEndTime);

        dest.writeString(commission);
        dest.writeString(productName);
        dest.writeString(price);
        dest.writeString(shopName);
        dest.writeInt(sales);
        dest.writeString(itemLink);
    }

    /**
     * Refills this instance. Keep its order identical to writeToParcel and the Parcel constructor,
     * or every later field would read the wrong value.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        shopLink = in.readString();
        offerStatus = in.readString();
        offerType = in.readString();
        sourceUrl = in.readString();
        shopId = in.readString();

        imageUrl = in.readString();
        offerLink = in.readString();
        offerName = in.readString();
        commissionRate = in.readString();
        periodStartTime = in.readLong();
        periodEndTime = in.readLong();

        commission = in.readString();
        productName = in.readString();
        price = in.readString();
        shopName = in.readString();
        sales = in.readInt();
        itemLink = in.readString();
    }

}
