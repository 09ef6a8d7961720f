/*
 * Holds linked TikTok and TikTok Shop entries as two nullable lists.
 */
package com.meltetec.instabio.mvp.model.entity

data class TikTokAuthInfo(
    val tiktok: List<Tiktok>?,
    val tiktokshop: List<Tiktokshop>?
)
