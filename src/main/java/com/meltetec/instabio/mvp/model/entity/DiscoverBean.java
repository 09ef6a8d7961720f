/*
 * Parcelable holder of an id, a state, a reason string and four lists of PromoteSubItem, each list
 * parceled with PromoteSubItem.CREATOR. The only constructor reads a Parcel, and its read order
 * must match writeToParcel exactly.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DiscoverBean implements Parcelable {
    public int id;
    public int state;
    public String reason;
    public List<PromoteSubItem> regions;
    public List<PromoteSubItem> industry;
    public List<PromoteSubItem> tags;
    public List<PromoteSubItem> accounts;

    /**
     * Reads the four lists in the order regions, industry, tags, accounts. All four share one
     * element type, so swapping two reads would still parse but would load one list's items into
     * the other.
     */
    protected DiscoverBean(Parcel in) {
        id = in.readInt();
        state = in.readInt();
        reason = in.readString();
        regions = in.createTypedArrayList(PromoteSubItem.CREATOR);
        industry = in.createTypedArrayList(PromoteSubItem.CREATOR);
        tags = in.createTypedArrayList(PromoteSubItem.CREATOR);
        accounts = in.createTypedArrayList(PromoteSubItem.CREATOR);
    }


    public static final Creator<DiscoverBean> CREATOR = new Creator<DiscoverBean>() {
        @Override
        public DiscoverBean createFromParcel(Parcel in) {
            return new DiscoverBean(in);
        }

        @Override
        public DiscoverBean[] newArray(int size) {
            return new DiscoverBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(state);
        dest.writeString(reason);
        dest.writeTypedList(regions);
        dest.writeTypedList(industry);
        dest.writeTypedList(tags);
        dest.writeTypedList(accounts);
    }
}
