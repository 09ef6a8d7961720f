/*
 * Holds a profile-style contact card, with cover, logo, username, job title, organization, note
 * and an optional list of ContactDetailsContent links, all mutable and defaulting to null. It is
 * Parcelable: five strings are written first, then the links list, then the note, and
 * createFromParcel reads them back in that order.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ContactInfoV2(
    var cover: String? = null,
    var companyLogo: String? = null,
    @JvmField var username: String? = null,
    var jobTitle: String? = null,
    var organization: String? = null,
    @JvmField var links: List<ContactDetailsContent>? = null,
    var note: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContactInfoV2> {
        override fun createFromParcel(parcel: Parcel): ContactInfoV2 {
            return ContactInfoV2(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<ContactDetailsContent>().apply {
                    repeat(parcel.readInt()) {
                        add(ContactDetailsContent.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactInfoV2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeString(companyLogo)
        parcel.writeString(username)
        parcel.writeString(jobTitle)
        parcel.writeString(organization)

        // Two links write 1, 2, then both records, and null writes only 0. An empty list writes 1,
        // 0 and reads back as an empty list, not null.
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(links?.size ?: 0)
            links?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(note)
    }
}
