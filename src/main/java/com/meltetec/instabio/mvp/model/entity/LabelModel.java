package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product label the user defined: id (from 1; 0 = no label), name and colour. A product's
 * label may carry its id as labelid instead.
 */
public class LabelModel implements Parcelable {

    public int id;
    public int labelid;
    public String name;
    public String color;
    /**
     * Picker state; not sent or parcelled.
     */
    public transient boolean selected;

    public LabelModel() {
    }

    public LabelModel(String color) {
        this.color = color;
    }

    public LabelModel(String name, String color) {
        this.name = name;
        this.color = color;
    }

    protected LabelModel(Parcel in) {
        id = in.readInt();
        labelid = in.readInt();
        name = in.readString();
        color = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(labelid);
        dest.writeString(name);
        dest.writeString(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LabelModel> CREATOR = new Creator<LabelModel>() {
        @Override
        public LabelModel createFromParcel(Parcel in) {
            return new LabelModel(in);
        }

        @Override
        public LabelModel[] newArray(int size) {
            return new LabelModel[size];
        }
    };
}
