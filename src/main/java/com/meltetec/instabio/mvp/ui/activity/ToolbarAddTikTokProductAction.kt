/*
 * Opens the TikTok product editor from the activity with an empty argument bundle.
 */
package com.meltetec.instabio.mvp.ui.activity

import androidx.core.os.bundleOf

class ToolbarAddTikTokProductAction(private val activity: MyShopActivity) : () -> Unit {
    override fun invoke() {
        AddEditTikTokProductActivity.start(activity, bundleOf())
    }
}
