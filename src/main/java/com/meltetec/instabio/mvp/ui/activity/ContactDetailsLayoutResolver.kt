/*
 * Picks the row layout for a contact details item from its type string; the position argument is
 * ignored.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent

object ContactDetailsLayoutResolver : Function2<ContactDetailsContent, Int, Int> {
    override fun invoke(model: ContactDetailsContent, position: Int): Int {
        // Matching is exact and case-sensitive; any other type string throws
        // IllegalArgumentException instead of falling back to a default layout.
        return when (model.type) {
            "address" -> R.layout.recycle_item_contact_details_address
            "link" -> R.layout.recycle_item_contact_details_link
            "email" -> R.layout.recycle_item_contact_details_email
            "phone" -> R.layout.recycle_item_contact_details_phone
            else -> throw IllegalArgumentException("Unknown type")
        }
    }
}
