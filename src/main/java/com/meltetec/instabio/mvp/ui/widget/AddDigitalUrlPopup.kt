/*
 * Centered dialog that collects a link name and a URL and passes both to onAddClicked when Add is
 * pressed. Two text watchers keep Add enabled only while the name is non-empty and the URL passes
 * RegexUtil.isUrl, and only the URL field ever shows an error. Each watcher rechecks the other
 * field, so whichever field changed last sets the button state.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher

import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.PopupAddDigitalUrlBinding

class AddDigitalUrlPopup(context: Context, private val onAddClicked: (String, String) -> Unit) :
    CenterPopupView(context) {

    private lateinit var binding: PopupAddDigitalUrlBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_digital_url
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupAddDigitalUrlBinding.bind(popupImplView)

        onViewClicked()

        initEvents()
    }

    private fun initEvents() {
        // Name changes only toggle Add; they never set or clear the URL field's error.
        binding.tilUrlName.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.btnAdd.isEnabled =
                    !s.isNullOrEmpty() && RegexUtil.isUrl(binding.tilLinkUrl.editText?.text.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.tilLinkUrl.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty URL clears the error instead of showing a format message, but Add stays
                // disabled.
                if (s?.isEmpty() == true) {
                    binding.tilLinkUrl.isErrorEnabled = false
                    binding.btnAdd.isEnabled = false
                } else if (RegexUtil.isUrl(s.toString())) {
                    binding.tilLinkUrl.isErrorEnabled = false
                    // Comparing with true turns a null editText or null text into false.
                    binding.btnAdd.isEnabled =
                        true == binding.tilUrlName.editText?.text?.isNotEmpty()
                } else {
                    // Assigning error shows this message under the field; the other two branches
                    // hide it by setting isErrorEnabled to false.
                    binding.tilLinkUrl.error = context.getString(R.string.invalid_link_url_format)
                    binding.btnAdd.isEnabled = false
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    private fun onViewClicked() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnAdd.setOnClickListener {
            val name = binding.tilUrlName.editText?.text.toString()
            val link = binding.tilLinkUrl.editText?.text.toString()
            // Both values are read from the fields at click time, name first and then link, and
            // the dialog closes right after the callback returns.
            onAddClicked.invoke(name, link)
            dismiss()
        }
    }
}
