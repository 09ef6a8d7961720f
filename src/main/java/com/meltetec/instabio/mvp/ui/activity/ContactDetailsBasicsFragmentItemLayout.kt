/*
 * Picks the row layout for a contact-details item from its type string.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent

fun ContactDetailsBasicsFragment.contactDetailsItemLayout(addType: ContactDetailsContent, position: Int): Int {
    // Only the four types below are valid; any other string throws, so items added elsewhere must
    // use one of them.
    return when (addType.type) {
        "phone" -> R.layout.recycle_item_contact_details_phone
        "email" -> R.layout.recycle_item_contact_details_email
        "address" -> R.layout.recycle_item_contact_details_address
        "link" -> R.layout.recycle_item_contact_details_link
        else -> throw IllegalArgumentException("Unknown type")
    }
}
