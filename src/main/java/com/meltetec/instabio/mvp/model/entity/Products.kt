/*
 * Holds a nullable item list, a nullable integer id list and paging fields.
 */
package com.meltetec.instabio.mvp.model.entity

data class Products(
    val has_next_page: Boolean,
    val item: List<Item>?,
    val next: String?,
    val next_offset: Int,
    val item_id_list: List<Int>?
)
