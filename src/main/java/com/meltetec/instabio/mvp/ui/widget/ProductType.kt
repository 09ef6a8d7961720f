/*
 * A closed set of product kinds, each a singleton object, for exhaustive when checks.
 */
package com.meltetec.instabio.mvp.ui.widget

sealed class ProductType {
    object TikTok : ProductType()
    object ShopeeOpen : ProductType()
    object ShopeeAffiliate : ProductType()
    object Manually : ProductType()
    object Etsy : ProductType()
}
