/*
 * On a footer click, flips the fragment's isSocialExpanded flag and resets rvSocials to the full
 * socialList or only its first three entries; take(3) returns every entry when fewer exist.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setModels

internal class SocialExpandClick(private val fragment: LinkContentsFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(h: BindingAdapter.BindingViewHolder, i: Int) {
        fragment.isSocialExpanded = !fragment.isSocialExpanded
        if (fragment.isSocialExpanded) {
            fragment.binding.rvSocials.setModels(fragment.socialList)
        } else {
            fragment.binding.rvSocials.setModels(fragment.socialList.take(3))
        }
    }
}
