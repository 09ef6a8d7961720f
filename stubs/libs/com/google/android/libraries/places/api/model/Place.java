// Stand-in for the Places SDK (com.google.android.libraries.places), not served here: only the members this app calls.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** A place with the fields asked for (others are null). */
public class Place implements Parcelable {

    /**
     * Only four fields are defined here; the Places SDK's Place.Field has many more, such as
     * PHONE_NUMBER and RATING.
     */
    public enum Field {
        ADDRESS,
        ID,
        LAT_LNG,
        NAME,
    }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final List<String> attributions;

    /**
     * A place is built directly here; the SDK's Place is abstract and is made through
     * Place.builder().
     */
    public Place(String id, String name, String address, LatLng latLng, List<String> attributions) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.attributions = attributions;
    }

    protected Place(Parcel in) {
        id = in.readString();
        name = in.readString();
        address = in.readString();
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        attributions = in.createStringArrayList();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public List<String> getAttributions() {
        return attributions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeParcelable(latLng, flags);
        dest.writeStringList(attributions == null ? null : new ArrayList<>(attributions));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            return new Place(in);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
