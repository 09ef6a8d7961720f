/*
 * Holds one item with an id, a type, text and two codes, and parcels it between Android
 * components. The Parcel constructor, writeToParcel and readFromParcel move five fields in the
 * same order. selected is transient, so Gson does not serialize it, the parcel does not carry it,
 * and it comes back false.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PromoteSubItem implements Parcelable {

    public int id;
    public int type;
    public String txt;
    public String code;
    public int num_code;
    public transient boolean selected;


    /**
     * Leaves id, type and num_code at 0.
     */
    public PromoteSubItem(String txt, String code) {
        this.txt = txt;
        this.code = code;
    }

    /**
     * Like the two-argument form, but also sets type; id and num_code stay 0.
     */
    public PromoteSubItem(int type, String txt, String code) {
        this.type = type;
        this.txt = txt;
        this.code = code;
    }

    /**
     * Sets the text only, so code stays null.
     */
    public PromoteSubItem(String txt) {
        this.txt = txt;
    }

    protected PromoteSubItem(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        txt = in.readString();
        code = in.readString();
        num_code = in.readInt();
    }

    public static final Creator<PromoteSubItem> CREATOR = new Creator<PromoteSubItem>() {
        @Override
        public PromoteSubItem createFromParcel(Parcel in) {
            return new PromoteSubItem(in);
        }

        @Override
        public PromoteSubItem[] newArray(int size) {
            return new PromoteSubItem[size];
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
        dest.writeString(txt);
        dest.writeString(code);
        dest.writeInt(num_code);
    }

    /**
     * Refills this instance in the order used by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        txt = in.readString();
        code = in.readString();
        num_code = in.readInt();
    }

}
