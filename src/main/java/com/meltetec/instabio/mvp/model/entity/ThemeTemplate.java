/*
 * Pairs a module name with a list of template beans and parcels both so the pair can travel
 * between components.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ThemeTemplate implements Parcelable {
    public String module;
    public List<TemplateBean> template;

    public ThemeTemplate(Parcel in) {
        module = in.readString();
        // readList appends to the list it is given, so a fresh list must exist first. A null list
        // written by writeList comes back here as an empty list.
        template = new ArrayList<>();
        in.readList(template, TemplateBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(module);
        // writeList tags each element with its value type, so every TemplateBean must be something
        // Parcel.writeValue can handle, or writing throws.
        dest.writeList(template);
    }

    public static final Creator<ThemeTemplate> CREATOR = new Creator<ThemeTemplate>() {
        @Override
        public ThemeTemplate createFromParcel(Parcel in) {
            return new ThemeTemplate(in);
        }

        @Override
        public ThemeTemplate[] newArray(int size) {
            return new ThemeTemplate[size];
        }
    };
}
