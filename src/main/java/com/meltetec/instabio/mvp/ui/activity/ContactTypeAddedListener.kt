/*
 * Appends a new contact details item of the given type to the activity's list, then scrolls the
 * page to the bottom.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.view.View
import com.drake.brv.utils.addModels
import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent

class ContactTypeAddedListener(
    private val activity: NewContactDetailsActivity
) : Function1<String, Unit> {

    override fun invoke(type: String) {
        val toUpdate = ContactDetailsContent(type)
        activity.binding.rvContents.addModels(listOf(toUpdate))
        // The scroll is posted so that it runs after the current work, once the new row has been
        // added to the view.
        activity.binding.scrollView.post {
            activity.binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }
}
