/*
 * Holds a user account as parsed from JSON, with nested AccountState flags in check and OtherBean
 * details in other, and moves it between Android components as a Parcelable. The Parcel
 * constructor, writeToParcel and readFromParcel share one order. It begins uid, email, avatar,
 * username, token and ends with signup and isNew after the two nested objects; it differs from the
 * declarations and must stay identical in all three methods. OtherBean uses the same pattern for
 * its own fields, and its parcel sits inside the User parcel right after check.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {

    public String token;
    public String uid;//用户ID
    public String username;//账号
    public String avatar;
    public String email;
    public int isNew;
    public int signup;

    public int exp;
    public int pro;
    /**
     * pt and bt are longs and use writeLong and readLong; reading either with readInt would shift
     * every later field.
     */
    public long pt;

    public int logoshow;
    public int pg;
    public long bt;
    public int push;
    public int notif_state;

    public int pwd;

    /**
     * check : {"name":1,"psw":1,"small":1,"addwl":1,"paypal":0,"addlnk":1,"addck":1,"bpro":1,"code":1}
     * other : {"industry":"livestream","state":1}
     */

    public AccountState check;

    public OtherBean other;

    public User() {
    }

    protected User(Parcel in) {
        this.uid = in.readString();
        this.email = in.readString();
        this.avatar = in.readString();
        this.username = in.readString();
        this.token = in.readString();
        this.exp = in.readInt();
        this.pro = in.readInt();
        this.pt = in.readLong();
        this.logoshow = in.readInt();
        this.pg = in.readInt();
        this.bt = in.readLong();
        this.pwd = in.readInt();
        this.push = in.readInt();
        this.notif_state = in.readInt();
        // check and other are nested parcels and read back as null if they were null when written.
        this.check = in.readParcelable(AccountState.class.getClassLoader());
        this.other = in.readParcelable(OtherBean.class.getClassLoader());
        // signup and isNew come last in the parcel, after the nested objects, although they are
        // declared near the top.
        this.signup = in.readInt();
        this.isNew = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.email);
        dest.writeString(this.avatar);
        dest.writeString(this.username);
        dest.writeString(this.token);
        dest.writeInt(this.exp);
        dest.writeInt(this.pro);
        dest.writeLong(this.pt);
        dest.writeInt(this.logoshow);
        dest.writeInt(this.pg);
        dest.writeLong(this.bt);
        dest.writeInt(this.pwd);
        dest.writeInt(this.push);
        dest.writeInt(this.notif_state);
        dest.writeParcelable(this.check, flags);
        dest.writeParcelable(this.other, flags);
        dest.writeInt(this.signup);
        dest.writeInt(this.isNew);
    }

    /**
     * Refills this existing instance, overwriting all eighteen fields in the constructor's order.
     */
    public void readFromParcel(Parcel source) {
        this.uid = source.readString();
        this.email = source.readString();
        this.avatar = source.readString();
        this.username = source.readString();
        this.token = source.readString();
        this.exp = source.readInt();
        this.pro = source.readInt();
        this.pt = source.readLong();
        this.logoshow = source.readInt();
        this.pg = source.readInt();
        this.bt = source.readLong();
        this.pwd = source.readInt();
        this.push = source.readInt();
        this.notif_state = source.readInt();
        this.check = source.readParcelable(AccountState.class.getClassLoader());
        this.other = source.readParcelable(OtherBean.class.getClassLoader());
        this.signup = source.readInt();
        this.isNew = source.readInt();
    }

    /**
     * Rebuilds through the Parcel constructor; newArray only allocates an empty array.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Extra account details that Gson fills from the other object and that are parceled inside the
     * User parcel.
     */
    public static class OtherBean implements Parcelable {


        /**
         * industry : livestream
         * state : 1
         */

        public String industry;
        public int state;
        public String currency;
        public String cy_sym;
        public String region;
        /**
         * initLnkCnt is not written to or read from the parcel, so it is 0 in an OtherBean created
         * from one.
         */
        public int initLnkCnt;
        /**
         * Separate from User.isNew; each class parcels its own copy.
         */
        public int isNew;

        public OtherBean() {
        }

        /**
         * Must read in writeToParcel's order; because this parcel is nested in the User parcel, a
         * mismatch here would also misread signup and isNew, which User reads after it.
         */
        protected OtherBean(Parcel in) {
            this.industry = in.readString();
            this.state = in.readInt();
            this.currency = in.readString();
            this.cy_sym = in.readString();
            this.region = in.readString();
            this.isNew = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.industry);
            dest.writeInt(this.state);
            dest.writeString(this.currency);
            dest.writeString(this.cy_sym);
            dest.writeString(this.region);
            dest.writeInt(this.isNew);
        }

        public void readFromParcel(Parcel source) {
            this.industry = source.readString();
            this.state = source.readInt();
            this.currency = source.readString();
            this.cy_sym = source.readString();
            this.region = source.readString();
            this.isNew = source.readInt();
        }

        /**
         * Rebuilds through the OtherBean Parcel constructor; newArray only allocates an empty
         * array.
         */
        public static final Creator<OtherBean> CREATOR = new Creator<OtherBean>() {
            @Override
            public OtherBean createFromParcel(Parcel source) {
                return new OtherBean(source);
            }

            @Override
            public OtherBean[] newArray(int size) {
                return new OtherBean[size];
            }
        };
    }
}
