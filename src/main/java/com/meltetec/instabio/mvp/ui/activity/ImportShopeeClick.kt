/*
 * Passes the click on to the shop activity's Shopee product import.
 */
package com.meltetec.instabio.mvp.ui.activity

internal class ImportShopeeClick(private val activity: MyShopActivity) : Function0<Unit> {
    override fun invoke() {
        activity.importProductsFromShopee()
    }
}
