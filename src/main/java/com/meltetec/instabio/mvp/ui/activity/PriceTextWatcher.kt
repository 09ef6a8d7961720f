package com.meltetec.instabio.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.MenuSectionItem
import com.meltetec.instabio.mvp.model.entity.maxPrice
import com.meltetec.instabio.mvp.model.entity.minPrice
import kotlin.math.roundToLong

/**
 * Writes the typed variant price into the row's model (display text and amount in cents) and
 * shows the same range errors on the row as the single price field does.
 */
internal class PriceTextWatcher(
    private val model: MenuSectionItem.Price.Variant,
    private val tilPrice: TextInputLayout,
    private val activity: AddEditMenuItemActivity,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        model.displayAmount = s?.toString()
        val number = s?.toString()?.toDoubleOrNull()
        model.amount = number?.let { (it * 100).roundToLong() } ?: 0L
        number ?: return
        when {
            number > maxPrice -> {
                tilPrice.error = activity.getString(R.string.price_above_max, maxPrice)
            }

            // A price of exactly 0 is exempt from the minimum, as on the single price field.
            number < minPrice && number > 0.0 -> {
                tilPrice.error = activity.getString(R.string.price_below_min, minPrice)
            }

            else -> {
                tilPrice.isErrorEnabled = false
            }
        }
    }
}
