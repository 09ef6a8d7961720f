/*
 * Keeps a price variant's name equal to its text field: each edit stores the field's whole current
 * text in the model.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.meltetec.instabio.mvp.model.entity.MenuSectionItem

/**
 * Writes the typed variant name into the row's model.
 */
internal class NameTextWatcher(private val model: MenuSectionItem.Price.Variant) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable stores null, not an empty string.
        model.name = s?.toString()
    }
}
