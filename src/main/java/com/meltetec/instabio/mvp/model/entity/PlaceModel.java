/*
 * Describes a place with text details and coordinates, and parcels it between Android components.
 * Latitude and longitude are kept as strings, so this class never parses them. The Parcel
 * constructor, writeToParcel and readFromParcel share one fixed order of seven fields; selected is
 * transient, so Gson skips it and the parcel does not carry it either.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaceModel implements Parcelable {
    public int id;
    public String title;
    public String desc;
    public String address;
    public String latitude;
    public String longitude;
    public int count;
    /**
     * Left out of both JSON and parcels, so every deserialized or unparcelled copy starts
     * unselected.
     */
    public transient boolean selected;

    public PlaceModel(){}

    /**
     * Leaves id and count at 0 and both coordinates null.
     */
    public PlaceModel(String title, String desc, String address) {
        this.title = title;
        this.desc = desc;
        this.address = address;
    }

    protected PlaceModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        desc = in.readString();
        address = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        count = in.readInt();
    }

    public static final Creator<PlaceModel> CREATOR = new Creator<PlaceModel>() {
        @Override
        public PlaceModel createFromParcel(Parcel in) {
            return new PlaceModel(in);
        }

        @Override
        public PlaceModel[] newArray(int size) {
            return new PlaceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(address);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeInt(count);
    }

    /**
     * Refills this instance using the same field order as writeToParcel.
     */
    public void readFromParcel(Parcel in) {

        id = in.readInt();
        title = in.readString();
        desc = in.readString();
        address = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        count = in.readInt();
    }
}
