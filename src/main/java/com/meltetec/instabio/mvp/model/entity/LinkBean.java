/*
 * Parcelable link entity with domain, theme, counts, states and image fields, also used as a
 * multi-type adapter item through getItemType. Its Parcel constructor, readFromParcel and
 * writeToParcel share one field order, with theme nested through Template's Parcel code. An alias
 * is kept inside the extra JSON string. getAlias reads it, with title as the fallback, and
 * setAlias writes it back while keeping the other keys of extra.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import org.json.JSONObject;

public class LinkBean implements Parcelable, MultiItemEntity {
    public String id;
    public String link;
    public String domain;
    public String record;
    public String title;
    public String logo;
    public String desc;
    public int domainid;
    public int suffix;
    public Template theme;
    public int type;
    public int part;
    public String created;
    public int count;
    public int pv;
    public int dnstate;
    public String path;
    public String verified;
    public int state;
    public String thumbnail;
    public String linkid;
    public int promote_state;
    public String decoration;
    public transient boolean selected;  //是否选中
    /**
     * Not parceled, so getItemType returns 0 on an instance read from a Parcel until itemType is
     * set again.
     */
    public transient int itemType;
    public String extra;
    public String profile;      //profile图片
    public String cover;        //cover图片
    /**
     * 同步商品
     */
    public transient List<Product> syncedProducts;
    public LinkBean(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public LinkBean() {
    }

    /**
     * count is read after promote_state, not where it is declared. writeToParcel and
     * readFromParcel use that same slot.
     */
    protected LinkBean(Parcel in) {
        id = in.readString();
        link = in.readString();
        domain = in.readString();
        record = in.readString();
        title = in.readString();
        logo = in.readString();
        desc = in.readString();
        domainid = in.readInt();
        suffix = in.readInt();
        // Gives null when theme was null at write time.
        theme = in.readParcelable(Template.class.getClassLoader());
        type = in.readInt();
        part = in.readInt();
        created = in.readString();
        pv = in.readInt();
        dnstate = in.readInt();
        path = in.readString();
        verified = in.readString();
        state = in.readInt();
        thumbnail = in.readString();
        linkid = in.readString();
        promote_state = in.readInt();
        count = in.readInt();
        decoration = in.readString();
        extra = in.readString();
        profile = in.readString();
        cover = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(link);
        dest.writeString(domain);
        dest.writeString(record);
        dest.writeString(title);
        dest.writeString(logo);
        dest.writeString(desc);
        dest.writeInt(domainid);
        dest.writeInt(suffix);
        dest.writeParcelable(theme, flags);
        dest.writeInt(type);
        dest.writeInt(part);
        dest.writeString(created);
        dest.writeInt(pv);
        dest.writeInt(dnstate);
        dest.writeString(path);
        dest.writeString(verified);
        dest.writeInt(state);
        dest.writeString(thumbnail);
        dest.writeString(linkid);
        dest.writeInt(promote_state);
        dest.writeInt(count);
        dest.writeString(decoration);
        dest.writeString(extra);
        dest.writeString(profile);
        dest.writeString(cover);
    }

    public void readFromParcel(Parcel in) {
        id = in.readString();
        link = in.readString();
        domain = in.readString();
        record = in.readString();
        title = in.readString();
        logo = in.readString();
        desc = in.readString();
        domainid = in.readInt();
        suffix = in.readInt();
        theme = in.readParcelable(Template.class.getClassLoader());
        type = in.readInt();
        part = in.readInt();
        created = in.readString();
        pv = in.readInt();
        dnstate = in.readInt();
        path = in.readString();
        verified = in.readString();
        state = in.readInt();
        thumbnail = in.readString();
        linkid = in.readString();
        promote_state = in.readInt();
        count = in.readInt();
        decoration = in.readString();
        extra = in.readString();
        profile = in.readString();
        cover = in.readString();
    }

    public static final Creator<LinkBean> CREATOR = new Creator<LinkBean>() {
        @Override
        public LinkBean createFromParcel(Parcel in) {
            return new LinkBean(in);
        }

        @Override
        public LinkBean[] newArray(int size) {
            return new LinkBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns the alias from extra, or else title. If extra is {"alias":"Shop"}, it returns Shop.
     * If extra is {"x":1}, it has no alias, so optString gives the empty string and title is
     * returned. If extra is empty or null, parsing is skipped and title is returned. If extra is
     * not valid JSON, the JSONObject constructor throws before alias is reassigned, so title is
     * returned too.
     */
    public String getAlias() {
        String alias = title;
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject object = new JSONObject(extra);
                alias = object.optString("alias");
                if(TextUtils.isEmpty(alias)) {
                    alias = title;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return alias;
    }

    /**
     * Stores alias under the key alias in extra. With existing JSON such as {"x":1} and alias
     * Shop, the result holds both x and alias. With empty extra it builds {"alias":"Shop"}, using
     * JSONObject.quote to escape the text. If extra does not parse, the exception is caught, extra
     * is written back unchanged and the alias is not stored.
     */
    public void setAlias(String alias) {
        String extraValue = "";
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject object = new JSONObject(extra);
                object.put("alias", alias);
                extraValue = object.toString();
            } catch (Exception e) {
                e.printStackTrace();
                extraValue = extra;
            }
        } else {
            extraValue = "{\"alias\":" + JSONObject.quote(alias) + "}";
        }
        extra = extraValue;
    }
}
