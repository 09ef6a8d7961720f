package com.meltetec.instabio.mvp.ui.activity

/**
 * Toolbar callback that forwards each call to the activity's TikTok import.
 */
class ToolbarImportTikTokAction(private val activity: MyShopActivity) : () -> Unit {
    override fun invoke() {
        activity.importProductsFromTikTok()
    }
}
