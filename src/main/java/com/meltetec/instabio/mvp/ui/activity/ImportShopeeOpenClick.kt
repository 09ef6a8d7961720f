/*
 * Passes the click on to the shop activity's Shopee Open product import.
 */
package com.meltetec.instabio.mvp.ui.activity

internal class ImportShopeeOpenClick(private val activity: MyShopActivity) : Function0<Unit> {
    override fun invoke() {
        activity.importProductsFromShopeeOpen()
    }
}
