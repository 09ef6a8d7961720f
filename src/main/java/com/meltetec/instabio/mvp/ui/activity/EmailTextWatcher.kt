/*
 * Copies the email field's text into the contact row model after each edit.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent

/**
 * Writes the typed email address into the contact row's link.
 */
class EmailTextWatcher(private val model: ContactDetailsContent) : TextWatcher {
    /**
     * Only the final text is needed, so the before and during hooks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable sets the link to null.
        model.link = s?.toString()
    }
}
