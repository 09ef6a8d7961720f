package com.meltetec.instabio.mvp.ui.fragment

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.ui.activity.AddEditTikTokProductActivity

/**
 * Opens the tapped product in the product editor. Its model position goes out as "index" and
 * comes back with the edited product to the fragment's launcher, which replaces that row.
 */
internal class ProductItemClickListener private constructor(
    private val fragment: Fragment,
    private val launcher: () -> ActivityResultLauncher<Intent>
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    constructor(fragment: NewProductContentFragment) : this(fragment, { fragment.updateProductLauncher })

    constructor(fragment: PhysicalGoodsProductsFragment) : this(fragment, { fragment.updateProduct })

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        launcher().launch(
            Intent(fragment.requireContext(), AddEditTikTokProductActivity::class.java)
                .putExtras(bundleOf("product" to holder.getModel<Product>(), "index" to holder.modelPosition))
        )
    }
}
