/*
 * Carries a file's name, byte size, type, optional url and optional Uri, and lets it pass through
 * an Android Parcel. writeToParcel and the Parcel constructor work as a pair, with the constructor
 * reading fields back in the exact order they were written. CREATOR calls that constructor when
 * rebuilding the object.
 */
package com.meltetec.instabio.mvp.model.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class DigitalFile(
    val name: String,
    val size: Long,
    val type: String,
    var url: String?,
    @Transient
    val uri: Uri? = null
) : Parcelable {
    /** The file's name, as the file list shows it. */
    val title: String get() = name

    /** The file's extension (type), as the file list shows it. */
    val format: String? get() = type

    /**
     * name and type are read with !!, so a parcel holding null at either of those positions throws
     * instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readParcelable(DigitalFile::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(size)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalFile> {
            override fun createFromParcel(parcel: Parcel): DigitalFile {
                return DigitalFile(parcel)
            }

            override fun newArray(size: Int): Array<DigitalFile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
