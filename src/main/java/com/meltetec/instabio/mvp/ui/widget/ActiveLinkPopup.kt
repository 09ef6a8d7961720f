/*
 * Shows a centred popup asking the user to upgrade. The close button only dismisses it. The
 * upgrade button logs an analytics event, opens the purchase screen with the expired-activate
 * source and then dismisses the popup.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.LayoutActiveLinkPopupBinding
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity

class ActiveLinkPopup(context: Context) : CenterPopupView(context) {

    private lateinit var binding: LayoutActiveLinkPopupBinding

    override fun onCreate() {
        super.onCreate()
        // The binding is created here, so the lateinit field must not be read before onCreate has
        // run.
        binding = LayoutActiveLinkPopupBinding.bind(popupImplView)
        onViewClicked()
    }

    private fun onViewClicked() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnUpgrade.setOnClickListener {
            EventManager.sendEvent("home_activate")
            // The popup's own context is used to start the activity.
            PurchaseActivity.start(context, ProSource.ExpiredActivate.value)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.layout_active_link_popup
}
