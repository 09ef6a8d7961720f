/*
 * Groups the TemplateBean for each customizable part of a page into one object that can be
 * parceled as a whole. Each part is written as a nested TemplateBean parcel, twelve in a row, in
 * an order that starts bgImg, pageBg, button, textFont, thumbnail rather than following the
 * declarations. The Parcel constructor, writeToParcel and readFromParcel must use that exact
 * order, because the parcel holds no field names. TemplateConfigLiveData holds a shared instance
 * of this class.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TemplateConfig implements Parcelable {

    /**
     * Every part is a full TemplateBean, so each carries its own key and its own nested style
     * objects.
     */
    public TemplateBean bgImg;

    public TemplateBean pageBg;

    public TemplateBean button;

    public TemplateBean other;

    public TemplateBean thumbnail;

    public TemplateBean textFont;

    /**
     * 布局
     */
    public TemplateBean layout;

    public TemplateBean style;

    public TemplateBean theme;

    public TemplateBean layout3;

    public TemplateBean tab;

    public TemplateBean menu;

    /**
     * Transient and not parceled, so part is 0 in any config created from a parcel.
     */
    public transient int part;

    public TemplateConfig() {
    }

    /**
     * Any of the twelve parts may come back null, because a null part is written as a null marker
     * and read back as null.
     */
    protected TemplateConfig(Parcel in) {
        this.bgImg = in.readParcelable(TemplateBean.class.getClassLoader());
        this.pageBg = in.readParcelable(TemplateBean.class.getClassLoader());
        this.button = in.readParcelable(TemplateBean.class.getClassLoader());
        this.textFont = in.readParcelable(TemplateBean.class.getClassLoader());
        this.thumbnail = in.readParcelable(TemplateBean.class.getClassLoader());
        this.style = in.readParcelable(TemplateBean.class.getClassLoader());
        this.theme = in.readParcelable(TemplateBean.class.getClassLoader());
        this.layout = in.readParcelable(TemplateBean.class.getClassLoader());
        this.other = in.readParcelable(TemplateBean.class.getClassLoader());
        this.layout3 = in.readParcelable(TemplateBean.class.getClassLoader());
        this.tab = in.readParcelable(TemplateBean.class.getClassLoader());
        this.menu = in.readParcelable(TemplateBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.bgImg, flags);
        dest.writeParcelable(this.pageBg, flags);
        dest.writeParcelable(this.button, flags);
        dest.writeParcelable(this.textFont, flags);
        dest.writeParcelable(this.thumbnail, flags);
        dest.writeParcelable(this.style, flags);
        dest.writeParcelable(this.theme, flags);
        dest.writeParcelable(this.layout, flags);
        dest.writeParcelable(this.other, flags);
        dest.writeParcelable(this.layout3, flags);
        dest.writeParcelable(this.tab, flags);
        dest.writeParcelable(this.menu, flags);
    }

    /**
     * Refills this instance in the same order as the Parcel constructor; part is left as it was.
     */
    public void readFromParcel(Parcel source) {
        this.bgImg = source.readParcelable(TemplateBean.class.getClassLoader());
        this.pageBg = source.readParcelable(TemplateBean.class.getClassLoader());
        this.button = source.readParcelable(TemplateBean.class.getClassLoader());
        this.textFont = source.readParcelable(TemplateBean.class.getClassLoader());
        this.thumbnail = source.readParcelable(TemplateBean.class.getClassLoader());
        this.style = source.readParcelable(TemplateBean.class.getClassLoader());
        this.theme = source.readParcelable(TemplateBean.class.getClassLoader());
        this.layout = source.readParcelable(TemplateBean.class.getClassLoader());
        this.other = source.readParcelable(TemplateBean.class.getClassLoader());
        this.layout3 = source.readParcelable(TemplateBean.class.getClassLoader());
        this.tab = source.readParcelable(TemplateBean.class.getClassLoader());
        this.menu = source.readParcelable(TemplateBean.class.getClassLoader());
    }

    /**
     * Rebuilds through the Parcel constructor; newArray only allocates an empty array.
     */
    public static final Creator<TemplateConfig> CREATOR = new Creator<TemplateConfig>() {
        @Override
        public TemplateConfig createFromParcel(Parcel source) {
            return new TemplateConfig(source);
        }

        @Override
        public TemplateConfig[] newArray(int size) {
            return new TemplateConfig[size];
        }
    };
}
