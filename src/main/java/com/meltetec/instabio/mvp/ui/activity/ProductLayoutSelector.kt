/*
 * Chooses a row layout for each product. Type 3 gets the request-list layout, and every other type
 * gets the product-library layout. The position argument is ignored.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.Product

/**
 * 商品列表类型
 */
object ProductLayoutSelector : Function2<Product, Int, Int> {
    override fun invoke(p1: Product, p2: Int): Int {
        return if (p1.type == 3)
            R.layout.recycle_item_request_list
        else
            R.layout.recycle_item_product_library
    }
}
