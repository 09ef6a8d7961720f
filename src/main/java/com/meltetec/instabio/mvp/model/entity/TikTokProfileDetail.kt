/*
 * Pairs an optional provider, with an id and title, and an optional video holding a list of ids
 * and a type.
 */
package com.meltetec.instabio.mvp.model.entity

data class TikTokProfileDetail(
    @JvmField val provider: Provider?,
    val video: Video?
) {
    data class Provider(
        @JvmField val id: String,
        @JvmField val title: String
    )

    data class Video(
        val ids: List<String>,
        val type: String
    )
}
