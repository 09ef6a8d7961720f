/*
 * Carries three nullable style strings (radius, color, style) as a Parcelable so they can be
 * passed between Android components.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class Thumbnail(
    @JvmField var radius: String? = "",
    @JvmField var color: String? = "",
    @JvmField var style: String? = ""
) : Parcelable {
    /**
     * Reads radius, color, then style, matching writeToParcel's order; changing one order without
     * the other would swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(radius)
        parcel.writeString(color)
        parcel.writeString(style)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Thumbnail> {
        override fun createFromParcel(parcel: Parcel): Thumbnail {
            return Thumbnail(parcel)
        }

        override fun newArray(size: Int): Array<Thumbnail?> {
            return arrayOfNulls(size)
        }
    }
}
