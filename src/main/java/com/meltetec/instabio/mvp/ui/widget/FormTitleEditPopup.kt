/*
 * Shows a centred dialog for editing a form title and passes the entered text to block after the
 * dialog closes. onCreate prefills the input and moves the cursor to its end, then onViewClicked
 * wires cancel and save.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.text.TextUtils
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupFormTitleEditBinding

class FormTitleEditPopup(context: Context,
                         private val title: String,
                         val block: (text: String) -> Unit) : CenterPopupView(context){

    private lateinit var binding: PopupFormTitleEditBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_form_title_edit
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopupFormTitleEditBinding.bind(popupImplView)

        // An empty title leaves the input at its layout default instead of setting it.
        if (!TextUtils.isEmpty(title)) {
            binding.etInput.setText(title)
            binding.etInput.setSelection(title.length)
        }

        onViewClicked()
    }

    fun onViewClicked() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            // Save does no validation, so block may receive an empty string.
            dismissWith {
                block(binding.etInput.text.toString())
            }
        }
    }
}
