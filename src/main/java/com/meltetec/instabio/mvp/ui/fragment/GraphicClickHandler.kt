/*
 * Flips the fragment's isGraphicExpanded flag, then shows either the full graphicLinkList in
 * rvLinks or only its head.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models

internal class GraphicClickHandler(private val fragment: LinkContentsFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        fragment.isGraphicExpanded = !fragment.isGraphicExpanded
        if (fragment.isGraphicExpanded) {
            fragment.binding.rvLinks.models = fragment.graphicLinkList
        } else {
            // Collapsed shows at most three entries; a shorter list is shown whole.
            fragment.binding.rvLinks.models = fragment.graphicLinkList.take(3)
        }
    }
}
