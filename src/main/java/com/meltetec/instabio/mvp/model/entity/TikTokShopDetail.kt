/*
 * Holds an optional shop component and an optional list of products.
 */
package com.meltetec.instabio.mvp.model.entity

data class TikTokShopDetail(
    val cmpt: Component?,
    val products: List<Product>?
)
