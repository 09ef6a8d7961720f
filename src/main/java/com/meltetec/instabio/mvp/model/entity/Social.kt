/*
 * Holds three optional display strings for social links and makes them parcelable, so they can be
 * passed between Android components.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class Social(
    @JvmField var style: String? = "",
    @JvmField var color: String? = "",
    @JvmField var align: String? = "",
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Social> {
        override fun createFromParcel(parcel: Parcel): Social {
            // Reads the strings in the same order writeToParcel writes them, so both methods must
            // change together.
            return Social(
                style = parcel.readString(),
                color = parcel.readString(),
                align = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Social?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(style)
        out.writeString(color)
        out.writeString(align)
    }
}
