/*
 * Describes one product shown on a web page, with title, link, main image, extra image list,
 * price, description and a click count. It is a Parcelable, and the Parcel constructor reads
 * fields in exactly the order writeToParcel writes them.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WebProductModel implements Parcelable {
    public int id;
    public String title;
    public String link;
    public String image;
    /**
     * Transient and never written to the parcel, so it comes back as false after a parcel round
     * trip and is meant only for on-screen drag state.
     */
    public transient boolean showDrag;
    public String price;
    public List<String> imgs;
    public String desc;
    /**
     * Written last as an int, so it must stay the final read in the Parcel constructor.
     */
    public int cnt; // 点击数量

    public WebProductModel() {
    }

    protected WebProductModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        link = in.readString();
        image = in.readString();
        price = in.readString();
        // Paired with writeStringList, which writes the list as a count followed by its strings.
        imgs = in.createStringArrayList();
        desc = in.readString();
        cnt = in.readInt();
    }

    public static final Creator<WebProductModel> CREATOR = new Creator<WebProductModel>() {
        @Override
        public WebProductModel createFromParcel(Parcel in) {
            return new WebProductModel(in);
        }

        @Override
        public WebProductModel[] newArray(int size) {
            return new WebProductModel[size];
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
        dest.writeString(link);
        dest.writeString(image);
        dest.writeString(price);
        dest.writeStringList(imgs);
        dest.writeString(desc);
        dest.writeInt(cnt);
    }
}
