package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A YouTube channel found by the channel search: id, title, thumbnail (avatar URL) and the
 * channel URL. Sent back as the metadata of a YouTube feed.
 */
data class YoutubeChannel(
    val id: String?,
    val title: String?,
    val thumbnail: String?,
    val url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<YoutubeChannel> {
        override fun createFromParcel(parcel: Parcel): YoutubeChannel =
            YoutubeChannel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<YoutubeChannel?> = arrayOfNulls(size)
    }
}
