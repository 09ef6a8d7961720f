/*
 * Passes the click on to the shop activity's TikTok product import.
 */
package com.meltetec.instabio.mvp.ui.activity

internal class ImportTikTokProductsClick(private val activity: MyShopActivity) : Function0<Unit> {
    override fun invoke() {
        activity.importProductsFromTikTok()
    }
}
