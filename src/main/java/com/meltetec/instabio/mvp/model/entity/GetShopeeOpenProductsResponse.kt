/*
 * Response holding a nullable Products value for open Shopee products.
 */
package com.meltetec.instabio.mvp.model.entity

data class GetShopeeOpenProductsResponse(val products: Products?)
