package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tab (menu entry) of a site. tabtype 10 marks the homepage tab; relateid is the id of the
 * page the tab opens (empty when none), page that page once loaded; link is used when the tab
 * opens a URL instead; image is the icon's object key (type 0 = uploaded icon).
 */
public class TabModel implements Parcelable {

    public int id;
    public String title;
    public String image;
    public String link;
    public int type;
    public int tabtype;
    /** The tab's style as the editor saves it; 3 is the style without an icon. */
    public int tabStyle;
    public String relateid;
    public boolean isHomepage;
    public PageModel page;

    public TabModel() {
    }

    /**
     * A field-by-field copy (page is shared).
     */
    public TabModel copy() {
        TabModel copy = new TabModel();
        copy.id = id;
        copy.title = title;
        copy.image = image;
        copy.link = link;
        copy.type = type;
        copy.tabtype = tabtype;
        copy.tabStyle = tabStyle;
        copy.relateid = relateid;
        copy.isHomepage = isHomepage;
        copy.page = page;
        return copy;
    }

    protected TabModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        image = in.readString();
        link = in.readString();
        type = in.readInt();
        tabtype = in.readInt();
        tabStyle = in.readInt();
        relateid = in.readString();
        isHomepage = in.readByte() != 0;
        page = in.readParcelable(PageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(link);
        dest.writeInt(type);
        dest.writeInt(tabtype);
        dest.writeInt(tabStyle);
        dest.writeString(relateid);
        dest.writeByte((byte) (isHomepage ? 1 : 0));
        dest.writeParcelable(page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TabModel> CREATOR = new Creator<TabModel>() {
        @Override
        public TabModel createFromParcel(Parcel in) {
            return new TabModel(in);
        }

        @Override
        public TabModel[] newArray(int size) {
            return new TabModel[size];
        }
    };
}
