/*
 * Provides a vertical `LinearLayoutManager` whose `smoothScrollToPosition` uses a caller-chosen
 * speed instead of the default. Each scroll builds a fresh `LinearSmoothScroller`, whose time per
 * pixel is `scrollSpeed` divided by the screen density, so a larger `scrollSpeed` scrolls more
 * slowly.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class AutoScrollLayoutManager(val context: Context, val scrollSpeed: Float, reverseLayout: Boolean = false)
    : LinearLayoutManager(context, VERTICAL, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val linearSmoothScroller = object : LinearSmoothScroller(context) {

            private val SPEED = scrollSpeed

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel: for example, `scrollSpeed` 3200 at 320 dpi gives 10 ms
                // per pixel, or 1 second per 100 pixels.
                return SPEED / displayMetrics.densityDpi.toFloat()
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
