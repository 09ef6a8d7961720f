/*
 * Parcelable pair of a module string and a TemplateBean, so a chosen template can be passed in an
 * Intent or Bundle. Reading and writing must keep the same order: module first, then template.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfiguredThemeTemplate implements Parcelable {
    public String module;
    public TemplateBean template;

    public ConfiguredThemeTemplate(String module, TemplateBean template) {
        this.module = module;
        this.template = template;
    }

    protected ConfiguredThemeTemplate(Parcel in) {
        module = in.readString();
        // Uses TemplateBean's class loader so the nested parcelable can be rebuilt; a null
        // template is written and read back as null.
        template = in.readParcelable(TemplateBean.class.getClassLoader());
    }

    public static final Creator<ConfiguredThemeTemplate> CREATOR = new Creator<ConfiguredThemeTemplate>() {
        @Override
        public ConfiguredThemeTemplate createFromParcel(Parcel in) {
            return new ConfiguredThemeTemplate(in);
        }

        @Override
        public ConfiguredThemeTemplate[] newArray(int size) {
            return new ConfiguredThemeTemplate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the Parcel constructor.
        dest.writeString(module);
        dest.writeParcelable(template, flags);
    }
}
