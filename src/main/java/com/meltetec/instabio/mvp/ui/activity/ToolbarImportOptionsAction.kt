/*
 * Shows the physical-product popup. It passes in the activity, its from value and five callbacks.
 * Four of them forward to the activity's TikTok, Shopee Open, Shopee and Etsy imports, and the
 * fifth opens the TikTok product editor.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.lxj.xpopup.XPopup
import com.meltetec.instabio.mvp.ui.widget.AddPhysicalProductPopup

class ToolbarImportOptionsAction(private val activity: MyShopActivity) : () -> Unit {
    override fun invoke() {
        XPopup.Builder(activity).asCustom(
            AddPhysicalProductPopup(
                activity,
                activity.from,
                ToolbarImportTikTokAction(activity),
                ToolbarImportShopeeOpenAction(activity),
                ToolbarImportShopeeAction(activity),
                ToolbarAddTikTokProductAction(activity),
                ToolbarImportEtsyAction(activity)
            )
        ).show()
    }
}
