/*
 * Toolbar callback that forwards each call to the activity's Shopee Open import.
 */
package com.meltetec.instabio.mvp.ui.activity

class ToolbarImportShopeeOpenAction(private val activity: MyShopActivity) : () -> Unit {
    override fun invoke() {
        activity.importProductsFromShopeeOpen()
    }
}
