/*
 * Binds one device row from the fragment's shared state. A system row gets its 1-based rank, full
 * system name, visit count, percentage text, a progress bar measured against the fragment's device
 * visit total, and a rounded icon. An expand/collapse footer row gets an arrow that matches the
 * fragment's device expansion flag. Other view types are left untouched.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.RecycleItemExpandCollapseFooterBinding
import com.meltetec.instabio.databinding.RecycleItemSystemBinding
import com.meltetec.instabio.mvp.model.entity.SystemModel

internal class DeviceItemBinder(private val fragment: AudienceDistributionFragment) :
    Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        if (holder.itemViewType == R.layout.recycle_item_system) {
            val deviceModel = holder.getModel<SystemModel>()
            val itemBinding =
                holder.getBinding<RecycleItemSystemBinding>()
            // Adapter position 0 shows as "1.", so the rank follows the current order of the
            // models.
            itemBinding.tvNo.text = "${holder.bindingAdapterPosition + 1}."
            itemBinding.tvSystem.text = CommonUtils.getFullSystemName(deviceModel.system)
            itemBinding.tvVisitCount.text = deviceModel.visitCount.toString()
            itemBinding.tvPercentValue.text = CommonUtils.calcPercentage(
                deviceModel.visitCount,
                fragment.deviceTotalVisit
            )
            // Integer percent, truncated: 1 visit out of a total of 3 gives 33. A zero total
            // yields 0 instead of dividing by zero.
            val target = if (fragment.deviceTotalVisit != 0) {
                deviceModel.visitCount * 100 / fragment.deviceTotalVisit
            } else 0
            itemBinding.progressIndicator.progress = target

            // The icon lookup gets the lowercased system name, and corners are rounded by 6dp
            // converted to pixels.
            Glide.with(fragment.requireContext())
                .load(CommonUtils.getSystemIcon(deviceModel.system.lowercase(), fragment.requireContext()))
                .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                .into(itemBinding.ivSystemIcon)
        } else if (holder.itemViewType == R.layout.recycle_item_expand_collapse_footer) {
            val itemBinding = holder.getBinding<RecycleItemExpandCollapseFooterBinding>()
            // Shows the state that DeviceExpandClickListener last set.
            itemBinding.ivToggle.setImageResource(
                if (fragment.isDeviceExpanded) R.drawable.ic_expand_less_24dp else R.drawable.ic_expand_more_24dp
            )
        }
    }
}
