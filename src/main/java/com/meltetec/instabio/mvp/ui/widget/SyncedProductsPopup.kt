/*
 * Shows a list of products in a bottom-sheet popup. When the popup is created, onCreate binds its
 * inflated view, wires the close button and fills the list; each row shows a product's title,
 * price and an image loaded with Glide.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.PopupSyncedProductsBinding
import com.meltetec.instabio.databinding.RecycleItemSyncedProductsBinding
import com.meltetec.instabio.mvp.model.entity.Product

class SyncedProductsPopup(context: Context, private val products: List<Product>) : BottomPopupView(context) {

    private lateinit var binding: PopupSyncedProductsBinding

    override fun onCreate() {
        super.onCreate()
        // The lateinit binding has to be set before onViewClicked and setupRecyclerView run,
        // because both read it.
        binding = PopupSyncedProductsBinding.bind(popupImplView)

        onViewClicked()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvProducts.linear().setup {
            // Every Product model uses the same row layout.
            addType<Product> { R.layout.recycle_item_synced_products }
            onBind {
                val model = getModel<Product>()
                val itemBinding = getBinding<RecycleItemSyncedProductsBinding>()
                itemBinding.tvProductTitle.text = model.title
                itemBinding.tvProductPrice.text = model.price
                // The image is center-cropped first and then given 5dp rounded corners, so the
                // corners are cut from the cropped image.
                Glide.with(context)
                    .load(CommonUtils.getImageLoadUrl(model.image))
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(5F)))
                    .into(itemBinding.ivProductImage)
            }
        }.setModels(products)
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_synced_products
}
