/*
 * Holds one content item or content type, with optional nested ContentModel children in subs, and
 * is passed between components as a Parcelable. The Parcel constructor and writeToParcel handle
 * the non-transient fields in one fixed order, so a new field must go at the same position in
 * both. The transient fields carry UI-only state and are not parcelled, so they return to their
 * defaults after a round trip.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContentTypeModel implements Parcelable {

    public String id;
    public String title;
    public int state;
    public List<ContentModel> subs;
    public int type;
    public String subtype;
    public String subtitle;
    public String desc;
    public String text;
    public String pageid;
    public String link;
    public String image;
    public String page_title;
    public int cnt;
    public int tabtype;
    public String path;
    public int create_content;
    public String back;
    public String contentType;
    public int auto_paging;
    public int sort_num;



    /**
     * Left out of the Parcel, so after unparcelling these are false, 0 or null.
     */
    public transient boolean hidden;
    public transient boolean showDrag;
    public transient boolean selected;
    public transient int imgResId;
    public transient String tmpl;

    public ContentTypeModel() {
    }

    /**
     * Sets only the title, type and image resource; every other field keeps its default.
     */
    public ContentTypeModel(String title, int type, int imgResId) {
        this.title = title;
        this.type = type;
        this.imgResId = imgResId;
    }

    public ContentTypeModel(String title, String tmpl, int type, int imgResId) {
        this.title = title;
        this.tmpl = tmpl;
        this.type = type;
        this.imgResId = imgResId;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show up here.
     */
    public ContentTypeModel(String title, List<ContentModel> subs, int type) {
        this.title = title;
        this.subs = subs;
        this.type = type;
    }


    protected ContentTypeModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        state = in.readInt();
        // Rebuilds subs with ContentModel.CREATOR; a null list written by writeTypedList comes
        // back as null.
        subs = in.createTypedArrayList(ContentModel.CREATOR);
        type = in.readInt();
        subtype = in.readString();
        subtitle = in.readString();
        desc = in.readString();
        text = in.readString();
        pageid = in.readString();
        link = in.readString();
        image = in.readString();
        page_title = in.readString();
        cnt = in.readInt();
        tabtype = in.readInt();
        path = in.readString();
        create_content = in.readInt();
        back = in.readString();
        contentType = in.readString();
        auto_paging = in.readInt();
        sort_num = in.readInt();
    }

    public static final Creator<ContentTypeModel> CREATOR = new Creator<ContentTypeModel>() {
        @Override
        public ContentTypeModel createFromParcel(Parcel in) {
            return new ContentTypeModel(in);
        }

        @Override
        public ContentTypeModel[] newArray(int size) {
            return new ContentTypeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(state);
        // Every element of subs must be a ContentModel. The write order here must match the read
        // order in the Parcel constructor field for field, because one shifted read misaligns
        // every later field.
        dest.writeTypedList(subs);
        dest.writeInt(type);
        dest.writeString(subtype);
        dest.writeString(subtitle);
        dest.writeString(desc);
        dest.writeString(text);
        dest.writeString(pageid);
        dest.writeString(link);
        dest.writeString(image);
        dest.writeString(page_title);
        dest.writeInt(cnt);
        dest.writeInt(tabtype);
        dest.writeString(path);
        dest.writeInt(create_content);
        dest.writeString(back);
        dest.writeString(contentType);
        dest.writeInt(auto_paging);
        dest.writeInt(sort_num);
    }
}
