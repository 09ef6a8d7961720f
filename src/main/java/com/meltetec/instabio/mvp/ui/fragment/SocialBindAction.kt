/*
 * Binds one row of the social links list, choosing by view type between the expand/collapse footer
 * and a link stats row. The footer arrow follows the fragment's isSocialExpanded flag.
 * socialTotalClick divides each row's click count for both the percentage text and the progress
 * bar, using integer division: 7 of 30 clicks gives 7*100/30 = 23, and a zero total gives 0. Each
 * link row shows a one-based number, a title, the link and its icon.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.RecycleItemExpandCollapseFooterBinding
import com.meltetec.instabio.databinding.RecycleItemLinkStatsBinding
import com.meltetec.instabio.mvp.model.entity.StatsItem

internal class SocialBindAction(private val fragment: LinkContentsFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(h: BindingAdapter.BindingViewHolder) {
        when (h.itemViewType) {
            R.layout.recycle_item_expand_collapse_footer -> {
                val itemBinding = h.getBinding<RecycleItemExpandCollapseFooterBinding>()
                itemBinding.ivToggle.setImageResource(if (fragment.isSocialExpanded) R.drawable.ic_expand_less_24dp else R.drawable.ic_expand_more_24dp)
            }
            R.layout.recycle_item_link_stats -> {
                val it = h.getModel<StatsItem>()

                val itemBinding = h.getBinding<RecycleItemLinkStatsBinding>()

                // Numbering starts at one and adds a trailing dot, so the first row reads "1.".
                itemBinding.tvNo.text = StringBuilder()
                        .append(h.bindingAdapterPosition + 1).append(".").toString()

                itemBinding.tvTitle.text =
                        when {
                            // A null or empty title falls back to a name looked up from the link's
                            // type, passed as a string.
                            it.title.isNullOrEmpty() -> CommonUtils.getSocialName(fragment.requireContext(), it.type.toString())
                            else -> it.title
                        }

                // The link text goes through removeUrlPrefix before display.
                itemBinding.tvLink.text = CommonUtils.removeUrlPrefix(it.link)
                itemBinding.tvClickCount.text = it.count.toString()

                // 计算百分比
                itemBinding.tvCtrValue.text = CommonUtils.calcPercentage(it.count, fragment.socialTotalClick)

                // set progress value
                itemBinding.progressIndicator.progress =
                    if (fragment.socialTotalClick == 0) 0
                    else ((it.count * 100) / fragment.socialTotalClick)

                // Without its own image, the icon URL is built by putting the numeric type into
                // the %d slot, so each type maps to one fixed icon file.
                if (it.image.isNullOrEmpty()) {
                    val url = String.format("https://cdn.example/bio/links/icons/0123/%d_1.png", it.type)
                    Glide.with(fragment.requireContext())
                            .load(url)
                            .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                            .into(itemBinding.ivIcon)
                } else {
                    // A custom image goes through getImageLoadUrl and gets the same 6dp corner
                    // rounding as the fallback icon.
                    Glide.with(fragment.requireContext())
                            .load(CommonUtils.getImageLoadUrl(it.image))
                            .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                            .into(itemBinding.ivIcon)
                }
            }
        }
    }
}
