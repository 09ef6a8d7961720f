/*
 * Holds a nullable product list and a nullable integer opd_cnt.
 */
package com.meltetec.instabio.mvp.model.entity

data class ProductLibraryResponse(val products: List<Product>?, val opd_cnt: Int?)
