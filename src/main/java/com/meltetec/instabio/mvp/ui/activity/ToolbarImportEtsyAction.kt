/*
 * Toolbar callback that forwards each call to the activity's Etsy import.
 */
package com.meltetec.instabio.mvp.ui.activity

class ToolbarImportEtsyAction(private val activity: MyShopActivity) : () -> Unit {
    override fun invoke() {
        activity.importProductFromEtsy()
    }
}
