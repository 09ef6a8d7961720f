/*
 * Holds five optional style strings for a profile and lets Android pass them between components by
 * writing them to and reading them from a Parcel.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ProfileStyle(
    @JvmField var backgroundColor: String? = "",
    @JvmField var borderColor: String? = "",
    @JvmField var textColor: String? = "",
    @JvmField var corner: String? = "",
    @JvmField var opacity: String? = "",
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ProfileStyle> {
        override fun createFromParcel(parcel: Parcel): ProfileStyle {
            // Reads the strings back in the exact order writeToParcel writes them; changing the
            // order on one side alone would put values into the wrong properties.
            return ProfileStyle(
                backgroundColor = parcel.readString(),
                borderColor = parcel.readString(),
                textColor = parcel.readString(),
                corner = parcel.readString(),
                opacity = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ProfileStyle?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(backgroundColor)
        out.writeString(borderColor)
        out.writeString(textColor)
        out.writeString(corner)
        out.writeString(opacity)
    }
}
