/*
 * Center dialog that edits a form's submit button text and success message, prefilled from the
 * existing Submit when there is one.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupSubmitSettingsBinding
import com.meltetec.instabio.mvp.model.entity.FormInfo.Submit

class SubmitSettingsPopup(context: Context,private val submit: Submit?, private val block:(Submit)->Unit): CenterPopupView(context) {

    private lateinit var binding: PopupSubmitSettingsBinding
    override fun getImplLayoutId(): Int = R.layout.popup_submit_settings

    override fun onCreate() {
        super.onCreate()

        binding = PopupSubmitSettingsBinding.bind(popupImplView)
        if (submit != null) {
            binding.etSubmitText.setText(submit.btnText)
            binding.etSuccessMsg.setText(submit.thanksText)
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSave.setOnClickListener {
            // Save builds a new Submit from both fields as typed, which may be empty, and hands it
            // to block through dismissWith; Cancel closes without calling block.
            dismissWith {
                block(Submit(binding.etSubmitText.text.toString(), binding.etSuccessMsg.text.toString()))
            }
        }
    }
}
