/*
 * Describes a map block: a title, description, address, a count, an optional MapStyle and a list
 * of PlaceModel locations. The fields are parceled in that order by writeToParcel, the Parcel
 * constructor and readFromParcel alike. count is parceled as given and is not derived from the
 * size of locations.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MapInfo implements Parcelable {

    public int id;
    public String title;
    public String desc;
    public String address;
    public int count;
    public MapStyle style;
    public List<PlaceModel> locations;

    public MapInfo() {
    }

    protected MapInfo(Parcel in) {
        id = in.readInt();
        title = in.readString();
        desc = in.readString();
        address = in.readString();
        count = in.readInt();
        style = in.readParcelable(MapStyle.class.getClassLoader());
        // readList fills an existing list and adds nothing when a null list was written, so
        // locations is never null after unparcelling.
        locations = new ArrayList<>();
        in.readList(locations, PlaceModel.class.getClassLoader());
    }

    public static final Creator<MapInfo> CREATOR = new Creator<MapInfo>() {
        @Override
        public MapInfo createFromParcel(Parcel in) {
            return new MapInfo(in);
        }

        @Override
        public MapInfo[] newArray(int size) {
            return new MapInfo[size];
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
        dest.writeString(desc);
        dest.writeString(address);
        dest.writeInt(count);
        dest.writeParcelable(style, flags);
        dest.writeList(locations);
    }

    /**
     * Builds a fresh locations list rather than appending to the old one, so refilling an instance
     * does not duplicate places.
     */
    public void readFromParcel(@NonNull Parcel source) {
        id = source.readInt();
        title = source.readString();
        desc = source.readString();
        address = source.readString();
        count = source.readInt();
        style = source.readParcelable(MapStyle.class.getClassLoader());
        locations = new ArrayList<>();
        source.readList(locations, PlaceModel.class.getClassLoader());
    }
}
