/*
 * Opens the TikTok product editor for the tapped row, passing the whole product under "product"
 * whatever the activity's mode.
 */
package com.meltetec.instabio.mvp.ui.activity

import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.mvp.model.entity.Product

internal class TikTokProductOnClick (
    private val activity: MyShopActivity,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit{
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<Product>()
        AddEditTikTokProductActivity.start(activity, bundleOf("product" to model))
    }
}
