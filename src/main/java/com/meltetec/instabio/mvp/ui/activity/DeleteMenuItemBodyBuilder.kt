/*
 * Adds the edited item's id and its section's id as query parameters to a delete request, reading
 * both from the activity when invoked.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.request.BodyRequest

internal class DeleteMenuItemBodyBuilder(private val activity: AddEditMenuItemActivity) : (BodyRequest) -> Unit {

    override fun invoke(body: BodyRequest) {
        body.addQuery("id", activity.itemId)
        body.addQuery("pid", activity.sectionId)
    }
}
