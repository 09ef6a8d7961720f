/*
 * Sets up a product list's empty-state view: it binds the given view, shows the empty-product
 * picture and no-product hint, and hides the add button. The second argument is ignored.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.view.View
import androidx.core.view.isVisible
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.LayoutListComponentEmptyBinding

internal object BiolinkStoreProductsEmptyState : Function2<View, Any?, Unit> {
    override fun invoke(p1: View, p2: Any?) {
        val emptyBinding = LayoutListComponentEmptyBinding.bind(p1)
        emptyBinding.run {
            ivPicture.setImageResource(R.drawable.img_product_lib_empty)
            tvTitle.setText(R.string.hint_no_product)
            btnAdd.isVisible = false
        }
    }
}
