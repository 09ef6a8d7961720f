/*
 * Pairs an account with its lists. Each ListsBean can be parceled together with the
 * MailchimpContent pages it carries.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MailchimpModel {

    public MailchimpAccount account;

    public List<ListsBean> lists;


    /**
     * Parcels login_id, list_id, name, id, then pages, in that order on both sides.
     */
    public static class ListsBean implements Parcelable {

        public String login_id;
        public String list_id;
        public String name;
        public int id;
        public List<MailchimpContent> pages;


        public ListsBean() {
        }

        protected ListsBean(Parcel in) {
            login_id = in.readString();
            list_id = in.readString();
            name = in.readString();
            id = in.readInt();
            // readList appends into the list it is given, so pages is created empty first.
            // writeList tags each element with its type, and the MailchimpContent class loader
            // lets those Parcelable elements be rebuilt.
            pages = new ArrayList<>();
            in.readList(pages, MailchimpContent.class.getClassLoader());
        }

        public static final Creator<ListsBean> CREATOR = new Creator<ListsBean>() {
            @Override
            public ListsBean createFromParcel(Parcel in) {
                return new ListsBean(in);
            }

            @Override
            public ListsBean[] newArray(int size) {
                return new ListsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(login_id);
            dest.writeString(list_id);
            dest.writeString(name);
            dest.writeInt(id);
            dest.writeList(pages);
        }
    }
}
