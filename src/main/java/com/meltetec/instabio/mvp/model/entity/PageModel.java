package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of a site (bio page, lite site, web app...): its components, and the tab(s) it is
 * connected to (relateid is the id of the connected tab, empty when none).
 */
public class PageModel implements Parcelable {

    public String id;
    public String title;
    public String relateid;
    /**
     * Kind of page; 2 is the store tab.
     */
    public int type;
    public List<TabModel> relates;
    public List<Component> contents;
    /**
     * Selection state of pickers; not sent or parcelled.
     */
    public transient boolean selected;

    public PageModel() {
    }

    protected PageModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        relateid = in.readString();
        type = in.readInt();
        relates = in.createTypedArrayList(TabModel.CREATOR);
        contents = in.createTypedArrayList(Component.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(relateid);
        dest.writeInt(type);
        dest.writeTypedList(relates);
        dest.writeTypedList(contents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PageModel> CREATOR = new Creator<PageModel>() {
        @Override
        public PageModel createFromParcel(Parcel in) {
            return new PageModel(in);
        }

        @Override
        public PageModel[] newArray(int size) {
            return new PageModel[size];
        }
    };
}
