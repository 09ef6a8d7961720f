/*
 * Models a menu entry with an optional price whose variants implement ItemDrag, so a list can drag
 * them.
 */
package com.meltetec.instabio.mvp.model.entity

import com.drake.brv.item.ItemDrag

data class MenuSectionItem(val desc: String?,
                           val image: String?,
                           val price: Price?,
                           val title: String?) {



    data class Price(
        val amount: Long,
        val mVariants: Int,
        val variants: List<Variant>?,
        val displayAmount: String? = null,
        val displayOriginalAmount: String? = null
    ) {
        // itemOrientationDrag defaults to 3, allowing dragging in all directions
        data class Variant(var amount: Long = 0, var name: String? = null,
                      @Transient var displayAmount:String? = null,
                      @Transient override var itemOrientationDrag: Int = 3,
                      var sort: Int = 0) :
            ItemDrag
    }
}
