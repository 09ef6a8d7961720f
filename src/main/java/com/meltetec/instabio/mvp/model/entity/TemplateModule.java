/*
 * Pairs a module string with a TemplateBean and carries both through a Parcel. The string is
 * written before the nested TemplateBean, and the Parcel constructor and readFromParcel read in
 * that order, so a change in one method has to be made in the other two.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TemplateModule implements Parcelable {

    public String module;

    public TemplateBean template;

    public TemplateModule() {
    }

    protected TemplateModule(Parcel in) {
        this.module = in.readString();
        // template reads back as null when it was null on writing.
        this.template = in.readParcelable(TemplateBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.module);
        dest.writeParcelable(this.template, flags);
    }

    public void readFromParcel(Parcel source) {
        this.module = source.readString();
        this.template = source.readParcelable(TemplateBean.class.getClassLoader());
    }

    public static final Creator<TemplateModule> CREATOR = new Creator<TemplateModule>() {
        @Override
        public TemplateModule createFromParcel(Parcel source) {
            return new TemplateModule(source);
        }

        @Override
        public TemplateModule[] newArray(int size) {
            return new TemplateModule[size];
        }
    };
}
