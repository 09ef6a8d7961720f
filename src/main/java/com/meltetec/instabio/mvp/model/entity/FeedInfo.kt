/*
 * Describes a feed by link, max count and platform, with an optional YoutubeChannel attached, and
 * makes it Parcelable. The optional metadata sits behind an int flag that writeToParcel emits and
 * the Parcel constructor checks before reading.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedInfo(
    @SerializedName("link")
    @JvmField
    val link: String?,
    @SerializedName("max")
    val max: Int,
    @SerializedName("platform")
    @JvmField
    val platform: String?,
    var metadata: YoutubeChannel? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else YoutubeChannel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeInt(max)
        parcel.writeString(platform)
        // Example: with metadata null, this writes link, max, platform, then 0, and the reader
        // sees 0 and returns null without reading further. The flag must therefore stay before the
        // nested data.
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedInfo> {
            override fun createFromParcel(parcel: Parcel): FeedInfo {
                return FeedInfo(parcel)
            }

            override fun newArray(size: Int): Array<FeedInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
