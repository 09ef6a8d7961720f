/*
 * Flips the bound section's collapsed flag, then rebinds that row so the arrow icon and item group
 * redraw.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.meltetec.instabio.mvp.model.entity.ContentModel

object SectionCollapseToggle : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<ContentModel>()
        model.isCollapsed = !model.isCollapsed
        holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
    }
}
