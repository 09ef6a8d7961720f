/*
 * Pairs a platform string with its icon resource and a mutable selected flag.
 */
package com.meltetec.instabio.mvp.model.entity

data class FeedPlatform(
    @JvmField
    val platform: String,
    @JvmField
    val iconResId: Int,
    var isSelected: Boolean = false
)
