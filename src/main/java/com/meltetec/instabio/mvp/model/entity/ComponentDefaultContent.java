/*
 * Holds a component's default content, meaning texts, image, source, link, button text, price,
 * path and a type code, and lets it pass through an Android Parcel. writeToParcel, readFromParcel
 * and the parcel constructor share one order, with type fourth, right after desc, so the three
 * must be edited together.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ComponentDefaultContent implements Parcelable {
    public String title;
    public String subtitle;
    public String desc;
    public String text;
    public String image;
    public String source;
    public String link;
    public String btntext;
    /**
     * Price is kept as a string, so no numeric parsing or rounding happens in this class.
     */
    public String price;
    public String path;
    public int type;

    public ComponentDefaultContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.desc);
        dest.writeInt(this.type);
        dest.writeString(this.image);
        dest.writeString(this.btntext);
        dest.writeString(this.source);
        dest.writeString(this.link);
        dest.writeString(this.price);
        dest.writeString(this.text);
        dest.writeString(this.path);
    }

    /**
     * Fills an existing instance in place instead of creating one. The parcel must be positioned
     * at data written by writeToParcel, or every later field is misread.
     */
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.subtitle = source.readString();
        this.desc = source.readString();
        this.type = source.readInt();
        this.image = source.readString();
        this.btntext = source.readString();
        this.source = source.readString();
        this.link = source.readString();
        this.price = source.readString();
        this.text = source.readString();
        this.path = source.readString();
    }

    /**
     * CREATOR uses this constructor, which repeats the readFromParcel sequence line for line.
     */
    protected ComponentDefaultContent(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.desc = in.readString();
        this.type = in.readInt();
        this.image = in.readString();
        this.btntext = in.readString();
        this.source = in.readString();
        this.link = in.readString();
        this.price = in.readString();
        this.text = in.readString();
        this.path = in.readString();
    }

    public static final Creator<ComponentDefaultContent> CREATOR = new Creator<ComponentDefaultContent>() {
        @Override
        public ComponentDefaultContent createFromParcel(Parcel source) {
            return new ComponentDefaultContent(source);
        }

        @Override
        public ComponentDefaultContent[] newArray(int size) {
            return new ComponentDefaultContent[size];
        }
    };
}
