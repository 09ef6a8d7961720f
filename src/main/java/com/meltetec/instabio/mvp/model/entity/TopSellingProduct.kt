/*
 * Holds sales figures for one product: earnings, order count and view count.
 */
package com.meltetec.instabio.mvp.model.entity

data class TopSellingProduct(
    val id: String,
    val type: Int,
    val title: String?,
    val image: String?,
    val earnings: Int,
    val orderCount: Int,
    val viewCount: Int
)
