/*
 * Bottom sheet offering to add a phone, location or custom field to a digital form, and hiding the
 * options the form can no longer take. onCreate binds the inflated view, hides buttons based on
 * addedFields, then wires the clicks. Each option button runs its callback and then closes the
 * sheet.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.view.View

import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupAddDigitalFormFieldBinding

class AddDigitalFormFieldPopup(
    context: Context,
    private val addedFields: List<String>?,
    private val onPhoneClicked: () -> Unit,
    private val onLocationClicked: () -> Unit,
    private val onCustomClicked: () -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: PopupAddDigitalFormFieldBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_digital_form_field
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupAddDigitalFormFieldBinding.bind(popupImplView)

        // A null or empty list keeps all three buttons visible. For example, ["phone", "custom",
        // "custom"] hides only Phone, since two custom entries are still below the limit.
        if (!addedFields.isNullOrEmpty()) {
            if (addedFields.contains("phone")) binding.btnPhone.visibility = View.GONE
            if (addedFields.contains("location")) binding.btnLocation.visibility = View.GONE
            // at most five custom fields can be added
            if (addedFields.count { it == "custom" } >= 5) binding.btnCustom.visibility = View.GONE
        }

        onViewClicked()
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener {
            dismiss()
        }

        binding.btnPhone.setOnClickListener {
            // The callback fires before dismiss, while the sheet is still showing.
            onPhoneClicked.invoke()
            dismiss()
        }

        binding.btnLocation.setOnClickListener {
            onLocationClicked.invoke()
            dismiss()
        }

        binding.btnCustom.setOnClickListener {
            onCustomClicked.invoke()
            dismiss()
        }
    }
}
