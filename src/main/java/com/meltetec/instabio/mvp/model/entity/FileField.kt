/*
 * Describes a file by type, link, title and byte size and makes it Parcelable, writing and reading
 * the four values in the same order.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class FileField(
    val type: String,
    val link: String?,
    val title: String?,
    val size: Long
) : Parcelable {
    /**
     * type is read with !! because the property is non-null, while link and title may come back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(link)
        parcel.writeString(title)
        parcel.writeLong(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileField> {
            override fun createFromParcel(parcel: Parcel): FileField {
                return FileField(parcel)
            }

            override fun newArray(size: Int): Array<FileField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
