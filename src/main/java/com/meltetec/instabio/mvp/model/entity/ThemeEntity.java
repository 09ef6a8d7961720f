/*
 * Holds one theme's settings, such as its id, type, fee, image, logo fields, default value, path
 * and part, and parcels them so it can be passed between screens. The Parcel constructor and
 * writeToParcel both follow declaration order from id through part. Any field added must be placed
 * at the same position in both.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @describe 个人页主题
 */
public class ThemeEntity implements Parcelable {
    public int id;
    public int type;
    public int fee;
    public String img;
    public int iconshow;
    public String text;
    public String logo_css;
    public int logo_show;
    public String logo_size;
    public int subtype;
    /**
     * The JSON key is default, which is a Java keyword, so the field takes another name and the
     * annotation maps it back for Gson.
     */
    @SerializedName("default")
    public String _default;
    public String path;
    public int part;

    /**
     * Gson ignores transient fields by default and writeToParcel leaves this out as well, so it is
     * false after parsing and after every parcel round trip.
     */
    public transient boolean current;


    public ThemeEntity() {
    }

    /**
     * Ints and strings are read in the same sequence they are written. One misplaced read would
     * shift every later field.
     */
    protected ThemeEntity(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        fee = in.readInt();
        img = in.readString();
        iconshow = in.readInt();
        text = in.readString();
        logo_css = in.readString();
        logo_show = in.readInt();
        logo_size = in.readString();
        subtype = in.readInt();
        _default = in.readString();
        path = in.readString();
        part = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(fee);
        dest.writeString(img);
        dest.writeInt(iconshow);
        dest.writeString(text);
        dest.writeString(logo_css);
        dest.writeInt(logo_show);
        dest.writeString(logo_size);
        dest.writeInt(subtype);
        dest.writeString(_default);
        dest.writeString(path);
        dest.writeInt(part);
    }

    public static final Creator<ThemeEntity> CREATOR = new Creator<ThemeEntity>() {
        @Override
        public ThemeEntity createFromParcel(Parcel in) {
            return new ThemeEntity(in);
        }

        @Override
        public ThemeEntity[] newArray(int size) {
            return new ThemeEntity[size];
        }
    };
}
