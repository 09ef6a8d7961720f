/*
 * Settings for a music block: its display fields plus an optional list of Music sub-entries.
 */
package com.meltetec.instabio.mvp.model.entity

data class MusicSettings(
        val source: String?,
        @JvmField val title: String?,
        @JvmField val artist: String?,
        @JvmField val cover: String?,
        val displayPreview: Int,
        val type: Int,
        val subs: List<Music>?,
)
