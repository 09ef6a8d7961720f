/*
 * Maps a component to an item layout resource by its product type, ignoring position.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.Component

internal object ComponentLayoutResolver : (Component, Int) -> Int {
    override fun invoke(component: Component, position: Int): Int {
        // A null product or null type falls to the default layout.
        return when (component.product?.type) {
            3 -> R.layout.recycle_item_store_tab_request
            else -> R.layout.recycle_item_products_component
        }
    }
}
