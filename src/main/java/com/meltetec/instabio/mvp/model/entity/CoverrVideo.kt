package com.meltetec.instabio.mvp.model.entity

/**
 * A Coverr stock video: id, title, thumbnail and poster images, and its file URLs by format
 * (e.g. "mp4", "mp4_preview").
 */
data class CoverrVideo(
    val id: String,
    val title: String?,
    val thumbnail: String?,
    val poster: String?,
    val duration: Double,
    val urls: Urls
) {
    /** The video's file URLs by format; the app plays the full mp4. */
    data class Urls(val mp4: String?)
}
