/*
 * Holds a TikTok profile; Gson fills avatarUrl and displayName from snake_case keys via
 * SerializedName, and other fields by their own names.
 */
package com.meltetec.instabio.mvp.model.entity

import com.google.gson.annotations.SerializedName

data class TikTokProfile(
    val avatar_large_url: String,
    @SerializedName("avatar_url")
    @JvmField val avatarUrl: String,
    val bio_description: String,
    @SerializedName("display_name")
    @JvmField val displayName: String,
    val follower_count: Int,
    val is_verified: Boolean,
    val likes_count: Int,
    val open_id: String,
    val profile_deep_link: String
)
