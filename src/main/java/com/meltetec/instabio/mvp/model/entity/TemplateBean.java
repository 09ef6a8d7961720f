/*
 * Holds one style template: a key string, a selected flag and a set of optional nested Parcelable
 * style parts. writeToParcel writes it field by field, and the Parcel constructor and
 * readFromParcel read it back in that same sequence. The sequence differs from the declaration
 * order, placing selected between divider and style, and all three methods must keep it in step.
 * The transient fields are filled by the convenience constructors or by callers, are skipped by
 * Gson by default, and are lost whenever the object goes through a parcel.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TemplateBean implements Parcelable {

    public String key;

    /**
     * Starts as an empty ValueBean so a hand-built template has an object to write into; the
     * Parcel constructor and readFromParcel replace it, and it is null after reading if null was
     * written.
     */
    public ValueBean value = new ValueBean();

    public Style block;

    public Colors colors;

    public Thumbnail thumbnail;

    public ProfileStyle style;

    public Button button;

    public Profile profile;

    public Social social;

    public Divider divider;

    public Headline headline;

    public PCLayout pcLayout;

    public ValueBean bgHeader;

    /**
     * Within this class, only the (key, imgResId, fee) constructor sets fee and imgResId.
     */
    public transient int fee;

    /**
     * 本地图标资源
     */
    public transient int imgResId;

    /**
     * 选中
     */
    public int selected;

    /**
     * Unlike the int selected above, this boolean is transient, so it is never read from JSON or
     * from a parcel.
     */
    public transient boolean isSelected;

    public transient String icon;

    /**
     * 应用后跳过渲染
     */
    public transient boolean skipRender;

    public TemplateBean() {
    }

    protected TemplateBean(Parcel in) {
        this.key = in.readString();
        this.value = in.readParcelable(ValueBean.class.getClassLoader());
        this.block = in.readParcelable(Style.class.getClassLoader());
        this.colors = in.readParcelable(Colors.class.getClassLoader());
        this.thumbnail = in.readParcelable(Thumbnail.class.getClassLoader());
        this.button = in.readParcelable(Button.class.getClassLoader());
        this.profile = in.readParcelable(Profile.class.getClassLoader());
        this.social = in.readParcelable(Social.class.getClassLoader());
        this.divider = in.readParcelable(Divider.class.getClassLoader());
        // selected is read at this point, between divider and style, because writeToParcel writes
        // it there.
        this.selected = in.readInt();
        this.style = in.readParcelable(ProfileStyle.class.getClassLoader());
        this.bgHeader = in.readParcelable(ValueBean.class.getClassLoader());
        this.headline = in.readParcelable(Headline.class.getClassLoader());
        this.pcLayout = in.readParcelable(PCLayout.class.getClassLoader());
    }

    public TemplateBean(String key) {
        this.key = key;
    }

    /**
     * Delegates with fee 0, so TemplateBean(k, r) builds the same object as TemplateBean(k, r, 0).
     */
    public TemplateBean(String key, int imgResId) {
        this(key, imgResId, 0);
    }

    public TemplateBean(String key, int imgResId, int fee) {
        this.key = key;
        this.imgResId = imgResId;
        this.fee = fee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeParcelable(this.value, flags);
        dest.writeParcelable(this.block, flags);
        dest.writeParcelable(this.colors, flags);
        dest.writeParcelable(this.thumbnail, flags);
        dest.writeParcelable(this.button, flags);
        dest.writeParcelable(this.profile, flags);
        dest.writeParcelable(this.social, flags);
        dest.writeParcelable(this.divider, flags);
        dest.writeInt(this.selected);
        dest.writeParcelable(this.style, flags);
        dest.writeParcelable(this.bgHeader, flags);
        dest.writeParcelable(this.headline, flags);
        dest.writeParcelable(this.pcLayout, flags);
    }

    /**
     * Refills this instance in the constructor's read order, replacing value and every other
     * parceled field; transient fields keep their current values.
     */
    public void readFromParcel(Parcel source) {
        this.key = source.readString();
        this.value = source.readParcelable(ValueBean.class.getClassLoader());
        this.block = source.readParcelable(Style.class.getClassLoader());
        this.colors = source.readParcelable(Colors.class.getClassLoader());
        this.thumbnail = source.readParcelable(Thumbnail.class.getClassLoader());
        this.button = source.readParcelable(Button.class.getClassLoader());
        this.profile = source.readParcelable(Profile.class.getClassLoader());
        this.social = source.readParcelable(Social.class.getClassLoader());
        this.divider = source.readParcelable(Divider.class.getClassLoader());
        this.selected = source.readInt();
        this.style = source.readParcelable(ProfileStyle.class.getClassLoader());
        this.bgHeader = source.readParcelable(ValueBean.class.getClassLoader());
        this.headline = source.readParcelable(Headline.class.getClassLoader());
        this.pcLayout = source.readParcelable(PCLayout.class.getClassLoader());
    }

    /**
     * Rebuilds through the Parcel constructor; newArray only allocates an empty array.
     */
    public static final Creator<TemplateBean> CREATOR = new Creator<TemplateBean>() {
        @Override
        public TemplateBean createFromParcel(Parcel source) {
            return new TemplateBean(source);
        }

        @Override
        public TemplateBean[] newArray(int size) {
            return new TemplateBean[size];
        }
    };
}
