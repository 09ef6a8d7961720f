/*
 * Wraps a single non-null Product in a data class.
 */
package com.meltetec.instabio.mvp.model.entity

data class ProductWrapper(val product: Product)
