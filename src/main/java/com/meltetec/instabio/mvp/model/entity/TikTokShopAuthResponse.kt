/*
 * Result of a TikTok Shop authorization: id, numeric type and title.
 */
package com.meltetec.instabio.mvp.model.entity

data class TikTokShopAuthResponse(
    val id: String,
    val type: Int,
    val title: String
)
