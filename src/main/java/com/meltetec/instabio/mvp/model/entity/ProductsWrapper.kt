/*
 * Wraps a nullable list of Product values in a data class.
 */
package com.meltetec.instabio.mvp.model.entity

data class ProductsWrapper(val products: List<Product>?)
