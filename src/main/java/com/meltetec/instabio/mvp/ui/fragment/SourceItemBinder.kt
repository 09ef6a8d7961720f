/*
 * Binds one source row from the fragment's shared state. A stats row gets its 1-based rank, full
 * source name, visit count, percentage text, a progress bar measured against the fragment's source
 * visit total, and a rounded icon. An expand/collapse footer row gets an arrow that matches the
 * fragment's source expansion flag. Other view types are left untouched.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.RecycleItemExpandCollapseFooterBinding
import com.meltetec.instabio.databinding.RecycleItemSourceStatsBinding
import com.meltetec.instabio.mvp.model.entity.SourceModel

internal class SourceItemBinder(private val fragment: AudienceDistributionFragment) :
    Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        if (holder.itemViewType == R.layout.recycle_item_source_stats) {
            val sourceModel = holder.getModel<SourceModel>()
            val itemBinding =
                holder.getBinding<RecycleItemSourceStatsBinding>()
            // Adapter position 0 shows as "1.", so the rank follows the current order of the
            // models.
            itemBinding.tvNo.text = "${holder.bindingAdapterPosition + 1}."
            itemBinding.tvSource.text = CommonUtils.getFullSourceName(sourceModel.source)
            itemBinding.tvVisitCount.text = sourceModel.visitCount.toString()
            itemBinding.tvPercentValue.text = CommonUtils.calcPercentage(
                sourceModel.visitCount,
                fragment.sourceTotalVisit
            )
            // Integer percent, truncated: 2 visits out of a total of 3 gives 66. A zero total
            // yields 0 instead of dividing by zero.
            val target = if (fragment.sourceTotalVisit != 0) {
                sourceModel.visitCount * 100 / fragment.sourceTotalVisit
            } else 0
            itemBinding.progressIndicator.progress = target

            // The icon comes from the fragment's getIconUri for the raw source value, with corners
            // rounded by 6dp in pixels.
            Glide.with(fragment.requireContext())
                .load(fragment.getIconUri(sourceModel.source))
                .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                .into(itemBinding.ivSourceIcon)
        } else if (holder.itemViewType == R.layout.recycle_item_expand_collapse_footer) {
            val itemBinding = holder.getBinding<RecycleItemExpandCollapseFooterBinding>()
            // Shows the state that SourceExpandClickListener last set.
            itemBinding.ivToggle.setImageResource(
                if (fragment.isSourceExpanded) R.drawable.ic_expand_less_24dp else R.drawable.ic_expand_more_24dp
            )
        }
    }
}
