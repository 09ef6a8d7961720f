/*
 * Describes one stats entry and its count. The var fields, such as count, title and image, can be
 * changed after creation.
 */
package com.meltetec.instabio.mvp.model.entity

data class StatsItem(
    @JvmField val id: String,
    @JvmField var image: String?,
    @JvmField val link: String?,
    @JvmField var title: String?,
    @JvmField val type: Int,
    @JvmField val icon: String?,
    @JvmField var count: Int,
    var price: String?,
    val path: String?,
    var platform: String?,
    var discountPrice: String?,
    var firstOption: String?
)
