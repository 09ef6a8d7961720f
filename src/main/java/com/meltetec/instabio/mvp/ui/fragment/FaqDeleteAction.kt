/*
 * Confirms deletion of an FAQ entry in an XPopup dialog, using a custom dialog layout; only the
 * confirm button acts, reading the row's ContentModel from the holder and passing its id to the
 * fragment's deleteQA.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.ContentModel

class FaqDeleteAction(private val fragment: FAQsBasicFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {

        // requireContext throws if the fragment is not attached when this runs.
        XPopup.Builder(fragment.requireContext())
            .asConfirm(fragment.getString(R.string.delete_qa), fragment.getString(R.string.delete_qa_prompt),
                fragment.getString(R.string.cancel), fragment.getString(R.string.delete), {
                    val content = holder.getModel<ContentModel>()
                    fragment.deleteQA(content.id)
                }, null, false, R.layout.layout_custom_delete_dialog)
            .show()
    }
}
