/*
 * Binds one row of the products list, choosing by view type between the expand/collapse footer, a
 * product stats row and a request stats row. It reads shared state from the fragment:
 * isProductExpanded picks the footer arrow, and productTotalClick divides every row's count for
 * both the percentage text and the progress bar. The bar value uses integer division, so 7 of 30
 * clicks gives 7*100/30 = 23, and a zero total gives 0 instead of dividing by zero. Both stats
 * rows show a one-based number, a title and a count. Product rows also load a rounded image and
 * arrange a regular and a discount price.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.BindingAdapter
import com.google.android.material.color.MaterialColors
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.RecycleItemExpandCollapseFooterBinding
import com.meltetec.instabio.databinding.RecycleItemProductStatsBinding
import com.meltetec.instabio.databinding.RecycleItemRequestStatsBinding
import com.meltetec.instabio.mvp.model.entity.StatsItem

internal class ProductBindAction(private val fragment: LinkContentsFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(h: BindingAdapter.BindingViewHolder) {
        when (h.itemViewType) {
            R.layout.recycle_item_expand_collapse_footer -> {
                val itemBinding = h.getBinding<RecycleItemExpandCollapseFooterBinding>()
                itemBinding.ivToggle.setImageResource(if (fragment.isProductExpanded) R.drawable.ic_expand_less_24dp else R.drawable.ic_expand_more_24dp)

            }

            R.layout.recycle_item_product_stats -> {
                val it = h.getModel<StatsItem>()

                val itemBinding = h.getBinding<RecycleItemProductStatsBinding>()

                // The number is bindingAdapterPosition plus one, so the first row reads 1.
                itemBinding.tvNo.text = StringBuilder()
                    .append(h.bindingAdapterPosition + 1).toString()

                itemBinding.tvProductTitle.text = it.title
                itemBinding.tvProductPrice.text = it.price
                itemBinding.tvVisitCount.text = it.count.toString()

                // This visibility is overwritten in both branches of the discount check below, so
                // that check decides the final state.
                itemBinding.tvProductPrice.visibility = if (it.price.isNullOrEmpty()) View.GONE else View.VISIBLE

                // The image is fetched through getImageLoadUrl with corners rounded by 6dp
                // converted to pixels.
                Glide.with(fragment.requireContext())
                        .load(CommonUtils.getImageLoadUrl(it.image))
                        .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                        .into(itemBinding.ivProductImage)

                // 计算百分比
                itemBinding.tvPercentValue.text = CommonUtils.calcPercentage(it.count, fragment.productTotalClick)

                // set progress value
                itemBinding.progressIndicator.progress =
                    if (fragment.productTotalClick == 0) 0
                    else ((it.count * 100) / fragment.productTotalClick)

                // Strike-through is applied on every bind, so whenever the regular price is
                // visible it appears crossed out next to the discount price.
                itemBinding.tvProductPrice.paint.isStrikeThruText = true
                // without a discount price, the regular price is shown in the discount field only
                if (it.discountPrice.isNullOrEmpty()) {
                    // With no discount, the regular price moves into the discount field, so the
                    // struck-through field is hidden to avoid showing the price twice.
                    itemBinding.tvProductPrice.visibility = View.GONE
                    // Prices from the "manual" platform go through formatManualPrice, while other
                    // platforms show the raw string; a null price leaves the text null.
                    itemBinding.tvProductDiscountPrice.text = if (it.platform == "manual") it.price?.formatManualPrice() else it.price
                } else {
                    // The discount text takes the theme's primary text colour, resolved from the
                    // row's root view.
                    itemBinding.tvProductDiscountPrice.setTextColor(
                        MaterialColors.getColor(
                            itemBinding.root,
                            android.R.attr.textColorPrimary
                        )
                    )
                    // This is shown again because a recycled view may have been hidden by the
                    // no-discount branch.
                    itemBinding.tvProductPrice.visibility = View.VISIBLE
                    itemBinding.tvProductDiscountPrice.text = if (it.platform == "manual") it.discountPrice?.formatManualPrice() else it.discountPrice
                    itemBinding.tvProductPrice.text = if (it.platform == "manual") it.price?.formatManualPrice() else it.price
                }
            }

            // Request rows have no image or price, but their percentage and progress also divide
            // by productTotalClick, as product rows do.
            R.layout.recycle_item_request_stats -> {
                val it = h.getModel<StatsItem>()

                val itemBinding = h.getBinding<RecycleItemRequestStatsBinding>()

                itemBinding.tvNo.text = StringBuilder()
                    .append(h.bindingAdapterPosition + 1).toString()

                itemBinding.tvRequestTitle.text = it.title
                itemBinding.tvVisitCount.text = it.count.toString()

                // 计算百分比
                itemBinding.tvPercentValue.text = CommonUtils.calcPercentage(it.count, fragment.productTotalClick)

                // set progress value
                itemBinding.progressIndicator.progress =
                        if (fragment.productTotalClick == 0) 0
                        else ((it.count * 100) / fragment.productTotalClick)

                // firstOption is shown unchanged, with no fallback when it is null.
                itemBinding.tvRequestFirstOption.text = it.firstOption
            }
        }
    }
}
