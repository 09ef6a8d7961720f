/*
 * Toolbar callback that forwards each call to the activity's Shopee import.
 */
package com.meltetec.instabio.mvp.ui.activity

class ToolbarImportShopeeAction(private val activity: MyShopActivity) : () -> Unit {
    override fun invoke() {
        activity.importProductsFromShopee()
    }
}
