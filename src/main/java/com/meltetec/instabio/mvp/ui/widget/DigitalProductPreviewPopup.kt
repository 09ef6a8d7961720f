/*
 * Shows a bottom sheet that previews a product. onCreate binds the inflated layout, fills the
 * price, title, description and image carousel from the product, and wires the close button. Any
 * view whose data is null or empty is hidden instead of left blank. blockType only changes the
 * hint line, and the sheet can grow to the full screen height minus the status bar.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.PopupDigitalProductPreviewBinding
import com.meltetec.instabio.mvp.model.entity.BlockType
import com.meltetec.instabio.mvp.model.entity.Product
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

@SuppressLint("ViewConstructor")
class DigitalProductPreviewPopup(
    context: Context,
    private val product: Product,
    private val blockType: BlockType = BlockType.DigitalProduct
) :
    BottomPopupView(context) {

    private lateinit var binding: PopupDigitalProductPreviewBinding

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the layout inflated from getImplLayoutId, and binding must be set here
        // before initViews and onViewClicked read it.
        binding = PopupDigitalProductPreviewBinding.bind(popupImplView)
        initViews()
        onViewClicked()
    }

    private fun onViewClicked() {
        binding.apply {
            ibClose.setOnClickListener { dismiss() }
        }
    }

    private fun setupBanner() {
        // A null image list becomes an empty one, but setupBanner only runs when images is
        // non-empty; entries may still be null, hence the String? adapter.
        val imageUrls = product.images?.map { it.url } ?: emptyList()
        binding.banner
            .setAdapter(object : BannerImageAdapter<String?>(imageUrls) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    Glide.with(holder.itemView)
                        .load(if (RegexUtil.isUrl(data)) CommonUtils.getImageLoadUrl(data) else data)
                        .into(holder.imageView)
                }
            })
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // position is zero-based, so the third of five images shows "3/5".
                    binding.tvIndicator.text = "${position + 1}/${imageUrls.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        // Sets the counter for the first page before any page change is reported.
        binding.tvIndicator.text = "1/${imageUrls.size}"
    }

    private fun initViews() {
        binding.apply {

            when {
                // There are four cases: with neither price both views hide, with only one price it
                // shows in the discount view without strikethrough, and with both, price "20" and
                // discountPrice "15" show 15 plainly and 20 struck through.
                product.price.isNullOrEmpty() && product.discountPrice.isNullOrEmpty() -> {
                    tvOriginalPrice.visibility = GONE
                    tvDiscountPrice.visibility = GONE
                }

                product.price.isNullOrEmpty() -> {
                    tvOriginalPrice.visibility = GONE
                    tvDiscountPrice.text = product.discountPrice?.formatManualPrice()
                }

                product.discountPrice.isNullOrEmpty() -> {
                    tvOriginalPrice.visibility = GONE
                    tvDiscountPrice.text = product.price.formatManualPrice()
                }

                else -> {
                    tvDiscountPrice.text = product.discountPrice.formatManualPrice()
                    tvOriginalPrice.text = product.price.formatManualPrice()
                    // Or-ing the flag keeps the paint's existing flags and adds strikethrough.
                    tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }

            if (product.title.isNullOrEmpty()) {
                tvProductTitle.visibility = GONE
            } else {
                tvProductTitle.text = product.title
            }

            if (product.description.isNullOrEmpty()) {
                tvProductDesc.visibility = GONE
            } else {
                tvProductDesc.text = product.description
            }

            // With no images, groupImage is hidden and the carousel is never set up.
            if (product.images.isNullOrEmpty()) {
                binding.groupImage.visibility = GONE
            } else {
                setupBanner()
            }

            // Only QA replaces the layout's hint with a 10-day maximum delivery message and a
            // leading icon; other block types keep the default hint.
            if (blockType == BlockType.QA) {
                binding.tvHint.text =
                    context.getString(R.string.delivery_within_a_maximum_of_days, 10)
                binding.tvHint.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_delivery_maximum, 0, 0, 0
                )
            }
        }
    }

    /**
     * Caps the sheet so it never extends under the status bar.
     */
    override fun getMaxHeight() = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight()

    override fun getImplLayoutId() = R.layout.popup_digital_product_preview
}
