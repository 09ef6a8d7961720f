package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener

/**
 * Stores the picked email type as the row's tag. Indices follow the spinner's item order, the same
 * order the binder uses to select the saved tag.
 */
class EmailTypeSelectedListener(private val model: ContactDetailsContent) : OnSpinnerItemSelectedListener<Any?> {
    override fun onItemSelected(oldIndex: Int, oldItem: Any?, newIndex: Int, newItem: Any?) {
        model.tag = when (newIndex) {
            0 -> "Personal"
            1 -> "Work"
            2 -> "Other"
            else -> model.tag
        }
    }
}
