/*
 * Writes a tag onto the model given at construction from a picked option index, ignoring position,
 * text and label.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent

class ContactTagSetter(
    private val model: ContactDetailsContent
) : Function4<Int, String?, Int, String, Unit> {

    override fun invoke(position: Int, text: String?, which: Int, label: String) {
        model.tag = when (which) {
            0 -> "Personal"
            1 -> "Work"
            2 -> "Other"
            else -> ""
        }
    }
}
