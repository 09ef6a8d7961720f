/*
 * Appends a new item of the chosen type to the contents list and scrolls to show it.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.view.View
import com.drake.brv.utils.addModels
import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent

internal fun ContactDetailsBasicsFragment.onContentTypeSelected(type: String) {
    binding.rvContents.addModels(listOf(ContactDetailsContent(type)))
    // The scroll is posted so it runs after the new row is laid out and counted in the scroll
    // height.
    binding.scrollView.post {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
