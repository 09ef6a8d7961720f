package com.meltetec.instabio.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.RecycleItemContactDetailsLinkBinding
import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent

/**
 * Writes the typed URL into the contact row's link and keeps the end icon in step: link history
 * while the field is empty, clear otherwise.
 */
class LinkTextWatcher(
    private val model: ContactDetailsContent,
    private val itemBinding: RecycleItemContactDetailsLinkBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        model.link = s?.toString()
        if (s.isNullOrEmpty()) {
            itemBinding.tilLinkUrl.setEndIconDrawable(R.drawable.ic_link_history)
        } else {
            itemBinding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
        }
    }
}
