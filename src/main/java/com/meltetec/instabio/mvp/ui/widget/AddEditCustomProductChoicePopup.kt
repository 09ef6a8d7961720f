/*
 * Shows a centered popup for adding or editing one extra choice of a product, with a name field
 * and a price field. After onCreate binds the layout, text watchers keep the done button enabled
 * only while both fields are filled and the price is within range. When an existing choice is
 * passed in, its values are filled in and run through the same watchers. On done, the price is
 * converted to a whole-cent string and passed to the callback with the name and the raw text, and
 * then the popup closes.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.PriceInputFilter
import com.meltetec.instabio.databinding.PopupAddEditCustomProductChoiceBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.model.entity.maxPrice
import com.meltetec.instabio.mvp.model.entity.minPrice
import java.util.Locale

/**
 * A null choice means add mode, where the title, button label and fields keep their layout
 * defaults.
 */
class AddEditCustomProductChoicePopup(
    context: Context,
    private val choice: Product.ExtraChoice? = null,
    private val onDone: (Product.ExtraChoice) -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: PopupAddEditCustomProductChoiceBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_edit_custom_product_choice
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupAddEditCustomProductChoiceBinding.bind(popupImplView)
        // Watchers are attached before initViews fills the fields, so values filled in edit mode
        // go through the same validation that sets the done button.
        initEvents()
        initViews()
        onViewClicked()
    }

    private fun initViews() {
        binding.tilChoicePrice.editText?.filters = arrayOf<InputFilter>(PriceInputFilter())

        if (choice != null) {
            binding.tvTitle.text = context.getString(R.string.edit_choice)
            binding.btnDone.text = context.getString(R.string.save)

            // This only holds briefly, because the setText calls below fire the watchers. The name
            // is filled first, and its watcher sees an empty price and disables the button until
            // the price setText recomputes it.
            binding.btnDone.isEnabled = true
            binding.tilChoiceName.editText?.setText(choice.title)
            binding.tilChoicePrice.editText?.setText(choice.displayPrice)
        }
        binding.tilChoicePrice.prefixText = getCurrencySymbol()
    }

    private fun initEvents() {
        binding.tilChoiceName.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // The button needs a name, a non-empty price and no active price error. Setting
                // error on the price layout turns isErrorEnabled on, so an out-of-range price
                // keeps the button off even when the name is edited.
                binding.btnDone.isEnabled = !s.isNullOrEmpty() &&
                        !binding.tilChoicePrice.editText?.text.isNullOrEmpty() &&
                        !binding.tilChoicePrice.isErrorEnabled
            }
        })

        binding.tilChoicePrice.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.tilChoicePrice.isErrorEnabled = false
                    binding.btnDone.isEnabled = false
                    return
                }
                // Text that does not parse as a number leaves the error and the button as they
                // were. A value of exactly 0 skips the lower-bound check, because that check
                // applies only to positive values, so 0 is accepted like any in-range price.
                s.toString().toDoubleOrNull()?.let {
                    if (it > maxPrice) {
                        binding.tilChoicePrice.error = context.getString(R.string.price_above_max, maxPrice)
                        binding.btnDone.isEnabled = false
                    } else if (it < minPrice && it > 0.0) {
                        binding.tilChoicePrice.error = context.getString(R.string.price_below_min, minPrice)
                        binding.btnDone.isEnabled = false
                    } else {
                        binding.tilChoicePrice.isErrorEnabled = false
                        binding.btnDone.isEnabled =
                            !binding.tilChoiceName.editText?.text.isNullOrEmpty()
                    }
                }
            }
        })
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener { dismiss() }
        binding.btnDone.setOnClickListener {
            val name = binding.tilChoiceName.editText?.text.toString()
            val strPrice = binding.tilChoicePrice.editText?.text.toString()

            // Convert price entered by user to cents
            val convertedPrice = strPrice.toDoubleOrNull()?.let { "%.0f".format(Locale.US, it * 100) } ?: "0.0"

            onDone(
                Product.ExtraChoice(
                    name,
                    convertedPrice,
                    strPrice
                )
            )
            dismiss()
        }
    }
}
