/*
 * Binds one row of the shop's product list, choosing what to fill by the row's layout type. For
 * the product-library layout it sets prices, an error banner and hint, the selection icon and the
 * cover image from the Product. For the request layout it sets the title and selection icon and
 * builds a nested list of the request's options. Both paths read activity.from and
 * activity.viewModel.selectedProducts on every bind, so these must be ready before the list binds.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.color.MaterialColors
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.RecycleItemProductLibraryBinding
import com.meltetec.instabio.databinding.RecycleItemRequestListBinding
import com.meltetec.instabio.mvp.model.entity.Product

internal class RecyclerOnBind (
    private val activity: MyShopActivity
) : (BindingAdapter.BindingViewHolder) -> Unit{
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType == R.layout.recycle_item_product_library) {
            val model = holder.getModel<Product>()
            val bind = RecycleItemProductLibraryBinding.bind(holder.itemView)
            // Strike-through is always set, but tvProductPrice is visible only when there is a
            // discount, where it serves as the crossed-out original price.
            bind.tvProductPrice.paint.isStrikeThruText = true

            // With no discount only tvDiscountPrice is shown, holding the regular price:
            // discountPrice null and price "12" shows just "12".
            if (model.discountPrice.isNullOrEmpty()) {
                bind.tvProductPrice.visibility = View.GONE
                // Only "manual" platform prices pass through formatManualPrice; other platforms
                // show the stored string unchanged.
                bind.tvDiscountPrice.text = if (model.platform == "manual") model.price?.formatManualPrice() else model.price
                // State 2 paints the price red. The same state also drives the error banner and
                // the disabled check icon below.
                if (model.state == 2) {
                    bind.tvDiscountPrice.setTextColor(Color.parseColor("#E13848"))
                } else {
                    bind.tvDiscountPrice.setTextColor(MaterialColors.getColor(bind.root, android.R.attr.textColorPrimary))
                }
            } else { // discount product
                bind.tvDiscountPrice.setTextColor(MaterialColors.getColor(bind.root, android.R.attr.textColorPrimary))
                bind.tvProductPrice.visibility = View.VISIBLE
                bind.tvDiscountPrice.text = if (model.platform == "manual") model.discountPrice.formatManualPrice() else model.discountPrice
                bind.tvProductPrice.text = if (model.platform == "manual") model.price?.formatManualPrice() else model.price
            }
            // The banner appears only for type 1 products on the "manual" platform that are in
            // state 2 or have no channels.
            bind.clErrorBanner.visibility = if (model.type == 1 &&
                model.platform == "manual" &&
                (model.state == 2 || model.channels.isNullOrEmpty())) View.VISIBLE else View.GONE
            // State 2 wins: its hint depends on whether price is empty. Otherwise an empty channel
            // list gives the channel hint, and in every other case the text is empty.
            bind.tvErrorHint.text = if (model.state == 2) {
                if (model.price.isNullOrEmpty()) {
                    activity.getString(R.string.price_is_required)
                } else {
                    activity.getString(R.string.hint_product_price_format)
                }
            } else {
                if (model.channels.isNullOrEmpty()) {
                    activity.getString(R.string.order_channel_is_required)
                } else ""
            }
            bind.btnEdit.paint.isUnderlineText = true
            // "shop" mode shows the more icon and hides the check icon. Every other mode does the
            // opposite.
            bind.ivChecked.visibility = if (activity.from != "shop") View.VISIBLE else View.GONE
            bind.ivMore.visibility = if (activity.from == "shop") View.VISIBLE else View.GONE
            // "product" mode draws radio icons for single selection, and other modes draw
            // checkboxes, matching the single-select and multi-select paths in RecyclerOnClick.
            if (activity.from == "product") {
                bind.ivChecked.setImageResource(if (model.isChecked) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck)
            } else {
                // already selected products and products with state 2 can't be checked
                if (activity.viewModel.selectedProducts?.firstOrNull { it.id == model.id } != null || model.state == 2) {
                    bind.ivChecked.setImageResource(R.drawable.ic_check_disabled)
                } else {
                    // Rows without channels get the disabled icon, matching the click handler that
                    // ignores taps on them.
                    if (!model.channels.isNullOrEmpty()) {
                        bind.ivChecked.setImageResource(if (model.isChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
                    } else {
                        bind.ivChecked.setImageResource(R.drawable.ic_check_disabled)
                    }
                }
            }
            bind.tvProductTitle.text = model.title
            Glide.with(activity)
                .load(CommonUtils.getImageLoadUrl(model.image))
                .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                .placeholder(R.drawable.image_def)
                .error(R.drawable.image_def)
                .into(bind.ivProductCover)
        } else if (holder.itemViewType == R.layout.recycle_item_request_list) {
            val model = holder.getModel<Product>()
            val bind = RecycleItemRequestListBinding.bind(holder.itemView)
            bind.tvRequestTitle.text = model.title
            // Unlike the library layout, request rows show the check icon only in
            // "biolink_products" mode.
            bind.ivChecked.visibility = if (activity.from == "biolink_products") View.VISIBLE else View.GONE
            bind.ibMore.visibility = if (activity.from == "shop") View.VISIBLE else View.GONE
            // already selected products can't be checked
            if (activity.viewModel.selectedProducts?.firstOrNull { it.id == model.id } != null) {
                bind.ivChecked.setImageResource(R.drawable.ic_check_disabled)
            } else {
                bind.ivChecked.setImageResource(if (model.isChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
            }
            // A finger lift on the nested list is forwarded as a click on the row root, so tapping
            // the options still runs the row's click handler. Returning false leaves the event to
            // the nested list as well.
            bind.rvRequestOptions.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_UP -> {
                        bind.root.performClick()
                    }
                }
                return@setOnTouchListener false
            }
            // The nested list is set up again on every bind and takes its options from
            // request_form; a null form gives null models.
            bind.rvRequestOptions.linear().setup {
                setItemTouchHelper(ItemTouchHelper(NoLongPressDragCallback()))
                addType<Product.RequestForm.Option>(R.layout.recycle_item_request)
                onBind(RequestOptionBinder)
            }.models = model.request_form?.options
        }
    }
}
