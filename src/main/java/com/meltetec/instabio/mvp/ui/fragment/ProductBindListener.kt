/*
 * Runs for every bound row, and rows of any other layout return at once. Prices pass through
 * formatManualPrice for manual products and for any type other than 1; otherwise they are shown as
 * stored. When a discount exists, the discounted price is the main text and the original price is
 * shown beside it, struck through. The platform picks the source badge, and Glide loads the cover
 * cropped with 6dp rounded corners.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.RecycleItemProductsComponentBinding
import com.meltetec.instabio.mvp.model.entity.Product

/**
 * Binds one product row of a products component, with the same rules as the store list's
 * ComponentBinder. The drag-tips footer is static and is left alone.
 */
internal class ProductBindListener(
    private val fragment: Fragment
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType != R.layout.recycle_item_products_component) return
        val product = holder.getModel<Product>()
        val binding = holder.getBinding<RecycleItemProductsComponentBinding>()
        binding.tvSampleHint.visibility =
            if (product.id?.contains("ibs-sys") == true) View.VISIBLE else View.GONE
        binding.tvProductTitle.text = product.title
        // The strike-through is set on every bind; it only shows when the original-price view is
        // visible.
        binding.tvProductPrice.paint.isStrikeThruText = true
        // Example: a product with platform "shopee", type 1 and no discount shows its price string
        // unchanged. The same product with platform "manual" shows the formatted price instead.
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
        when (product.platform) {
            "tiktokshop" -> binding.ivProductSource.setImageResource(R.drawable.ic_tiktok_product)
            "shopee" -> binding.ivProductSource.setImageResource(R.drawable.ic_shopee_colorful)
            else -> binding.ivProductSource.setImageDrawable(null)
        }
        // Glide is tied to the fragment, so loads stop with the fragment's lifecycle.
        Glide.with(fragment)
            .load(CommonUtils.getImageLoadUrl(product.image))
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(6f)))
            .into(binding.ivProductCover)
    }
}
