/*
 * Binds rows of a list of StatsItem models by view type: the expand/collapse footer or a link
 * statistics row. The footer arrow and each row's click share read state kept on the fragment,
 * namely isButtonGroupExpanded (flipped by ButtonClickHandler) and buttonTotalClick. Rows of any
 * other view type are left untouched.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.RecycleItemExpandCollapseFooterBinding
import com.meltetec.instabio.databinding.RecycleItemLinkStatsBinding
import com.meltetec.instabio.mvp.model.entity.StatsItem

// 按钮列表
internal class ButtonItemBinder(private val fragment: LinkContentsFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(binder: BindingAdapter.BindingViewHolder) {
        // The arrow follows the flag as it is at bind time, so it changes only when the footer is
        // bound again.
        when (binder.itemViewType){
            R.layout.recycle_item_expand_collapse_footer -> {
                val binding = binder.getBinding<RecycleItemExpandCollapseFooterBinding>()
                binding.ivToggle.setImageResource(
                    if (fragment.isButtonGroupExpanded) R.drawable.ic_expand_less_24dp
                    else R.drawable.ic_expand_more_24dp
                )
            }

            R.layout.recycle_item_link_stats -> {
                val item = binder.getModel<StatsItem>()
                val binding = binder.getBinding<RecycleItemLinkStatsBinding>()
                binding.apply {
                    // The number comes from the adapter position, so position 0 shows "1.".
                    tvNo.text = "${binder.bindingAdapterPosition + 1}."
                    tvTitle.text = item.title
                    tvLink.text = CommonUtils.removeUrlPrefix(item.link)
                    tvClickCount.text = item.count.toString()
                    // The icon and link views are hidden when their values are null or empty.
                    ivIcon.isVisible = !item.icon.isNullOrEmpty()
                    tvLink.isVisible = !item.link.isNullOrEmpty()
                    tvCtrValue.text = CommonUtils.calcPercentage(item.count, fragment.buttonTotalClick)
                    // Integer percentage that truncates, e.g. count 1 of total 3 gives 33; a zero
                    // total gives 0 rather than dividing by zero.
                    progressIndicator.progress =
                        if (fragment.buttonTotalClick != 0) (item.count * 100) / fragment.buttonTotalClick else 0

                    // The icon is loaded with 6dp rounded corners, using the fragment's context.
                    Glide.with(fragment.requireContext())
                        .load(CommonUtils.getImageLoadUrl(item.icon))
                        .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                        .into(ivIcon)
                }
            }
        }
    }
}
