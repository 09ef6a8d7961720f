/*
 * Lets a layout block's colour strings travel in Intents and Bundles: writeToParcel and the Parcel
 * constructor move the five fields in one fixed order, and CREATOR lets Android rebuild instances,
 * or arrays of them, from a Parcel.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Block colours of a template layout: background, text, border and shadow as hex colours, and
 * opacity as a percentage in text ("0" to "100").
 */
public class Colors implements Parcelable {

    public String background;
    public String text;
    public String border;
    public String shadow;
    public String opacity;

    public Colors() {
    }

    /**
     * Reads must follow writeToParcel's exact order; swapping two reads, e.g. text and border,
     * would silently give each field the other's value.
     */
    protected Colors(Parcel in) {
        background = in.readString();
        text = in.readString();
        border = in.readString();
        shadow = in.readString();
        opacity = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(background);
        dest.writeString(text);
        dest.writeString(border);
        dest.writeString(shadow);
        dest.writeString(opacity);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written into the Parcel.
        return 0;
    }

    public static final Creator<Colors> CREATOR = new Creator<Colors>() {
        @Override
        public Colors createFromParcel(Parcel in) {
            return new Colors(in);
        }

        @Override
        public Colors[] newArray(int size) {
            return new Colors[size];
        }
    };
}
