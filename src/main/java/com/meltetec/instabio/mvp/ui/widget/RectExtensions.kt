package com.meltetec.instabio.mvp.ui.widget

import android.graphics.Rect
import android.graphics.RectF

/**
 * 判断两个矩形是否有重叠的边界，即上下左右是否有相邻的线。
 */
fun Rect.isAdjacentTo(rect: Rect): Boolean {
    // Only the shared edge coordinate is compared; overlap on the other axis is not checked, so
    // far-apart rects on one line still count.
    return this.right == rect.left || this.top == rect.bottom || this.left == rect.right || this.bottom == rect.top
}

/**
 * Edges that only touch do not count as intersecting here.
 */
fun Rect.intersects(rect: Rect): Boolean {
    return this.intersects(rect.left, rect.top, rect.right, rect.bottom)
}

fun RectF.isAdjacentTo(rect: RectF): Boolean {
    return this.right == rect.left || this.top == rect.bottom || this.left == rect.right || this.bottom == rect.top
}

fun RectF.intersects(rect: RectF): Boolean {
    return this.intersects(rect.left, rect.top, rect.right, rect.bottom)
}
