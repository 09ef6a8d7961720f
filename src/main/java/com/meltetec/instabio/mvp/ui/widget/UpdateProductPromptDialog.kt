/*
 * Centered prompt offering a product update, with a don't-show-again checkbox whose state is
 * reported to the caller when update is tapped.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.DialogUpdateProductPromptBinding

/**
 * Des: Update product prompt dialog
 */
class UpdateProductPromptDialog(context: Context, private val onUpdateClicked: (Boolean) -> Unit) :
    CenterPopupView(context) {
    private lateinit var binding: DialogUpdateProductPromptBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update_product_prompt
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogUpdateProductPromptBinding.bind(popupImplView)
        onViewClicked()
    }

    private fun onViewClicked() {
        // Cancel only dismisses and never calls onUpdateClicked.
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnUpdate.setOnClickListener {
            dismiss()
            // The callback receives the inverse of the checkbox: true when it is unchecked (keep
            // prompting) and false when it is checked.
            onUpdateClicked(binding.cbDontShowAgain.isChecked.not())
        }
    }
}
