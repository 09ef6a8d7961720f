/*
 * Shows one Product in a bottom sheet popup. onCreate binds the layout named by getImplLayoutId,
 * fills in the price, title, description, image banner and extra-choice list, and wires the close
 * button to dismiss. Each optional field that is null or empty has its view hidden instead of
 * filled. The banner and its "n/total" indicator share the url list built in setupBanner. The
 * popup's height is capped at the screen height minus the status bar.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.graphics.Paint
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.PopupCustomProductPreviewBinding
import com.meltetec.instabio.databinding.RecycleItemPreviewExtraChoiceBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.getPriceDividedBy100
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

class CustomProductPreviewPopup(context: Context, private val product: Product) : BottomPopupView(context) {

    private lateinit var binding: PopupCustomProductPreviewBinding

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before the three setup calls, because each of them reads the
        // lateinit binding and would throw if it were unset.
        binding = PopupCustomProductPreviewBinding.bind(popupImplView)
        initViews()
        onViewClicked()
        setupRecyclerView()
    }

    private fun setupRecyclerView(){
        // The list is set up even when choices are empty, since only the label is hidden in
        // initViews. Each ExtraChoice row shows its title and its price passed through
        // getPriceDividedBy100 and then formatManualPrice.
        binding.rvExtraChoices.linear().setup {
            addType<Product.ExtraChoice>(R.layout.recycle_item_preview_extra_choice)
            onBind {
                val binding = getBinding<RecycleItemPreviewExtraChoiceBinding>()
                val extraChoice = getModel<Product.ExtraChoice>()
                binding.tvChoiceTitle.text = extraChoice.title
                binding.tvChoicePrice.text = extraChoice.price.getPriceDividedBy100().formatManualPrice()
            }
        }.models = product.choices
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener { dismiss() }
    }

    private fun setupBanner(){
        // This runs only when images is non-empty, so urls has at least one entry and the
        // indicator never shows 1/0.
        val urls = product.images?.map {
            it.url
        } ?: emptyList()
        binding.banner.setAdapter(object : BannerImageAdapter<String>(urls) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String?,
                position: Int,
                size: Int
            ) {
                // Strings that RegexUtil.isUrl accepts are rewritten through
                // CommonUtils.getImageLoadUrl, and anything else goes to Glide unchanged.
                Glide.with(holder.itemView)
                    .load(if (RegexUtil.isUrl(data)) CommonUtils.getImageLoadUrl(data) else data)
                    .into(holder.imageView)
            }
        }).addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // position is zero-based, so selecting the third of five images shows 3/5.
                binding.tvIndicator.text = "${position + 1}/${urls.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // This sets the first page's text up front, before any page change is reported.
        binding.tvIndicator.text = "1/${urls.size}"
    }

    private fun initViews() {
        val priceStr = product.price
        val discountPriceStr = product.discountPrice
        // There are four cases. If both prices are empty, both views are hidden. If only one is
        // present, it goes in tvDiscountPrice and the original is hidden. If both are present, for
        // example 20 and 15, then 15 shows as the discount and 20 is struck through.
        if (priceStr.isNullOrEmpty() && discountPriceStr.isNullOrEmpty()) {
            binding.tvOriginalPrice.visibility = View.GONE
            binding.tvDiscountPrice.visibility = View.GONE
        }else if (priceStr.isNullOrEmpty()){
            binding.tvOriginalPrice.visibility = View.GONE
            binding.tvDiscountPrice.text = discountPriceStr?.formatManualPrice()
        } else if (discountPriceStr.isNullOrEmpty()) {
            binding.tvOriginalPrice.visibility = View.GONE
            binding.tvDiscountPrice.text = priceStr.formatManualPrice()
        } else {
            binding.tvDiscountPrice.text = discountPriceStr.formatManualPrice()
            binding.tvOriginalPrice.text = priceStr.formatManualPrice()
            // OR-ing adds strike-through while keeping the paint's existing flags.
            binding.tvOriginalPrice.paint.flags = binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        if (product.title.isNullOrEmpty()) {
            binding.tvProductTitle.visibility = View.GONE
        } else {
            binding.tvProductTitle.text = product.title
        }

        if (product.description.isNullOrEmpty()) {
            binding.tvProductDesc.visibility = View.GONE
        } else {
            binding.tvProductDesc.text = product.description
        }

        if (product.images.isNullOrEmpty()) {
            binding.groupImage.visibility = View.GONE
        } else {
            setupBanner()
        }

        // The hint is formatted with the fixed value 10, whatever the product.
        binding.tvHint.text = context.getString(R.string.delivery_within_a_maximum_of_days, 10)

        if (product.choices.isNullOrEmpty()){
            binding.tvExtraChoicesLabel.visibility = View.GONE
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_custom_product_preview
    }

    override fun getMaxHeight(): Int {
        // This keeps the sheet below the status bar: a 2400 px screen with an 80 px status bar
        // allows at most 2320 px.
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight()
    }

}
