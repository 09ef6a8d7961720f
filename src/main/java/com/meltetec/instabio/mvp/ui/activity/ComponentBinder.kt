/*
 * Fills each row of the store products list from its Component, choosing by layout between a
 * product card and a request card. The product card shows a sample hint, title, crossed-out
 * original price, the price to pay, a platform icon and a cover loaded with Glide. The request
 * card shows a title and a nested options list set up by RequestOptionsSetup. Recycled rows whose
 * Component has no product are reset to empty.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.RecycleItemProductsComponentBinding
import com.meltetec.instabio.databinding.RecycleItemStoreTabRequestBinding
import com.meltetec.instabio.mvp.model.entity.Component

/**
 * Holds the activity only so Glide loads and clears are tied to it.
 */
class ComponentBinder(
    private val activity: BiolinkStoreProductsActivity
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.recycle_item_products_component -> {
                val model = holder.getModel<Component>()
                // Rows without a product clear what the recycled view last showed and return
                // early.
                val binding = holder.getBinding<RecycleItemProductsComponentBinding>()
                val product = model.product ?: run {
                    binding.tvSampleHint.visibility = View.GONE
                    binding.tvProductTitle.text = null
                    binding.tvProductPrice.text = null
                    binding.tvDiscountPrice.text = null
                    binding.ivProductSource.setImageDrawable(null)
                    Glide.with(activity).clear(binding.ivProductCover)
                    binding.ivProductCover.setImageDrawable(null)
                    return
                }
                // The hint shows only when the product id contains the ibs-sys marker; a null id
                // counts as no match.
                binding.tvSampleHint.visibility =
                    if (product.id?.contains("ibs-sys") == true) View.VISIBLE else View.GONE
                binding.tvProductTitle.text = product.title
                // Strike-through is set on every bind, so tvProductPrice always reads as the
                // crossed-out original price whenever it is visible.
                binding.tvProductPrice.paint.isStrikeThruText = true
                // Without a discount the original-price view is hidden and the plain price moves
                // into tvDiscountPrice, so that view always holds the price to pay; e.g. price
                // "20" with an empty discountPrice shows only "20" there.
                if (product.discountPrice.isNullOrEmpty()) {
                    binding.tvProductPrice.visibility = View.GONE
                    binding.tvDiscountPrice.text =
                        if (product.platform == "manual" || product.type != 1) {
                            product.price?.formatManualPrice()
                        } else product.price
                } else {
                    binding.tvProductPrice.visibility = View.VISIBLE
                    binding.tvDiscountPrice.text =
                        if (product.platform == "manual" || product.type != 1) {
                            product.discountPrice.formatManualPrice()
                        } else product.discountPrice
                    binding.tvProductPrice.text =
                        if (product.platform == "manual" || product.type != 1) {
                            product.price?.formatManualPrice()
                        } else product.price
                }
                // Platforms other than tiktokshop and shopee, null included, clear the icon so a
                // recycled row does not keep the last one.
                when (product.platform) {
                    "tiktokshop" -> {
                        binding.ivProductSource.setImageResource(R.drawable.ic_tiktok_product)
                    }

                    "shopee" -> {
                        binding.ivProductSource.setImageResource(R.drawable.ic_shopee_colorful)
                    }

                    else -> {
                        binding.ivProductSource.setImageDrawable(null)
                    }
                }
                // The cover URL passes through CommonUtils.getImageLoadUrl, and the 6dp corner
                // radius is converted to pixels for the screen.
                Glide.with(activity)
                    .load(CommonUtils.getImageLoadUrl(product.image))
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(6f)))
                    .into(binding.ivProductCover)
            }

            R.layout.recycle_item_store_tab_request -> {
                val model = holder.getModel<Component>()
                // This row binds its views straight from itemView instead of through getBinding.
                val binding = RecycleItemStoreTabRequestBinding.bind(holder.itemView)
                val product = model.product ?: run {
                    binding.tvRequestTitle.text = null
                    // Clearing the models empties the nested options left by the previous product.
                    binding.rvRequestOptions.linear().setup(RequestOptionsSetup).models = null
                    return
                }
                binding.tvRequestTitle.text = product.title
                // Touches on the nested list would not reach the row, so lifting the finger fires
                // the row's own click; returning false lets the nested list still handle the
                // event.
                binding.rvRequestOptions.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_UP -> {
                            binding.root.performClick()
                        }
                    }
                    false
                }
                // The nested list is set up again on every bind; a null request_form leaves it
                // empty.
                binding.rvRequestOptions.linear().setup(RequestOptionsSetup).models = product.request_form?.options
            }
        }
    }
}
