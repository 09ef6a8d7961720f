package com.meltetec.instabio.mvp.model.entity

/**
 * A page of Coverr results: the items (hits) with the paging numbers.
 */
data class CoverrResp<T>(
    val page: Int,
    val pages: Int,
    val page_size: Int,
    val total: Int,
    val hits: List<T>?
)
