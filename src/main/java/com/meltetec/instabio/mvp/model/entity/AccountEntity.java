/*
 * Carries a flat record of public fields, plus nested theme, check and other objects, through
 * Android Parcels. writeToParcel writes every field in one fixed order, and both the Parcel
 * constructor and readFromParcel read them back in that same order. Adding, removing or reordering
 * a field therefore means changing all three places together. The nested objects travel as
 * Parcelables of their own, and OtherBean follows the same write-then-read pattern for its five
 * fields. CREATOR is what Android uses to rebuild an instance from a Parcel.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountEntity implements Parcelable {
    /**
     * exp : 1646082688
     * pro : 1
     * pt : 180
     * theme : {"dark":false,"gradient":false,"bg_color":"#FFFFFF","font_color":"#000000","bg_type":"color"}
     * logoshow : 1
     * selected : true
     * suffix : 0
     * pg : 1
     * bt : 1610964568
     * pwd : 0
     * type : 0
     * push : 1
     *
     */

    public String uid;
    public String email;
    public String avatar;
    public String username;
    public String desc;
    public String token;
    /**
     * Travels as an int (writeInt/readInt) while pt and bt use longs; changing a field's type
     * means changing its write and both reads to match.
     */
    public int exp;
    public String link;
    public int pro;
    public long pt;
    /**
     * Nested Parcelable; a null theme is written as a null marker and read back as null.
     */
    public Template theme;
    public int logoshow;
    public boolean selected;
    public String domain;
    public int suffix;
    public int pg;
    public long bt;
    public int pwd;
    public int type;
    public int push;
    public int notif_state; // notification state

    public AccountState check;
    public OtherBean other;

    /**
     * Its five fields are written and read in the same order: industry, state, currency, cy_sym,
     * region.
     */
    public static class OtherBean implements Parcelable {

        /**
         * industry : 0
         * state : 0
         * currency : USD
         * cy_sym : $
         * region : asia
         */

        public String industry;
        public int state;
        public String currency;
        public String cy_sym;
        public String region;

        public OtherBean() {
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
        }

        /**
         * Fills an existing instance instead of creating one, and must read in exactly the order
         * writeToParcel wrote, or every later field gets the wrong bytes.
         */
        public void readFromParcel(Parcel source) {
            this.industry = source.readString();
            this.state = source.readInt();
            this.currency = source.readString();
            this.cy_sym = source.readString();
            this.region = source.readString();
        }

        /**
         * Performs the same reads as readFromParcel; the two must stay identical.
         */
        protected OtherBean(Parcel in) {
            this.industry = in.readString();
            this.state = in.readInt();
            this.currency = in.readString();
            this.cy_sym = in.readString();
            this.region = in.readString();
        }

        /**
         * Android finds this public static field by the name CREATOR when unparceling, so the name
         * must not change.
         */
        public static final Parcelable.Creator<OtherBean> CREATOR = new Parcelable.Creator<OtherBean>() {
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

    public AccountEntity() {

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
        dest.writeString(this.desc);
        dest.writeString(this.token);
        dest.writeInt(this.exp);
        dest.writeString(this.link);
        dest.writeInt(this.pro);
        dest.writeLong(this.pt);
        // The caller's flags are passed through unchanged to each nested writeParcelable.
        dest.writeParcelable(this.theme, flags);
        dest.writeInt(this.logoshow);
        // A boolean goes out as one byte: 1 for true, 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.domain);
        dest.writeInt(this.suffix);
        dest.writeInt(this.pg);
        dest.writeLong(this.bt);
        dest.writeInt(this.pwd);
        dest.writeInt(this.type);
        dest.writeInt(this.push);
        dest.writeInt(this.notif_state);
        dest.writeParcelable(this.check, flags);
        dest.writeParcelable(this.other, flags);
    }

    /**
     * Mirrors writeToParcel field for field into this existing object. For example, if
     * writeToParcel gains a field after push, a matching read must go after the push read here and
     * in the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.uid = source.readString();
        this.email = source.readString();
        this.avatar = source.readString();
        this.username = source.readString();
        this.desc = source.readString();
        this.token = source.readString();
        this.exp = source.readInt();
        this.link = source.readString();
        this.pro = source.readInt();
        this.pt = source.readLong();
        // The Template class loader lets the Parcel find and instantiate the nested type.
        this.theme = source.readParcelable(Template.class.getClassLoader());
        this.logoshow = source.readInt();
        // Any nonzero byte reads as true, matching the 1/0 written above.
        this.selected = source.readByte() != 0;
        this.domain = source.readString();
        this.suffix = source.readInt();
        this.pg = source.readInt();
        this.bt = source.readLong();
        this.pwd = source.readInt();
        this.type = source.readInt();
        this.push = source.readInt();
        this.notif_state = source.readInt();
        this.check = source.readParcelable(AccountState.class.getClassLoader());
        this.other = source.readParcelable(OtherBean.class.getClassLoader());
    }

    /**
     * Called by CREATOR; it reads the same sequence as readFromParcel.
     */
    protected AccountEntity(Parcel in) {
        this.uid = in.readString();
        this.email = in.readString();
        this.avatar = in.readString();
        this.username = in.readString();
        this.desc = in.readString();
        this.token = in.readString();
        this.exp = in.readInt();
        this.link = in.readString();
        this.pro = in.readInt();
        this.pt = in.readLong();
        this.theme = in.readParcelable(Template.class.getClassLoader());
        this.logoshow = in.readInt();
        this.selected = in.readByte() != 0;
        this.domain = in.readString();
        this.suffix = in.readInt();
        this.pg = in.readInt();
        this.bt = in.readLong();
        this.pwd = in.readInt();
        this.type = in.readInt();
        this.push = in.readInt();
        this.notif_state = in.readInt();
        this.check = in.readParcelable(AccountState.class.getClassLoader());
        this.other = in.readParcelable(OtherBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AccountEntity> CREATOR = new Parcelable.Creator<AccountEntity>() {
        @Override
        public AccountEntity createFromParcel(Parcel source) {
            return new AccountEntity(source);
        }

        @Override
        public AccountEntity[] newArray(int size) {
            return new AccountEntity[size];
        }
    };
}
