/*
 * Binds a menu section row from its ContentModel: title, optional description, hidden flag,
 * collapse arrow and a nested list of items. The nested list is set up on every bind, taking drag
 * handling from MenuItemTouchCallback, item binding from MenuItemBinder and a click that opens the
 * item editor. Collapse state comes only from the model, so changing it and rebinding the row is
 * enough to update the view.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.RecycleItemMenuSectionBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.ui.activity.AddEditMenuItemActivity

class SectionViewBinder(private val fragment: MenuBasicFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ContentModel>()
        val binding = holder.getBinding<RecycleItemMenuSectionBinding>()

        binding.apply {
            tvSectionName.text = model.title
            tvSectionDesc.text = model.desc
            tvSectionDesc.isVisible = !model.desc.isNullOrEmpty()
            // Items show only when the section is expanded and has at least one item.
            groupItems.isVisible = !model.isCollapsed && !model.items.isNullOrEmpty()
            ivVisibilityFlag.isVisible =
                model.state == 2   // state 2: section is hidden from the menu.

            // expand or collapse section
            ibToggle.setImageResource(
                if (model.isCollapsed) {
                    R.drawable.ic_expand_more_24dp
                } else {
                    R.drawable.ic_expand_less_24dp
                }
            )
            rvItems.linear().setup {
                // Inner scrolling is off so the outer list handles scrolling.
                it.isNestedScrollingEnabled = false

                setItemTouchHelper(ItemTouchHelper(MenuItemTouchCallback(fragment, model)))
                addType<ContentModel>(R.layout.recycle_item_menu_item)
                onBind(MenuItemBinder(fragment, this))
                // Carries the same keys as SectionAddItemClick plus the tapped item's model under
                // "item".
                onClick(R.id.section_item) {
                    AddEditMenuItemActivity.start(fragment.requireContext(), bundleOf(
                        "linkType" to fragment.part,
                        "linkId" to fragment.linkId,
                        "COMPONENT_ID" to fragment.componentId,
                        "EXTRA_KEY_SECTION_ID" to model.id,
                        "BUNDLE_PAGE_ID" to fragment.pageId,
                        "from" to fragment.from,
                        "item" to getModel<Any>()
                    ))
                }
            }.models = model.items
        }

    }
}
