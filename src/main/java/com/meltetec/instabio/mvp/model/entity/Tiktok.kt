/*
 * One linked TikTok entry inside TikTokAuthInfo; every field is non-null, strings and integers
 * alike.
 */
package com.meltetec.instabio.mvp.model.entity

data class Tiktok(
    val api_key: String,
    val api_secret: String,
    val id: String,
    val link: String,
    val state: Int,
    val title: String,
    val token: String,
    val type: Int,
    val used: Int
)
