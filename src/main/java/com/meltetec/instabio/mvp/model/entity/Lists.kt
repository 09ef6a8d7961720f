/*
 * Immutable value holding a list's identifiers, optional name and pages, a type and a token.
 */
package com.meltetec.instabio.mvp.model.entity

data class Lists(
    val id: Int,
    val list_id: String,
    val name: String?,
    val pages: List<PageX>?,
    val type: Int,
    val uid: String,
    val token: String
)
