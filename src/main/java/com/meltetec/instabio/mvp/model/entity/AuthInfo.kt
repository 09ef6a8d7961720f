/*
 * An immutable record of one authorization's credentials, link, counters and provider; every field
 * is declared non-null.
 */
package com.meltetec.instabio.mvp.model.entity

data class AuthInfo(
    val api_key: String,
    val api_secret: String,
    val id: String,
    val link: String,
    val state: Int,
    val title: String,
    val token: String,
    val type: Int,
    val used: Int,
    val provider: String //该授权的来源
)
