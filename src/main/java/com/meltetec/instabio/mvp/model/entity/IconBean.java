/*
 * Lets a picked icon be passed between screens as a Parcelable; the three strings are written and
 * read back in the same order, and CREATOR rebuilds instances from a Parcel.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An icon picked from the library: image key or URL, title and optional link.
 */
public class IconBean implements Parcelable {

    public String img;
    public String title;
    public String link;

    public IconBean() {
    }

    /**
     * Order must match writeToParcel (img, title, link); null strings round-trip as null.
     */
    protected IconBean(Parcel in) {
        img = in.readString();
        title = in.readString();
        link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(title);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IconBean> CREATOR = new Creator<IconBean>() {
        @Override
        public IconBean createFromParcel(Parcel in) {
            return new IconBean(in);
        }

        @Override
        public IconBean[] newArray(int size) {
            return new IconBean[size];
        }
    };
}
