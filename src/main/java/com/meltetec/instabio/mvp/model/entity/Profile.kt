/*
 * Holds six nullable string fields and makes them Parcelable, so writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class Profile(
    @JvmField var size: String?,
    @JvmField var align: String?,
    @JvmField var style: String?,
    @JvmField var border: String?,
    @JvmField var corner: String?,
    @JvmField var borderColor: String?
) : Parcelable {
    /**
     * The no-argument constructor sets all six fields to empty strings rather than null.
     */
    constructor() : this("", "", "", "", "", "")

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so reordering either side silently swaps values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeString(align)
        parcel.writeString(style)
        parcel.writeString(border)
        parcel.writeString(corner)
        parcel.writeString(borderColor)
    }

    class Creator : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel) = Profile(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Profile>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = Creator()
    }
}
