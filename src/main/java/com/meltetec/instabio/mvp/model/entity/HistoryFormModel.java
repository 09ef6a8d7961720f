/*
 * Record of a history item as a Parcelable, holding an id, content type, activity subtype, image,
 * title, updated and created strings, path and text. The Parcel constructor and writeToParcel keep
 * the same field order. selected is transient UI state and comes back false after a Parcel round
 * trip.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryFormModel implements Parcelable {

    public String id;
    public int type;//内容类型
    public int subtype;//活动类型
    public String image;
    public String title;
    /**
     * updated and created are kept as raw strings; no date parsing happens here.
     */
    public String updated;
    public String created;
    public String path;
    public String text;

    /**
     * Not parcelled, so a selection does not survive passing the object through a Parcel.
     */
    public transient boolean selected;

    public HistoryFormModel() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; type and subtype are ints, so mixing a
     * readInt into a string slot would shift every later field.
     */
    protected HistoryFormModel(Parcel in) {
        id = in.readString();
        type = in.readInt();
        subtype = in.readInt();
        image = in.readString();
        title = in.readString();
        updated = in.readString();
        created = in.readString();
        path = in.readString();
        text = in.readString();
    }

    public static final Creator<HistoryFormModel> CREATOR = new Creator<HistoryFormModel>() {
        @Override
        public HistoryFormModel createFromParcel(Parcel in) {
            return new HistoryFormModel(in);
        }

        @Override
        public HistoryFormModel[] newArray(int size) {
            return new HistoryFormModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeInt(subtype);
        dest.writeString(image);
        dest.writeString(title);
        dest.writeString(updated);
        dest.writeString(created);
        dest.writeString(path);
        dest.writeString(text);
    }
}
