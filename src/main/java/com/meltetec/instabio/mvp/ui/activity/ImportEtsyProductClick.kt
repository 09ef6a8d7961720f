/*
 * Passes the click on to the shop activity's Etsy product import.
 */
package com.meltetec.instabio.mvp.ui.activity

internal class ImportEtsyProductClick(private val activity: MyShopActivity) : Function0<Unit> {
    override fun invoke() {
        activity.importProductFromEtsy()
    }
}
