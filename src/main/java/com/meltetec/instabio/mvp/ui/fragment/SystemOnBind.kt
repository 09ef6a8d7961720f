/*
 * Binds rvSystems rows by view type. A system row shows its rank, full name, visit count,
 * percentage, progress bar and rounded icon. The footer shows an icon that matches the fragment's
 * expanded state. The visit total and the flag are read from AudienceDistributionFragment at bind
 * time.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.RecycleItemExpandCollapseFooterBinding
import com.meltetec.instabio.databinding.RecycleItemSystemBinding
import com.meltetec.instabio.mvp.model.entity.SystemModel
import java.util.Locale

internal class SystemOnBind(private val fragment: AudienceDistributionFragment):
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override operator fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        when (onBind.itemViewType) {
            R.layout.recycle_item_system -> {
                val item = onBind.getModel<SystemModel>()
                val binding = onBind.getBinding<RecycleItemSystemBinding>()
                // The rank is one-based from the adapter position, so position 0 shows "1.".
                binding.tvNo.text = "${onBind.bindingAdapterPosition + 1}."
                binding.tvSystem.text = CommonUtils.getFullSystemName(item.system)
                binding.tvVisitCount.text = item.visitCount.toString()
                binding.tvPercentValue.text =
                    CommonUtils.calcPercentage(item.visitCount, fragment.systemTotalVisit)
                // Integer percentage for the bar, guarded against a zero total. For example, 37
                // visits out of 120 gives 3700 / 120 = 30, truncated.
                binding.progressIndicator.progress = if (fragment.systemTotalVisit != 0) {
                    item.visitCount * 100 / fragment.systemTotalVisit
                } else {
                    0
                }
                // The icon name is lowercased with Locale.ROOT so the lookup does not depend on
                // the device locale, and corners are rounded to 6dp.
                Glide.with(fragment.requireContext())
                    .load(CommonUtils.getSystemIcon(item.system.lowercase(Locale.ROOT), fragment.requireContext()))
                    .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                    .into(binding.ivSystemIcon)
            }

            R.layout.recycle_item_expand_collapse_footer -> {
                val binding = onBind.getBinding<RecycleItemExpandCollapseFooterBinding>()
                // Shows the "less" icon while expanded and the "more" icon while collapsed;
                // SystemExpandToggle sets the flag.
                binding.ivToggle.setImageResource(
                    if (fragment.isSystemExpanded) R.drawable.ic_expand_less_24dp else R.drawable.ic_expand_more_24dp
                )
            }
        }
    }
}
