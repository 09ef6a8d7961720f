/*
 * Centered popup that offers the pro upgrade. Close simply dismisses it, while try-now opens the
 * purchase screen, tagged with ProSource.AnlProPop's value as its source, and then dismisses.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.DialogEnhanceExposureBinding
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity

class EnhanceExposureDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogEnhanceExposureBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogEnhanceExposureBinding.bind(popupImplView)
        onViewClicked()
    }

    private fun onViewClicked(){
        binding.apply {
            ibClose.setOnClickListener {
                dismiss()
            }
            btnTryNow.setOnClickListener {
                // The popup's own context is used for the launch, and dismiss runs after it, so
                // the popup is closed once the purchase screen has been requested.
                PurchaseActivity.start(context, ProSource.AnlProPop.value)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_enhance_exposure
    }
}
