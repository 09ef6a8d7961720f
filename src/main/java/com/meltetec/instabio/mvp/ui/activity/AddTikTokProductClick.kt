/*
 * Opens the TikTok product editor with an empty bundle and keeps the default window transition.
 */
package com.meltetec.instabio.mvp.ui.activity

import androidx.core.os.bundleOf

internal class AddTikTokProductClick(private val activity: MyShopActivity) : Function0<Unit> {
    override fun invoke() {
        AddEditTikTokProductActivity.start(activity, bundleOf())
    }
}
