/*
 * Describes one link button with its link, colors, icon, border, counters and type codes, and lets
 * it pass through an Android Parcel. JSON serialization reads iconName from the key icon_name. The
 * transient flags selected and showDrag are skipped by JSON serialization and are also left out of
 * the parcel code, so they come back false after either round trip.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ButtonEntity implements Parcelable {

    public int id;
    public String link;
    public String title;
    public String tcolor;
    public String bcolor;
    public String icon;
    @SerializedName("icon_name")
    public String iconName;
    public String path;
    public int iconStyle;
    public int cnt;
    public int type;
    public int subtype;
    public int radius;
    public String image;
    public String text;
    public int borderWidth;
    public String borderColor;
    /**
     * Transient, so neither JSON nor the parcel carries these UI flags; a copy rebuilt from either
     * starts with both false.
     */
    public transient boolean selected;
    public transient boolean showDrag;
    public int featured;

    public ButtonEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the parcel layout and must match the parcel constructor field by field:
     * id, link, title, tcolor, bcolor, icon, borderColor, borderWidth, radius, iconStyle, image,
     * iconName, cnt, featured, type, subtype, text, path.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.link);
        dest.writeString(this.title);
        dest.writeString(this.tcolor);
        dest.writeString(this.bcolor);
        dest.writeString(this.icon);
        dest.writeString(this.borderColor);
        dest.writeInt(this.borderWidth);
        dest.writeInt(this.radius);
        dest.writeInt(this.iconStyle);
        dest.writeString(this.image);
        dest.writeString(this.iconName);
        dest.writeInt(this.cnt);
        dest.writeInt(this.featured);
        dest.writeInt(this.type);
        dest.writeInt(this.subtype);
        dest.writeString(this.text);
        dest.writeString(this.path);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; moving or adding a field on one side only
     * shifts every later read, e.g. swapping type and subtype in one method would put the subtype
     * value into type.
     */
    protected ButtonEntity(Parcel in) {
        this.id = in.readInt();
        this.link = in.readString();
        this.title = in.readString();
        this.tcolor = in.readString();
        this.bcolor = in.readString();
        this.icon = in.readString();
        this.borderColor = in.readString();
        this.borderWidth = in.readInt();
        this.radius = in.readInt();
        this.iconStyle = in.readInt();
        this.image = in.readString();
        this.iconName = in.readString();
        this.cnt = in.readInt();
        this.featured = in.readInt();
        this.type = in.readInt();
        this.subtype = in.readInt();
        this.text = in.readString();
        this.path = in.readString();
    }

    public static final Creator<ButtonEntity> CREATOR = new Creator<ButtonEntity>() {
        @Override
        public ButtonEntity createFromParcel(Parcel source) {
            return new ButtonEntity(source);
        }

        @Override
        public ButtonEntity[] newArray(int size) {
            return new ButtonEntity[size];
        }
    };
}
