package com.meltetec.instabio.mvp.model.entity

/**
 * A Coverr video category: id, name and cover image URL.
 */
data class CoverrCollection(
    val id: String,
    val name: String?,
    val coverImage: String?
)
