/*
 * Holds a divider's style, width, thickness and align as strings and makes it Parcelable, with
 * writeToParcel and CREATOR exchanging the four strings in one fixed order.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class Divider(
    @JvmField
    var style: String?,
    @JvmField
    var width: String?,
    @JvmField
    var thickness: String?,
    @JvmField
    var align: String?
) : Parcelable {
    /**
     * The no-argument form starts every field as an empty string rather than null.
     */
    constructor() : this("", "", "", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(style)
        parcel.writeString(width)
        parcel.writeString(thickness)
        parcel.writeString(align)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Divider> {
            override fun createFromParcel(parcel: Parcel): Divider {
                // Reads in the same order writeToParcel wrote, and a null written there comes back
                // as null.
                return Divider(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Divider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
