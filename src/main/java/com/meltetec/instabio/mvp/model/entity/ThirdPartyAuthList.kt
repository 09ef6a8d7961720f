/*
 * Groups nullable AuthInfo lists by key; only shopee holds ShopeeAuthInfo entries instead.
 */
package com.meltetec.instabio.mvp.model.entity

data class ThirdPartyAuthList(
    val tiktok: List<AuthInfo>?,
    val tiktokshop: List<AuthInfo>?,
    val shopeeopen: List<AuthInfo>?,
    val shopee: List<ShopeeAuthInfo>?,
)
