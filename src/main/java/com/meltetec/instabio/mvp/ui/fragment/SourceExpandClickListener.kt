/*
 * Flips the fragment's source expansion flag on each click, then reloads the source list with
 * every entry when expanded or with at most the first three when collapsed; the holder and
 * position arguments are ignored.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.utils.setModels

internal class SourceExpandClickListener(private val fragment: AudienceDistributionFragment) :
    Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingViewHolder, p2: Int) {
        fragment.isSourceExpanded = !fragment.isSourceExpanded
        if (fragment.isSourceExpanded) {
            fragment.binding.rvSources.setModels(fragment.sourceList)
        } else {
            // Collapsed list shows only the first three entries
            fragment.binding.rvSources.setModels(fragment.sourceList.take(3))
        }
    }
}
