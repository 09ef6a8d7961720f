/*
 * Binds the empty-state layout to the receiver view and shows the product-library picture and the
 * no-product hint. It also hides the add button, and it ignores its argument.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.view.View
import androidx.core.view.isGone
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.LayoutListComponentEmptyBinding

/**
 * Setup routine for the product library empty view
 */
internal val MyShopEmptyViewSetup: View.(Any?) -> Unit = {
    LayoutListComponentEmptyBinding.bind(this).run {
        ivPicture.setImageResource(R.drawable.img_product_lib_empty)
        tvTitle.setText(R.string.hint_no_product)
        btnAdd.isGone = true
    }
}
