/*
 * Chooses the row layout from the fragment's productType, not from the item: "request" gives
 * request rows, anything else gives product rows.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.StatsItem

internal class ProductTypeSelector(private val fragment: LinkContentsFragment) : (StatsItem, Int) -> Int {
  override fun invoke(p1: StatsItem, p2: Int): Int {
    return if (fragment.productType == "request") R.layout.recycle_item_request_stats
    else R.layout.recycle_item_product_stats
  }
}
