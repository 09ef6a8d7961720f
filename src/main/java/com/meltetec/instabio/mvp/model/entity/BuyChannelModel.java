/*
 * Describes one channel entry with ids, title, image, link, icon name, type and state, and lets it
 * pass through an Android Parcel. The two convenience constructors fill only title, icon name,
 * optional image and state, leaving ids, link and type at their defaults.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyChannelModel implements Parcelable {
    public int id;
    public String subid;
    public int channelid;
    public String title;
    public String image;
    public String link;
    public String icon_name;
    public int type;
    /**
     * An instance built with the no-argument constructor keeps 1 unless it is assigned later; the
     * other constructors set state explicitly, and the parcel constructor overwrites it.
     */
    public int state = 1;
    /**
     * Neither transient flag is written to the parcel, so a copy read back has selected and
     * existed both false.
     */
    public transient boolean selected;
    public transient boolean existed;   // 是否已经存在该channel

    public BuyChannelModel() {
    }

    /**
     * Reads in the same order writeToParcel writes: id, subid, channelid, title, image, link,
     * icon_name, type, state. The two methods must change together.
     */
    protected BuyChannelModel(Parcel in) {
        this.id = in.readInt();
        this.subid = in.readString();
        this.channelid = in.readInt();
        this.title = in.readString();
        this.image = in.readString();
        this.link = in.readString();
        this.icon_name = in.readString();
        this.type = in.readInt();
        this.state = in.readInt();
    }

    public BuyChannelModel(String title, String icon_name, int state) {
        this.title = title;
        this.icon_name = icon_name;
        this.state = state;
    }

    public BuyChannelModel(String title, String image, String icon_name, int state) {
        this.title = title;
        this.image = image;
        this.icon_name = icon_name;
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.subid);
        dest.writeInt(this.channelid);
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeString(this.link);
        dest.writeString(this.icon_name);
        dest.writeInt(this.type);
        dest.writeInt(this.state);
    }

    public static final Creator<BuyChannelModel> CREATOR = new Creator<BuyChannelModel>() {
        @Override
        public BuyChannelModel createFromParcel(Parcel source) {
            return new BuyChannelModel(source);
        }

        @Override
        public BuyChannelModel[] newArray(int size) {
            return new BuyChannelModel[size];
        }
    };
}
