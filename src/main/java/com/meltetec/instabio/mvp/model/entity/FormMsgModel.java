/*
 * Parcelable message submitted through a form. It holds contact details, subject, message text,
 * state, timestamps as strings, a LinkBean source and a list of FormMsgField entries. The Parcel
 * constructor and readFromParcel read in the same order that writeToParcel writes. source is
 * nested through LinkBean's own Parcel code, and fields through FormMsgField.CREATOR. The
 * transient selected flag is not parceled.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FormMsgModel implements Parcelable {
    public int id;
    public String email;
    public String phone;
    public String username;
    public String subject;
    public String message;
    public int state;
    public String updated;
    public String created;
    public String preferred;
    public String service;
    public LinkBean source;
    public List<FormMsgField> fields;
    public String platform;
    public transient boolean selected;

    protected FormMsgModel(Parcel in) {
        id = in.readInt();
        email = in.readString();
        phone = in.readString();
        username = in.readString();
        subject = in.readString();
        message = in.readString();
        state = in.readInt();
        updated = in.readString();
        created = in.readString();
        preferred = in.readString();
        service = in.readString();
        // source is written whole by LinkBean.writeToParcel, so LinkBean's transient fields
        // (selection, item type, synced products) are dropped here too.
        source = in.readParcelable(LinkBean.class.getClassLoader());
        // A null fields list round-trips as null.
        fields = in.createTypedArrayList(FormMsgField.CREATOR);
        platform = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(username);
        dest.writeString(subject);
        dest.writeString(message);
        dest.writeInt(state);
        dest.writeString(updated);
        dest.writeString(created);
        dest.writeString(preferred);
        dest.writeString(service);
        dest.writeParcelable(source, flags);
        dest.writeTypedList(fields);
        dest.writeString(platform);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance in place. Its reads must stay in step with the constructor and with
     * writeToParcel, or every later field shifts and reads the wrong bytes.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        email = in.readString();
        phone = in.readString();
        username = in.readString();
        subject = in.readString();
        message = in.readString();
        state = in.readInt();
        updated = in.readString();
        created = in.readString();
        preferred = in.readString();
        service = in.readString();
        source = in.readParcelable(LinkBean.class.getClassLoader());
        fields = in.createTypedArrayList(FormMsgField.CREATOR);
        platform = in.readString();
    }

    public static final Creator<FormMsgModel> CREATOR = new Creator<FormMsgModel>() {
        @Override
        public FormMsgModel createFromParcel(Parcel in) {
            return new FormMsgModel(in);
        }

        @Override
        public FormMsgModel[] newArray(int size) {
            return new FormMsgModel[size];
        }
    };
}
