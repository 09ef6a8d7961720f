/*
 * Flips the fragment's isButtonGroupExpanded flag, then shows either the full buttonList in
 * rvButtons or only its head.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models

internal class ButtonClickHandler(private val fragment: LinkContentsFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        fragment.isButtonGroupExpanded = !fragment.isButtonGroupExpanded
        if (fragment.isButtonGroupExpanded) {
            fragment.binding.rvButtons.models = fragment.buttonList
        } else {
            // Collapsed shows at most three entries; a shorter list is shown whole.
            fragment.binding.rvButtons.models = fragment.buttonList.take(3)
        }
    }
}
