package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener

/**
 * Stores the picked phone type as the row's tag. Indices follow the spinner's item order, the same
 * order the binder uses to select the saved tag.
 */
class PhoneTypeSelectedListener(private val model: ContactDetailsContent) : OnSpinnerItemSelectedListener<Any?> {
    override fun onItemSelected(oldIndex: Int, oldItem: Any?, newIndex: Int, newItem: Any?) {
        model.tag = when (newIndex) {
            0 -> "Mobile"
            1 -> "Work"
            2 -> "Home"
            3 -> "Other"
            else -> model.tag
        }
    }
}
