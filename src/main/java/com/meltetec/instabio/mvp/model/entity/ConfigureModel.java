/*
 * Bundles a list of theme template modules with a struct model and lets them pass through an
 * Android Parcel. The theme list is written as a typed list and the struct as a Parcelable, and
 * both readers restore them in that same order.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConfigureModel implements Parcelable {
    public List<TemplateModule> theme;
    public StructModel struct;

    public ConfigureModel() {
    }

    protected ConfigureModel(Parcel in) {
        this.theme = in.createTypedArrayList(TemplateModule.CREATOR);
        // readParcelable needs StructModel's class loader to resolve the class name that
        // writeParcelable stored.
        this.struct = in.readParcelable(StructModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null theme list is written as a -1 count and comes back as null, not as an empty list.
        dest.writeTypedList(this.theme);
        dest.writeParcelable(this.struct, flags);
    }

    /**
     * Reloads an existing instance in place with the same two reads as the parcel constructor, so
     * the parcel must hold data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.theme = source.createTypedArrayList(TemplateModule.CREATOR);
        this.struct = source.readParcelable(StructModel.class.getClassLoader());
    }

    public static final Creator<ConfigureModel> CREATOR = new Creator<ConfigureModel>() {
        @Override
        public ConfigureModel createFromParcel(Parcel source) {
            return new ConfigureModel(source);
        }

        @Override
        public ConfigureModel[] newArray(int size) {
            return new ConfigureModel[size];
        }
    };
}
