// Stand-in for BRV (com.drake.brv, liangjingkanji/BRV), not served by any registry: only the members this app calls.
package com.drake.brv.item

/** A model that can be dragged; [itemOrientationDrag] holds the ItemTouchHelper direction flags (UP, DOWN, ...). */
interface ItemDrag {
    var itemOrientationDrag: Int
}
