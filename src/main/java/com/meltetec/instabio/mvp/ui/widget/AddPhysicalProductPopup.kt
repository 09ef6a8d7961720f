/*
 * Shows a bottom sheet that lists the ways to add a physical product and passes the user's choice
 * back through one of the constructor callbacks. onCreate binds the layout, fills a list of rows
 * and wires the close button. Each row is a Triple of icon resource, label and ProductType.
 * Tapping a row closes the sheet and then runs the callback that matches the row's ProductType.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.PopupAddPhysicalProductBinding
import com.meltetec.instabio.databinding.RecycleItemAddProductBinding

/**
 * source is only compared with "product", and that match drops the manual row. addFromShopeeOpen
 * and addFromEtsy default to null, and a null value hides their rows.
 */
class AddPhysicalProductPopup(context: Context, private val source: String, private val addFromTikTokShop: () -> Unit, private val addFromShopeeOpen: (() -> Unit)? = null,
                              private val addFromShopee: () -> Unit, private val addManually: () -> Unit, private val addFromEtsy: (() -> Unit)? = null) : BottomPopupView(context) {
    private lateinit var binding: PopupAddPhysicalProductBinding

    override fun onCreate() {
        super.onCreate()
        // The binding must be set before setupRecyclerView and onViewClicked run, because both
        // read the lateinit field.
        binding = PopupAddPhysicalProductBinding.bind(popupImplView)
        setupRecyclerView()
        onViewClicked()
    }

    private fun setupRecyclerView() {
        binding.rvSources.linear().setup {
            it.addItemDecoration(MaterialDividerItemDecoration(this@AddPhysicalProductPopup.context, MaterialDividerItemDecoration.VERTICAL).apply {
                // Keeps dividers between rows but draws none under the final row.
                isLastItemDecorated = false
            })
            addType<Triple<Int, String, ProductType>>(R.layout.recycle_item_add_product)
            onBind {
                // Binds the recycled row view on each bind and shows the icon (first) and label
                // (second). The row's ProductType (third) is read only on click.
                val binding = RecycleItemAddProductBinding.bind(itemView)
                val model = getModel<Triple<Int, String, ProductType>>()
                binding.btnSource.setIconResource(model.first)
                binding.btnSource.text = model.second
            }
            onClick(R.id.btn_source) {
                val type = getModel<Triple<Int, String, ProductType>>().third
                // The chosen callback runs inside dismissWith, so it fires as part of closing the
                // sheet. The ?.invoke calls do nothing on null, but those rows exist only when
                // their callback is non-null.
                dismissWith {
                    when (type) {
                        ProductType.Manually -> addManually()
                        ProductType.ShopeeOpen -> addFromShopeeOpen?.invoke()
                        ProductType.ShopeeAffiliate -> addFromShopee()
                        ProductType.TikTok -> addFromTikTokShop()
                        ProductType.Etsy -> addFromEtsy?.invoke()
                    }
                }
            }
        }.models = mutableListOf<Triple<Int, String, ProductType>>().apply {
            // Row order here is display order. The two Shopee rows appear only when
            // CommonUtils.isShopeeSupported() is true. The manual row comes last and is left out
            // when source is "product". Shopee Open and Etsy rows appear only when given a callback.
            add(Triple(R.drawable.ic_add_product_tiktok, context.getString(R.string.import_from_tiktok_shop), ProductType.TikTok))
            // For example, with Shopee supported, both optional callbacks given and source
            // "product", the rows are TikTok, Shopee Open, Shopee Affiliate and Etsy.
            if (CommonUtils.isShopeeSupported()) {
                if (addFromShopeeOpen != null) add(Triple(R.drawable.ic_shopee_colorful, context.getString(R.string.import_from_shopee), ProductType.ShopeeOpen))
                add(Triple(R.drawable.ic_shopee_affiliate_orange, context.getString(R.string.import_from_shopee_affiliate), ProductType.ShopeeAffiliate))
            }
            if (addFromEtsy != null) add(Triple(R.drawable.ic_add_product_etsy, context.getString(R.string.import_from_etsy), ProductType.Etsy))
            if (source != "product") {
                add(Triple(R.drawable.ic_circle_add, context.getString(R.string.add_manually), ProductType.Manually))
            }
        }
    }

    private fun onViewClicked() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_physical_product
    }
}
