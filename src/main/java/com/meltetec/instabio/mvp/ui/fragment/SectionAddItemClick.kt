/*
 * Click handler that opens the add-item screen for one section, passing the fragment's link,
 * component, page and origin values along with the clicked section's id.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.ui.activity.AddEditMenuItemActivity

class SectionAddItemClick(private val fragment: MenuBasicFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The row's bound model must be a ContentModel; its id becomes the target section.
        val model = holder.getModel<ContentModel>()
        AddEditMenuItemActivity.start(
            fragment.requireContext(),
            bundleOf(
                "linkType" to fragment.part,
                "linkId" to fragment.linkId,
                "COMPONENT_ID" to fragment.componentId,
                "BUNDLE_PAGE_ID" to fragment.pageId,
                "from" to fragment.from,
                "EXTRA_KEY_SECTION_ID" to model.id
            )
        )
    }
}
