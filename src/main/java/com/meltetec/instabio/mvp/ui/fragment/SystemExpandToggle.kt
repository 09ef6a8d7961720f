/*
 * Click handler that flips the fragment's isSystemExpanded flag, then reloads rvSystems with
 * either the whole systemList or its first three items. The flip must come first, because the
 * branch reads the new value, and SystemOnBind reads the same flag to pick the footer icon.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setModels

internal class SystemExpandToggle(private val fragment: AudienceDistributionFragment):
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override operator fun invoke(onClick: BindingAdapter.BindingViewHolder, onClickId: Int) {
        fragment.isSystemExpanded = !fragment.isSystemExpanded
        if (fragment.isSystemExpanded) {
            fragment.binding.rvSystems.setModels(fragment.systemList)
        } else {
            fragment.binding.rvSystems.setModels(fragment.systemList.take(3))
        }
    }
}
