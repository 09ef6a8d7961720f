/*
 * Opens the editor that matches a tapped product's type, launching it through the activity's
 * editProductLauncher so the result comes back there. Types 1, 2, 4 and 5 pass the whole product,
 * type 3 passes only its id, and each editor also gets "from" set to "biolink_products".
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.Component

class ProductClickListener(
    private val activity: BiolinkStoreProductsActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, view: Int) {
        val model = holder.getModel<Component>()
        // Rows without a product ignore the tap.
        val product = model.product ?: return
        val intent: Intent? = when (product.type) {
            1 -> {
                Intent(activity, AddEditTikTokProductActivity::class.java)
                    .putExtras(bundleOf("product" to product, "from" to "biolink_products"))
            }

            2 -> {
                Intent(activity, AddEditDigitalProductActivity::class.java)
                    .putExtras(bundleOf("product" to product, "from" to "biolink_products"))
            }

            3 -> {
                Intent(activity, AddEditRequestProductActivity::class.java)
                    .putExtras(bundleOf("productId" to product.id, "from" to "biolink_products"))
            }
            4 -> {
                Intent(activity, AddEditQAActivity::class.java)
                    .putExtras(bundleOf("product" to product, "from" to "biolink_products"))
            }
            5 -> {
                Intent(activity, AddEditCustomProductActivity::class.java)
                    .putExtras(bundleOf("product" to product, "from" to "biolink_products"))
            }
            else -> {
                // Any other type opens nothing.
                null
            }
        }
        intent?.let {
            activity.editProductLauncher.launch(it)
        }
        // Only the type-3 editor slides in from the bottom; the transition is applied right after
        // the launch call.
        if (product.type == 3) {
            activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        }
    }
}
