/*
 * Binds rows of a list of StatsItem models by view type: the expand/collapse footer or a link
 * statistics row. It reads the fragment's isGraphicExpanded flag, which GraphicClickHandler flips,
 * and the fragment's graphicTotalClick. Unlike the button binder, it takes the icon from the
 * item's image field.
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

internal class GraphicItemBinder(private val fragment: LinkContentsFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(binder: BindingAdapter.BindingViewHolder) {
        when (binder.itemViewType){
            // The arrow follows the flag as it is at bind time, so it changes only when the footer
            // is bound again.
            R.layout.recycle_item_expand_collapse_footer -> {
                val binding = binder.getBinding<RecycleItemExpandCollapseFooterBinding>()
                binding.ivToggle.setImageResource(
                    if (fragment.isGraphicExpanded) R.drawable.ic_expand_less_24dp
                    else R.drawable.ic_expand_more_24dp
                )
            }

            R.layout.recycle_item_link_stats -> {
                val item = binder.getModel<StatsItem>()
                val binding = binder.getBinding<RecycleItemLinkStatsBinding>()
                binding.apply {
                    // The number comes from the adapter position, so position 2 shows "3.".
                    tvNo.text = "${binder.bindingAdapterPosition + 1}."
                    tvTitle.text = item.title
                    tvLink.text = CommonUtils.removeUrlPrefix(item.link)
                    tvClickCount.text = item.count.toString()
                    // Visibility depends on image, not icon, so the icon view is hidden when image
                    // is null or empty.
                    ivIcon.isVisible = !item.image.isNullOrEmpty()
                    tvLink.isVisible = !item.link.isNullOrEmpty()
                    tvCtrValue.text = CommonUtils.calcPercentage(item.count, fragment.graphicTotalClick)
                    // Integer percentage that truncates, e.g. count 2 of total 7 gives 28; a zero
                    // total gives 0 rather than dividing by zero.
                    progressIndicator.progress =
                        if (fragment.graphicTotalClick != 0) (item.count * 100) / fragment.graphicTotalClick else 0

                    // The image is loaded with 6dp rounded corners, using the fragment's context.
                    Glide.with(fragment.requireContext())
                        .load(CommonUtils.getImageLoadUrl(item.image))
                        .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                        .into(ivIcon)
                }
            }
        }
    }
}
