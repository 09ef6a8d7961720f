/*
 * Holds one payment provider's settings and carries them between Android components as a Parcel.
 * Gson fills the fields from JSON and maps the snake_case keys api_key, api_secret and secret_key
 * onto the camelCase fields. The Parcel constructor, writeToParcel and readFromParcel must all
 * handle the ten fields in the same order, because a Parcel stores no field names.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentProvider implements Parcelable {

    public String title;
    public String id;
    /**
     * Boxed so that a missing value stays null, which is why type and state go through writeValue
     * and readValue (these record nullness) rather than writeInt.
     */
    public Integer type;
    public Integer state;
    public String token;
    @SerializedName("api_key")
    public String apiKey;
    @SerializedName("api_secret")
    public String apiSecret;
    @SerializedName("secret_key")
    public String secretKey;
    /**
     * Primitive, so an absent JSON value reads as 0.
     */
    public int used;
    public String link;

    /**
     * The no-argument constructor lets Gson create an instance before it sets the fields.
     */
    public PaymentProvider() {
    }

    protected PaymentProvider(Parcel in) {
        title = in.readString();
        id = in.readString();
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        state = (Integer) in.readValue(Integer.class.getClassLoader());
        token = in.readString();
        apiKey = in.readString();
        apiSecret = in.readString();
        secretKey = in.readString();
        used = in.readInt();
        link = in.readString();
    }

    public static final Creator<PaymentProvider> CREATOR = new Creator<PaymentProvider>() {
        @Override
        public PaymentProvider createFromParcel(Parcel in) {
            return new PaymentProvider(in);
        }

        @Override
        public PaymentProvider[] newArray(int size) {
            return new PaymentProvider[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(id);
        dest.writeValue(type);
        dest.writeValue(state);
        dest.writeString(token);
        dest.writeString(apiKey);
        dest.writeString(apiSecret);
        dest.writeString(secretKey);
        dest.writeInt(used);
        dest.writeString(link);
    }

    /**
     * Refills an existing instance in place and mirrors the order of writeToParcel, so adding a
     * field means changing all three parcel methods together.
     */
    public void readFromParcel(Parcel in) {

        title = in.readString();
        id = in.readString();
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        state = (Integer) in.readValue(Integer.class.getClassLoader());
        token = in.readString();
        apiKey = in.readString();
        apiSecret = in.readString();
        secretKey = in.readString();
        used = in.readInt();
        link = in.readString();
    }
}
