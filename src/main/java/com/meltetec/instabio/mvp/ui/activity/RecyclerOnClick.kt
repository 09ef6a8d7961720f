/*
 * Handles taps on product rows, branching on activity.from. In "shop" mode it opens the editor for
 * the product's type. In "product" mode it makes the product the single selection and opens
 * ProductEditActivity. In the remaining modes it toggles the product in a multi-selection within
 * the view model's limit. A selection change updates the model's isChecked, the adapter's checked
 * state and the view model together, which keeps the icons drawn by RecyclerOnBind in step.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.meltetec.instabio.mvp.model.entity.Product
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.meltetec.instabio.R

internal class RecyclerOnClick (
    private val activity: MyShopActivity,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit{
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<Product>()
        if (activity.from == "shop") {
            // Types outside 1 to 5 do nothing. Type 3 passes only the product id, while the other
            // types pass the whole product.
            when (model.type) {
                1 -> {
                    AddEditTikTokProductActivity.start(activity, bundleOf("product" to model))
                }
                2 -> {
                    AddEditDigitalProductActivity.start(activity, bundleOf(
                        "product" to model,
                        "from" to activity.from
                    ))
                }
                3 -> {
                    AddEditRequestProductActivity.start(activity, bundleOf(
                        "productId" to model.id
                    ))
                    // Called right after start, so the request editor opens with the bottom_in and
                    // bottom_silent animations instead of the default transition.
                    activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
                }
                4 -> {
                    AddEditQAActivity.start(activity, bundleOf(
                        "product" to model,
                        "from" to activity.from
                    ))
                }
                5 -> {
                    AddEditCustomProductActivity.start(activity, bundleOf(
                        "product" to model,
                        "from" to activity.from
                    ))
                }
            }
        } else {
            if (activity.from == "product") {
                //click the item takes effect only when it is not checked before
                if (!model.isChecked) {
                    model.isChecked = true
                    // 修改checked的同时切换adapter中的数据
                    adapter.setChecked(holder.layoutPosition, true)
                    // and then set data for viewmodel
                    activity.viewModel.singleSelect(model)
                }
                // The product is added to the activity's own intent extras. If the intent has no
                // extras, the bundle is null and ProductEditActivity is started with null.
                val bundle = activity.intent.extras
                bundle?.putParcelable("product", model)
                ProductEditActivity.start(activity, bundle)
            } else {
                // products with state 2 can't be toggled
                if (model.state == 2) return

                // Rows without channels ignore taps, matching the disabled icon drawn for them.
                if (!model.channels.isNullOrEmpty()) {
                    // already selected products can't be toggled
                    if (activity.viewModel.selectedProducts?.firstOrNull { it.id == model.id } != null) {
                        return
                    }

                    // The limit only blocks new checks. Unchecking stays possible even when the
                    // limit has been reached.
                    if (!model.isChecked && activity.viewModel.isOutOfProductLimit) { // select if < max
                        ToastUtils.showShort(activity.getString(R.string.product_limit_placeholder, activity.viewModel.productLimit))
                        return
                    }
                    // The flipped value decides both the view model call and the adapter state
                    // below, so all three agree.
                    model.isChecked = !model.isChecked

                    if (model.isChecked) {
                        activity.viewModel.select(model)
                    } else {
                        activity.viewModel.unSelect(model)
                    }
                    adapter.setChecked(holder.layoutPosition, model.isChecked)
                }

            }
        }
    }
}
