/*
 * Models one page component with nested content lists, default content and page data for merge
 * panels; it can pass through an Android Parcel and be dragged in a list through ItemDrag.
 * writeToParcel, the parcel constructor and readFromParcel share one field order. The transient
 * fields tmpl, imgResId, key, product, selected and hidden are skipped by JSON serialization and
 * by the parcel. The convenience constructors fill only a title and type, plus either a sub list,
 * a template string with an image resource id, or an image resource id.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.drake.brv.item.ItemDrag;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Component implements Parcelable, ItemDrag {
    public String id;
    public String title;
    public String subtitle;
    public String desc;
    /**
     * Starts as an empty string rather than null, but a parcel read replaces it with whatever was
     * written, which can be null if null was written.
     */
    public String text = "";
    public int state;
    public String subtype;
    public transient String tmpl;
    public int tabtype;   // subtype 为 tab 的时候区分 top tab 的类型
    /**
     * Maps the JSON key default, which is a Java keyword, onto _default.
     */
    @SerializedName("default")
    public ComponentDefaultContent _default;
    public List<ContentModel> subs;
    public int type;
    public List<ContentModel> links;
    public String pageid;
    public int create_content;
    public String back;
    public String link;  // page link, used to sub in merge panel
    public String image; // page icon, used to sub in merge panel
    public int order;
    public String page_title;   // page title, used to sub in merge panel
    public int cnt; // page count, used to sub in merge panel
    public transient int imgResId;
    public transient String key;
    public transient Product product;
    public String path;
    public List<ComponentDefaultContent> defaults;
    public String contentType;
    public transient boolean selected;
    public int sort_num;
    public int auto_paging;
    public transient boolean hidden;

    /**
     * Allows dragging in all four directions at all times, because the setter below does nothing
     * and cannot change this.
     */
    @Override
    public int getItemOrientationDrag() {
        return ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    }

    /**
     * Empty body: the drag orientation stays fixed by the getter above.
     */
    @Override
    public void setItemOrientationDrag(int orientationDrag) {

    }

    public Component(String title, List<ContentModel> subs, int type) {
        this.title = title;
        this.subs = subs;
        this.type = type;
    }

    public Component(String title, String tmpl, int type, int imgResId) {
        this.title = title;
        this.tmpl = tmpl;
        this.type = type;
        this.imgResId = imgResId;
    }

    public Component(String title, int type, int imgResId) {
        this.title = title;
        this.type = type;
        this.imgResId = imgResId;
    }

    public Component() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order defines the parcel layout. subs goes right after state, most strings and
     * ints follow, and _default and the typed lists defaults and links come last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.state);
        // writeTypedList writes a null list as a -1 count, and createTypedArrayList reads that
        // back as null, so null and empty lists stay distinct.
        dest.writeTypedList(this.subs);
        dest.writeInt(this.type);
        dest.writeString(this.subtype);
        dest.writeString(this.subtitle);
        dest.writeString(this.desc);
        dest.writeString(this.text);
        dest.writeString(this.pageid);
        dest.writeString(this.link);
        dest.writeString(this.image);
        dest.writeString(this.page_title);
        dest.writeInt(this.cnt);
        dest.writeInt(this.tabtype);
        dest.writeString(this.path);
        dest.writeInt(this.create_content);
        dest.writeString(this.back);
        dest.writeString(this.contentType);
        dest.writeInt(this.auto_paging);
        dest.writeInt(this.sort_num);
        dest.writeInt(this.order);
        // writeParcelable also records the class name, which is why both readers pass
        // ComponentDefaultContent's class loader to readParcelable.
        dest.writeParcelable(this._default, flags);
        dest.writeTypedList(this.defaults);
        dest.writeTypedList(this.links);
    }

    /**
     * Refills an existing instance with the same read sequence as the parcel constructor; any
     * change to writeToParcel has to be mirrored here and there.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.state = source.readInt();
        this.subs = source.createTypedArrayList(ContentModel.CREATOR);
        this.type = source.readInt();
        this.subtype = source.readString();
        this.subtitle = source.readString();
        this.desc = source.readString();
        this.text = source.readString();
        this.pageid = source.readString();
        this.link = source.readString();
        this.image = source.readString();
        this.page_title = source.readString();
        this.cnt = source.readInt();
        this.tabtype = source.readInt();
        this.path = source.readString();
        this.create_content = source.readInt();
        this.back = source.readString();
        this.contentType = source.readString();
        this.auto_paging = source.readInt();
        this.sort_num = source.readInt();
        this.order = source.readInt();
        this._default = source.readParcelable(ComponentDefaultContent.class.getClassLoader());
        this.defaults = source.createTypedArrayList(ComponentDefaultContent.CREATOR);
        this.links = source.createTypedArrayList(ContentModel.CREATOR);
    }

    /**
     * Reads fields in writeToParcel order; transient fields keep their Java defaults, e.g.
     * imgResId is 0, tmpl is null and hidden is false after unparceling.
     */
    protected Component(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.state = in.readInt();
        this.subs = in.createTypedArrayList(ContentModel.CREATOR);
        this.type = in.readInt();
        this.subtype = in.readString();
        this.subtitle = in.readString();
        this.desc = in.readString();
        this.text = in.readString();
        this.pageid = in.readString();
        this.link = in.readString();
        this.image = in.readString();
        this.page_title = in.readString();
        this.cnt = in.readInt();
        this.tabtype = in.readInt();
        this.path = in.readString();
        this.create_content = in.readInt();
        this.back = in.readString();
        this.contentType = in.readString();
        this.auto_paging = in.readInt();
        this.sort_num = in.readInt();
        this.order = in.readInt();
        this._default = in.readParcelable(ComponentDefaultContent.class.getClassLoader());
        this.defaults = in.createTypedArrayList(ComponentDefaultContent.CREATOR);
        this.links = in.createTypedArrayList(ContentModel.CREATOR);
    }

    /**
     * Android uses CREATOR to rebuild a Component from a parcel, and it hands the work to the
     * protected parcel constructor.
     */
    public static final Creator<Component> CREATOR = new Creator<Component>() {
        public Component createFromParcel(Parcel source) {
            return new Component(source);
        }

        public Component[] newArray(int size) {
            return new Component[size];
        }
    };
}
