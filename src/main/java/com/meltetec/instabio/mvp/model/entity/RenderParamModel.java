/*
 * Gathers the data for one render: bio flags, basic link data, component lists, pages,
 * configuration and related blocks. The outer class does not implement Parcelable; only the nested
 * BioBean does.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RenderParamModel {
    public int part;
    public BioBean bio;
    public User.OtherBean other;
    public LinkBean basic;
    public List<Component> cmpts;
    public List<Component> content;
    public List<String> orders;
    public PaymentSettings payset; // Payment settings
    public List<ChatButtonRemote> widgets; // Chat button
    public int statusBarHeight;

    public List<PageModel> pages;

    public ConfigureModel config;
    public LinkDetail.UrlBuilderBean url_builder;
    public LinkDetail.TabBean tab;
    /** Older LinkPreviewActivity's render data. */
    public List<ContentModel> links;
    public ContentTypeModel link_cmpt;

    /**
     * A small bio settings block that can be parcelled. The Parcel constructor, writeToParcel and
     * readFromParcel keep one order of six fields with ints and strings interleaved, so all three
     * must change together.
     */
    public static class BioBean implements Parcelable {

        public int biologoshow;
        public String uid;
        public int pro;
        public int pg;
        public int tabState;
        public String tabStyle;

        /**
         * The no-argument form lets Gson create the object and leaves every field at its default.
         */
        public BioBean() {
        }

        /** Older LinkPreviewActivity: only the logo flag. */
        public BioBean(int biologoshow) {
            this.biologoshow = biologoshow;
        }

        /**
         * Sets four fields; pro and pg stay 0.
         */
        public BioBean(int biologoshow, String uid, int tabState, String tabStyle) {
            this.biologoshow = biologoshow;
            this.uid = uid;
            this.tabState = tabState;
            this.tabStyle = tabStyle;
        }

        protected BioBean(Parcel in) {
            biologoshow = in.readInt();
            uid = in.readString();
            pro = in.readInt();
            pg = in.readInt();
            tabState = in.readInt();
            tabStyle = in.readString();
        }

        public static final Creator<BioBean> CREATOR = new Creator<BioBean>() {
            @Override
            public BioBean createFromParcel(Parcel in) {
                return new BioBean(in);
            }

            @Override
            public BioBean[] newArray(int size) {
                return new BioBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(biologoshow);
            dest.writeString(uid);
            dest.writeInt(pro);
            dest.writeInt(pg);
            dest.writeInt(tabState);
            dest.writeString(tabStyle);
        }

        /**
         * Refills this instance in writeToParcel order, the same order the Parcel constructor
         * reads.
         */
        public void readFromParcel(Parcel in) {

            biologoshow = in.readInt();
            uid = in.readString();
            pro = in.readInt();
            pg = in.readInt();
            tabState = in.readInt();
            tabStyle = in.readString();
        }
    }


}
