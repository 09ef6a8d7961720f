/*
 * Refreshes the order's details, then shows a confirm dialog with a custom layout. Its confirm
 * button opens the wallet screen, while the cancel button has no handler.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R

/**
 * Action to prompt user to check wallet after order completed.
 */
class OrderCompletedAction(private val activity: OrderDetailsActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.fetchOrderDetails(activity.orderType, activity.orderId, true)
        // The null argument gives the cancel button no listener, and false keeps that button
        // visible.
        XPopup.Builder(activity)
            .asConfirm(
                activity.getString(R.string.order_completed),
                activity.getString(R.string.order_completed_message),
                activity.getString(R.string.maybe_later),
                activity.getString(R.string.check_wallet),
                { ArmsUtils.startActivity(MyWalletActivity::class.java) },
                null, false, R.layout.layout_custom_stack_alert_dialog
            )
            .show()
    }
}
