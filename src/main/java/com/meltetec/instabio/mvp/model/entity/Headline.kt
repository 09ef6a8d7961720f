/*
 * Holds a single nullable style string and makes it Parcelable by writing and reading that one
 * string.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class Headline(@JvmField var style: String? = ""): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(style)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Headline> {
        override fun newArray(size: Int): Array<Headline?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): Headline {
            // readString can return null and style is nullable, so a null style comes back as
            // null. The "" default applies only when the constructor is called without an
            // argument.
            return Headline(parcel.readString())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Headline> = Creator()
    }
}
