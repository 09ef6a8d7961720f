package com.meltetec.instabio.mvp.ui.widget

import android.graphics.Rect
import android.graphics.RectF

/**
 * 判断两个矩形是否有重叠的边界，即上下左右是否有相邻的线。
 */
fun Rect.isAdjacentTo(rect: Rect): Boolean {
    // Besides the shared edge coordinate, the rects must overlap on the other axis, so that
    // they share a border segment.
    return ((this.right == rect.left || this.left == rect.right) && this.top < rect.bottom && rect.top < this.bottom) ||
        ((this.top == rect.bottom || this.bottom == rect.top) && this.left < rect.right && rect.left < this.right)
}

/**
 * Edges that only touch do not count as intersecting here.
 */
fun Rect.intersects(rect: Rect): Boolean {
    return this.intersects(rect.left, rect.top, rect.right, rect.bottom)
}

fun RectF.isAdjacentTo(rect: RectF): Boolean {
    return ((this.right == rect.left || this.left == rect.right) && this.top < rect.bottom && rect.top < this.bottom) ||
        ((this.top == rect.bottom || this.bottom == rect.top) && this.left < rect.right && rect.left < this.right)
}

fun RectF.intersects(rect: RectF): Boolean {
    return this.intersects(rect.left, rect.top, rect.right, rect.bottom)
}
