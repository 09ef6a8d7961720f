/*
 * Describes one theme template from theme listings, filled by Gson and passed between Android
 * components as a Parcelable. The Parcel constructor, writeToParcel and readFromParcel share one
 * field order, id through cardShow and then textJson, which must stay identical in all three.
 * current, selected and decoration are outside that order, so after a parcel round trip they are
 * false, false and null.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Template implements Parcelable {

    /**
     * id : 1
     * type : 1
     * subtype : 1
     * fee : 0
     * img : /template/demo.png
     * path : themes/words.vue
     * default : 0
     * iconshow : 1
     * text : Words
     */

    public int id;
    public int type;
    public int fee;
    public String img;
    public String pc_img;
    public int iconshow;
    public String text;
    public String logo_css;
    public int logo_show;
    public String logo_size;
    public int subtype;
    /**
     * default is a Java keyword, so the JSON key default is bound to _default instead.
     */
    @SerializedName("default")
    public String _default;
    public String path;
    public int part;
    public String small_image;
    public int cardShow;
    /**
     * Transient: Gson skips it by default and it is not parceled, so only app code sets it.
     */
    public transient boolean current;

    public String decoration;

    /**
     * Same as current: never read from JSON or from a parcel.
     */
    public transient boolean selected;

    public ConfigureModel textJson;

    public Template() {
    }

    protected Template(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.fee = in.readInt();
        this.img = in.readString();
        this.pc_img = in.readString();
        this.iconshow = in.readInt();
        this.text = in.readString();
        this.logo_css = in.readString();
        this.logo_show = in.readInt();
        this.logo_size = in.readString();
        this.subtype = in.readInt();
        this._default = in.readString();
        this.path = in.readString();
        this.part = in.readInt();
        this.small_image = in.readString();
        this.cardShow = in.readInt();
        // textJson is a nested Parcelable and is read back as null when null was written.
        this.textJson = in.readParcelable(ConfigureModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.fee);
        dest.writeString(this.img);
        dest.writeString(this.pc_img);
        dest.writeInt(this.iconshow);
        dest.writeString(this.text);
        dest.writeString(this.logo_css);
        dest.writeInt(this.logo_show);
        dest.writeString(this.logo_size);
        dest.writeInt(this.subtype);
        dest.writeString(this._default);
        dest.writeString(this.path);
        dest.writeInt(this.part);
        dest.writeString(this.small_image);
        dest.writeInt(this.cardShow);
        dest.writeParcelable(this.textJson, flags);
    }

    /**
     * Overwrites every parceled field of this instance in the constructor's order; current,
     * selected and decoration keep their present values.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.type = source.readInt();
        this.fee = source.readInt();
        this.img = source.readString();
        this.pc_img = source.readString();
        this.iconshow = source.readInt();
        this.text = source.readString();
        this.logo_css = source.readString();
        this.logo_show = source.readInt();
        this.logo_size = source.readString();
        this.subtype = source.readInt();
        this._default = source.readString();
        this.path = source.readString();
        this.part = source.readInt();
        this.small_image = source.readString();
        this.cardShow = source.readInt();
        this.textJson = source.readParcelable(ConfigureModel.class.getClassLoader());
    }

    /**
     * createFromParcel builds a new instance through the Parcel constructor; newArray only
     * allocates an empty array.
     */
    public static final Creator<Template> CREATOR = new Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel source) {
            return new Template(source);
        }

        @Override
        public Template[] newArray(int size) {
            return new Template[size];
        }
    };
}
