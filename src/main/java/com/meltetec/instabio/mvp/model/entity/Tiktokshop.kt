/*
 * Immutable record of one shop connection: its keys, token, link, title and integer flags.
 */
package com.meltetec.instabio.mvp.model.entity

data class Tiktokshop(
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
