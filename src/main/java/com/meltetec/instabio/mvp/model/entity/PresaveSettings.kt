/*
 * Holds presave settings, where @JvmField exposes title, artist, cover, gmt and releaseDate to
 * Java as plain fields without getters.
 */
package com.meltetec.instabio.mvp.model.entity

data class PresaveSettings(
    @JvmField
    val title: String,
    @JvmField
    val artist: String,
    @JvmField
    val cover: String?,
    val desc: String?,
    @JvmField
    val gmt: String,
    @JvmField
    val releaseDate: String,
    val source: String,
    val thanksText: String?,
    val timestamp: Long,
    val timezone: String
)
