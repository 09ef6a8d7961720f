/*
 * Holds one content record tied to a Mailchimp list and login, and parcels all twelve of its
 * fields. The Parcel constructor and writeToParcel use their own order (id, list_id, login_id,
 * name, dnstate, suffix, record, domain, link, title, linkid, extra). That order differs from the
 * declaration order but must match between the two methods. getAlias derives a display name from
 * the JSON text kept in extra.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

public class MailchimpContent implements Parcelable {

    public String domain;
    public String linkid;
    public int dnstate;
    public int id;
    public String login_id;
    public String list_id;
    public String record;
    public String title;
    public String link;
    public String name;
    public String extra;
    public int suffix;

    public MailchimpContent() {
    }

    protected MailchimpContent(Parcel in) {
        id = in.readInt();
        list_id = in.readString();
        login_id = in.readString();
        name = in.readString();
        dnstate = in.readInt();
        suffix = in.readInt();
        record = in.readString();
        domain = in.readString();
        link = in.readString();
        title = in.readString();
        linkid = in.readString();
        extra = in.readString();
    }

    public static final Creator<MailchimpContent> CREATOR = new Creator<MailchimpContent>() {
        @Override
        public MailchimpContent createFromParcel(Parcel in) {
            return new MailchimpContent(in);
        }

        @Override
        public MailchimpContent[] newArray(int size) {
            return new MailchimpContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(list_id);
        dest.writeString(login_id);
        dest.writeString(name);
        dest.writeInt(dnstate);
        dest.writeInt(suffix);
        dest.writeString(record);
        dest.writeString(domain);
        dest.writeString(link);
        dest.writeString(title);
        dest.writeString(linkid);
        dest.writeString(extra);
    }

    /**
     * Returns the "alias" from the extra JSON, falling back to the title.
     */
    public String getAlias() {
        // Starts from title so every fallback returns it. If extra is null or empty, parsing is
        // skipped. {"alias":"Shop"} yields Shop. With {}, optString returns an empty string and
        // the next line restores title. Malformed JSON throws inside the JSONObject constructor
        // before alias is reassigned, so title is returned. If title is null, the fallbacks return
        // null.
        String alias = title;
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                alias = jsonObject.optString("alias");
                if (TextUtils.isEmpty(alias)) alias = title;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return alias;
    }
}
