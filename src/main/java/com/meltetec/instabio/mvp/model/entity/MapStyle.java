/*
 * Holds four int map options and parcels them in the order zoom, zoomControl, draggable,
 * directionsLink. The constructors, writeToParcel and readFromParcel all use that order. Swapping
 * two of these ints raises no error and silently exchanges the values.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class MapStyle implements Parcelable {

    public int zoom;
    public int zoomControl;
    public int draggable;
    public int directionsLink;

    /**
     * The only public constructor takes all four values, so Java code creating a style sets every
     * option explicitly.
     */
    public MapStyle(int zoom, int zoomControl, int draggable, int directionsLink) {
        this.zoom = zoom;
        this.zoomControl = zoomControl;
        this.draggable = draggable;
        this.directionsLink = directionsLink;
    }

    protected MapStyle(Parcel in) {
        zoom = in.readInt();
        zoomControl = in.readInt();
        draggable = in.readInt();
        directionsLink = in.readInt();
    }

    public static final Creator<MapStyle> CREATOR = new Creator<MapStyle>() {
        @Override
        public MapStyle createFromParcel(Parcel in) {
            return new MapStyle(in);
        }

        @Override
        public MapStyle[] newArray(int size) {
            return new MapStyle[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(zoom);
        dest.writeInt(zoomControl);
        dest.writeInt(draggable);
        dest.writeInt(directionsLink);
    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel, replacing all four
     * values.
     */
    public void readFromParcel(@NonNull Parcel source) {
        zoom = source.readInt();
        zoomControl = source.readInt();
        draggable = source.readInt();
        directionsLink = source.readInt();
    }
}
