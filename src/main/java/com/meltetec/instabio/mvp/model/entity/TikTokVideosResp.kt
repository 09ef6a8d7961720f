/*
 * Models a video list response with cursor and has_more alongside the videos; each Video is also a
 * draggable, parcelable list item with mutable selection flags.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcelable
import com.drake.brv.item.ItemDrag
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The videos list may be null, unlike cursor and has_more.
 */
data class TikTokVideosResp(
    val cursor: Long,
    val has_more: Boolean,
    val videos: List<Video>?
) {
    /**
     * isSelected defaults to false, but isDisabled has no default, so every caller must pass it.
     */
    @Parcelize
    data class Video(
        val cover_image_url: String?,
        val create_time: Long,
        val duration: Int,
        val embed_link: String?,
        val id: String,
        val title: String?,
        val video_description: String?,
        val view_count: Int,
        @Transient var isSelected: Boolean = false,
        @Transient var isDisabled: Boolean,
        var share_url: String?
    ) : ItemDrag, Parcelable {
        // Drag orientation is fixed; values passed to the setter are stored but never read.
        @IgnoredOnParcel
        override var itemOrientationDrag: Int = 0
            get() = 3
    }
}
