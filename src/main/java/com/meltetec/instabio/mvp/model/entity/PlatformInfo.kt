/*
 * Describes one platform by its id, name, type and icon string.
 */
package com.meltetec.instabio.mvp.model.entity

data class PlatformInfo(
    val icon: String,
    val id: Int,
    val platform: String,
    val type: Int
)
