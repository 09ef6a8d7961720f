/*
 * Describes an image entry, either a remote image with a link or a local resource id, and parcels
 * all seven fields in constructor order.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ImageMedia(
    val id: Long,
    @JvmField val img: String,
    val size: String?,
    @JvmField val subtype: Int, // 用来标识分组，即分为我的媒体库的100 个模板媒体
    @JvmField val link: String?,
    @JvmField val imgResId: Int,
    @JvmField val title: String?
):Parcelable{

    /**
     * For a given image, link and title, this sets id, subtype and imgResId to 0 and size to "".
     */
    constructor(img: String, link: String?,title: String?): this(0,img,"",0,link,0,title)
    /**
     * For a local drawable resource, this leaves every string empty and every other number 0.
     */
    constructor(imgResId: Int): this(0,"","",0,"",imgResId,"")

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(img)
        out.writeString(size)
        out.writeInt(subtype)
        out.writeString(link)
        out.writeInt(imgResId)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImageMedia> {
        override fun newArray(size: Int): Array<ImageMedia?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ImageMedia {
            // The !! throws if the parcel holds null for img. writeToParcel always writes the
            // non-null img in that slot.
            return ImageMedia(parcel.readLong(),parcel.readString()!!,parcel.readString(),parcel.readInt(),parcel.readString(),parcel.readInt(),parcel.readString())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageMedia> = Creator()
    }
}
