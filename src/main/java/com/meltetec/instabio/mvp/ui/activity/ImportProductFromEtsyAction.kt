/*
 * Wraps the activity's Etsy import as a no-argument callback, forwarding each call unchanged.
 */
package com.meltetec.instabio.mvp.ui.activity

class ImportProductFromEtsyAction(private val activity: MyShopActivity) : () -> Unit {
    override fun invoke() {
        activity.importProductFromEtsy()
    }
}
