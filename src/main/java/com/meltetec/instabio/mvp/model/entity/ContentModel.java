/*
 * Parcelable content item that can nest further items in two child lists, items and subs, so a
 * whole tree is flattened into one Parcel and rebuilt through CREATOR. The Parcel constructor,
 * writeToParcel and readFromParcel walk the same field sequence, and that shared order is the
 * format: a field added to one must be added to the other two at the same position. Fields marked
 * transient are view state. None of them is written to the Parcel, so an unparceled copy starts
 * with them at their defaults. The class also carries a drag orientation for the BRV drag support.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drake.brv.item.ItemDrag;

import java.util.List;

public class ContentModel implements Parcelable,ItemDrag {
    public String id;
    public int type;
    public String title;
    public String link;
    public String image;
    public String desc;
    public String price;
    public String platform;
    public String btntext;
    public String text;
    public String source;
    public LabelModel label;
    public String path;
    public int subtype;
    public String icon;
    public String icon_name;
    public String bcolor;
    public String tcolor;
    public int featured;
    public String opacity;
    public int state;
    public String status;
    public List<String> imgs;
    public String link1;
    public String link2;
    public String subtitle;
    public int order;
    public List<BuyChannelModel> channels;
    public String other;
    /**
     * Child items. Each element is parceled with ContentModel.CREATOR, so a nested model is
     * written and read by these same methods at any depth.
     */
    public List<ContentModel> items;
    /** The items of a block (a menu's sections). */
    public List<ContentModel> subs;
    /**
     * This and the view-only flags below are not parceled, so they are false on a copy made from a
     * Parcel.
     */
    public transient boolean shouldAnimate;

    public transient boolean isCollapsed;
    public transient boolean selected;
    /** Set on the matches of a button search. */
    public transient boolean hideSort;
    /**
     * Sets only image. Every other field keeps its Java default (null, 0 or false), apart from
     * itemOrientation.
     */
    public ContentModel(String image) {
        this.image = image;
    }
    public ContentModel(){}

    @Override
    public int getItemOrientationDrag() {
        return itemOrientation;
    }

    @Override
    public void setItemOrientationDrag(int i) {
        itemOrientation = i;
    }
    /**
     * Java runs this initializer for every constructor, the Parcel one included, so each instance
     * starts at 15. A value passed to setItemOrientationDrag lives only in memory and is not
     * parceled.
     */
    public transient int itemOrientation = 15;

    /**
     * 序列化操作
     */
    protected ContentModel(Parcel in) {
        id = in.readString();
        type = in.readInt();
        title = in.readString();
        link = in.readString();
        image = in.readString();
        desc = in.readString();
        price = in.readString();
        platform = in.readString();
        btntext = in.readString();
        text = in.readString();
        source = in.readString();
        // Gives null if writeToParcel got a null label. The class loader lets the Parcel resolve
        // the class name that writeParcelable stored.
        label = in.readParcelable(LabelModel.class.getClassLoader());
        path = in.readString();
        subtype = in.readInt();
        icon = in.readString();
        icon_name = in.readString();
        bcolor = in.readString();
        tcolor = in.readString();
        featured = in.readInt();
        opacity = in.readString();
        state = in.readInt();
        status = in.readString();
        imgs = in.createStringArrayList();
        link1 = in.readString();
        link2 = in.readString();
        subtitle = in.readString();
        order = in.readInt();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        channels = in.createTypedArrayList(BuyChannelModel.CREATOR);
        other = in.readString();
        items = in.createTypedArrayList(ContentModel.CREATOR);
        subs = in.createTypedArrayList(ContentModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(link);
        dest.writeString(image);
        dest.writeString(desc);
        dest.writeString(price);
        dest.writeString(platform);
        dest.writeString(btntext);
        dest.writeString(text);
        dest.writeString(source);
        dest.writeParcelable(label, flags);
        dest.writeString(path);
        dest.writeInt(subtype);
        dest.writeString(icon);
        dest.writeString(icon_name);
        dest.writeString(bcolor);
        dest.writeString(tcolor);
        dest.writeInt(featured);
        dest.writeString(opacity);
        dest.writeInt(state);
        dest.writeString(status);
        dest.writeStringList(imgs);
        dest.writeString(link1);
        dest.writeString(link2);
        dest.writeString(subtitle);
        dest.writeInt(order);
        dest.writeTypedList(channels);
        dest.writeString(other);
        dest.writeTypedList(items);
        dest.writeTypedList(subs);
    }

    /**
     * Overwrites this instance in place, using the same read order as the Parcel constructor, and
     * leaves the transient fields as they were. The Parcel must be positioned where writeToParcel
     * began writing.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        type = in.readInt();
        title = in.readString();
        link = in.readString();
        image = in.readString();
        desc = in.readString();
        price = in.readString();
        platform = in.readString();
        btntext = in.readString();
        text = in.readString();
        source = in.readString();
        label = in.readParcelable(LabelModel.class.getClassLoader());
        path = in.readString();
        subtype = in.readInt();
        icon = in.readString();
        icon_name = in.readString();
        bcolor = in.readString();
        tcolor = in.readString();
        featured = in.readInt();
        opacity = in.readString();
        state = in.readInt();
        status = in.readString();
        imgs = in.createStringArrayList();
        link1 = in.readString();
        link2 = in.readString();
        subtitle = in.readString();
        order = in.readInt();
        channels = in.createTypedArrayList(BuyChannelModel.CREATOR);
        other = in.readString();
        items = in.createTypedArrayList(ContentModel.CREATOR);
        subs = in.createTypedArrayList(ContentModel.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the written contents.
        return 0;
    }

    public static final Creator<ContentModel> CREATOR = new Creator<ContentModel>() {
        @Override
        public ContentModel createFromParcel(Parcel in) {
            return new ContentModel(in);
        }

        @Override
        public ContentModel[] newArray(int size) {
            return new ContentModel[size];
        }
    };
}
