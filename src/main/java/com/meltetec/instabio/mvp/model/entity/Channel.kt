/*
 * Describes a channel entry with a link, title, icon, channel key and two default flags,
 * parcelable for passing between components and draggable within a list. The primary constructor
 * defaults both flags to true. The three-argument constructor supplies an empty link and sets both
 * flags false.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.item.ItemDrag

data class Channel(var link: String? = "", var title: String? = "", var icon: String? = "", var channel: String? = "", val defaultChannel: Boolean = true, var defaultChannelShow: Boolean = true) : Parcelable, ItemDrag {
    // Dragging is always limited to vertical movement
    @Transient
    override var itemOrientationDrag = 0
        get() = ItemTouchHelper.UP or ItemTouchHelper.DOWN

    constructor(title: String?, icon: String?, channel: String?) : this("", title, icon, channel, false, false) {}

    companion object CREATOR : Parcelable.Creator<Channel> {
        /**
         * Reads the four strings, then the two ints, in writeToParcel's order; any nonzero int
         * becomes true.
         */
        override fun createFromParcel(parcel: Parcel): Channel {
            return Channel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(channel)
        // Each boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(if (defaultChannel) 1 else 0)
        parcel.writeInt(if (defaultChannelShow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
