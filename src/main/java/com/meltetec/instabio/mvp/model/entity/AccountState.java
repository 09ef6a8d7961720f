/*
 * Wraps a single integer state so it can pass through an Android Parcel; writing and both read
 * paths move exactly that one int.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountState implements Parcelable {
    public int state;

    public AccountState() {
    }

    protected AccountState(Parcel in) {
        this.state = in.readInt();
    }

    public static final Creator<AccountState> CREATOR = new Creator<AccountState>() {
        @Override
        public AccountState createFromParcel(Parcel in) {
            return new AccountState(in);
        }

        @Override
        public AccountState[] newArray(int size) {
            return new AccountState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.state);
    }

    /**
     * Overwrites the state of an existing instance with the parcel's next int, the same read the
     * parcel constructor does, so the parcel must be positioned at a value written by
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.state = source.readInt();
    }
}
