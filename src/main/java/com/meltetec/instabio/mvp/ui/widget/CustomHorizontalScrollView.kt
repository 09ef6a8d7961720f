/*
 * Horizontal scroller that, on every touch event, tells its parent whether it may intercept: a
 * down claims the gesture, a move keeps it only while the horizontal distance from the down point
 * is at least the vertical one, and up or cancel releases it.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import kotlin.math.abs

/**
 * A horizontal scroll view inside a vertical scroller: a mostly sideways drag stays here, a
 * mostly vertical one goes to the parent.
 */
class CustomHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                // Ties stay here: dx = dy = 10 keeps the parent out.
                parent?.requestDisallowInterceptTouchEvent(dx >= dy)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
