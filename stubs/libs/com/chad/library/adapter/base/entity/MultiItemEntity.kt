// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), not served by any registry
// (the served 3.x has another API): only the members this app calls.
// Kotlin, so that Kotlin items can override `itemType` as a property and Java items `getItemType()`.
package com.chad.library.adapter.base.entity

/** An item of a BaseMultiItemQuickAdapter: its view type picks the row layout. */
interface MultiItemEntity {
    val itemType: Int
}
