/*
 * Opens the FAQ add/edit screen for a row, sending the fragment's arguments plus the row's
 * ContentModel under "content".
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.ui.activity.AddEditFaqQaActivity

class FaqEditAction(private val fragment: FAQsBasicFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val content = holder.getModel<ContentModel>()
        val context = fragment.requireContext()
        val bundle = Bundle()

        fragment.arguments?.run {
            bundle.putAll(this)
        }
        // Added after putAll, so any "content" in the fragment arguments is replaced by this row's
        // model.
        bundle.putParcelable("content", content)
        AddEditFaqQaActivity.start(context, bundle)

    }

}
