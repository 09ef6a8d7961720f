/*
 * Opens the custom product editor with from set to shop, then gives that launch the bottom_in and
 * bottom_silent transition animations.
 */
package com.meltetec.instabio.mvp.ui.activity

import androidx.core.os.bundleOf
import com.meltetec.instabio.R

internal class AddCustomProductClick(private val activity: MyShopActivity) : Function0<Unit> {
    override fun invoke() {
        AddEditCustomProductActivity.start(activity, bundleOf("from" to "shop"))
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
    }
}
