/*
 * Holds one page's identifiers, naming, domain and link data; every field is required and
 * non-null.
 */
package com.meltetec.instabio.mvp.model.entity

data class Page(
        val dnstate: Int,
        val domain: String,
        val id: Int,
        val link: String,
        val linkdid: String,
        val list_id: String,
        val name: String,
        val record: String,
        val suffix: Int,
        val title: String
)
