/*
 * A centered popup that offers to connect Stripe, with a close button that only dismisses it and a
 * connect button that calls onConnectStripe.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupConnectStripeBinding

class ConnectStripePopup(context: Context, private val onConnectStripe: () -> Unit) :
    CenterPopupView(context) {
    private lateinit var binding: PopupConnectStripeBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopupConnectStripeBinding.bind(popupImplView)
        onViewClicked()
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener {
            dismiss()
        }

        // dismissWith runs onConnectStripe only after the popup has closed.
        binding.btnConnectStripe.setOnClickListener {
            dismissWith {
                onConnectStripe()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.popup_connect_stripe
}
