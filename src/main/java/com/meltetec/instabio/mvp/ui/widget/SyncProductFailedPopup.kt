/*
 * Shows a centered popup after a product sync fails, with Cancel and Retry buttons. Cancel only
 * closes the popup, while Retry closes it first and then calls onRetry.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupSyncProductFailedBinding

class SyncProductFailedPopup(context: Context, private val onRetry:()->Unit) : CenterPopupView(context) {

    private lateinit var binding: PopupSyncProductFailedBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopupSyncProductFailedBinding.bind(popupImplView)
        onViewClicked()
    }

    private fun onViewClicked() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnRetry.setOnClickListener {
            // onRetry runs in the dismiss callback, so anything it opens appears after this popup
            // is gone.
            dismissWith {
                onRetry.invoke()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_sync_product_failed
    }
}
