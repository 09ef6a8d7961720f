/*
 * Holds a non-null product list together with a non-null next_page_token string.
 */
package com.meltetec.instabio.mvp.model.entity

data class TikTokShopProductsResponse(
    val next_page_token: String,
    val products: List<Product>
)
