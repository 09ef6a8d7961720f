package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.drake.brv.item.ItemDrag

/**
 * One contact row of a contact card: type is "email", "phone", "address" or "link"; link holds
 * the value, title an optional label, tag "Personal", "Work" or "Other"; position holds the
 * directions the row can be dragged in (3: up and down), read by the list as itemOrientationDrag.
 */
data class ContactDetailsContent(
    @JvmField var type: String,
    @JvmField var title: String? = null,
    @JvmField var link: String? = null,
    @JvmField var tag: String? = null,
    @JvmField var position: Int = 3
) : Parcelable, ItemDrag {

    // position under the name the drag reads (no field of its own, so it is not sent twice)
    override var itemOrientationDrag: Int
        get() = position
        set(value) { position = value }

    fun copy(itemOrientationDrag: Int) = copy(position = itemOrientationDrag)

    companion object CREATOR : Parcelable.Creator<ContactDetailsContent> {
        override fun createFromParcel(parcel: Parcel): ContactDetailsContent {
            return ContactDetailsContent(
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ContactDetailsContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(link)
        parcel.writeString(tag)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int = 0
}
