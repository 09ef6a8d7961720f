/*
 * Holds a button's background and text colours as nullable strings and moves them across a Parcel
 * so they can pass between Android components.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class Button(
        var backgroundColor: String? = "",
        var textColor: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button {
            return Button(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes background before text, the order createFromParcel reads them in; swapping one side
     * would swap the two colours.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }
}
