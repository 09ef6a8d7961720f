/*
 * Holds the settings of one support option, filled by Gson from JSON and passed between Android
 * components as a Parcelable. writeToParcel fixes the wire order: provider, the amount list, then
 * the text and number fields, ending with price. The Parcel constructor and readFromParcel read
 * back in that same order, so a field added to one of the three methods has to be added at the
 * same position in the other two.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.meltetec.instabio.app.IntTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SupportInfo implements Parcelable {

    /**
     * amount : [1,5,10]
     * desc : Catch me a coffee
     * customAmount : 1
     * noteMessage : 1
     * customQuantity : 1
     * giftType : single
     * price : 10
     */

    public PaymentProvider provider;

    public String desc;
    public String success;
    /**
     * Gson reads customAmount, noteMessage and customQuantity through IntTypeAdapter instead of
     * its built-in int handling.
     */
    @JsonAdapter(IntTypeAdapter.class)
    public int customAmount;
    @JsonAdapter(IntTypeAdapter.class)
    public int noteMessage;
    @JsonAdapter(IntTypeAdapter.class)
    public int customQuantity;
    public String giftType;
    public int price;
    public List<Integer> amount;

    public SupportInfo() {
    }

    protected SupportInfo(Parcel in) {
        this.provider = in.readParcelable(PaymentProvider.class.getClassLoader());

        // readList adds into the list it is given, so an empty list is created first and nothing
        // from an earlier list is kept.
        this.amount = new ArrayList<>();
        in.readList(this.amount, Double.class.getClassLoader());

        this.desc = in.readString();
        this.success = in.readString();
        this.customAmount = in.readInt();
        this.noteMessage = in.readInt();
        this.customQuantity = in.readInt();
        this.giftType = in.readString();
        this.price = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.provider, flags);
        dest.writeList(this.amount);
        dest.writeString(this.desc);
        dest.writeString(this.success);
        dest.writeInt(this.customAmount);
        dest.writeInt(this.noteMessage);
        dest.writeInt(this.customQuantity);
        dest.writeString(this.giftType);
        dest.writeInt(this.price);
    }

    /**
     * Refills this existing instance from a parcel, replacing all nine fields in the same order as
     * the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.provider = source.readParcelable(PaymentProvider.class.getClassLoader());

        this.amount = new ArrayList<Integer>();
        source.readList(this.amount, Double.class.getClassLoader());

        this.desc = source.readString();
        this.success = source.readString();
        this.customAmount = source.readInt();
        this.noteMessage = source.readInt();
        this.customQuantity = source.readInt();
        this.giftType = source.readString();
        this.price = source.readInt();
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances from a parcel; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<SupportInfo> CREATOR = new Creator<SupportInfo>() {
        @Override
        public SupportInfo createFromParcel(Parcel source) {
            return new SupportInfo(source);
        }

        @Override
        public SupportInfo[] newArray(int size) {
            return new SupportInfo[size];
        }
    };
}
