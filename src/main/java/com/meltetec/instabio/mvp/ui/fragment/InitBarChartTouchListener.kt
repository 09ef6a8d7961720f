/*
 * Keeps a bar chart's horizontal drags from being stolen by a scrolling parent, while still
 * letting vertical swipes scroll that parent. Each event is forwarded to the base chart handling.
 * The previous touch point is kept in the fragment's lastX and lastY, so this state is shared with
 * any other listener that writes those fields.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import kotlin.math.abs

internal class InitBarChartTouchListener(
  chart: BarChart,
  private val fragment: MonetizationOverviewFragment,
  matrix: Matrix
) : BarLineChartTouchListener(chart, matrix, 3f) {

  override fun onTouch(v: View, event: MotionEvent): Boolean {
    val action = event.action
    when (action) {
      MotionEvent.ACTION_DOWN -> {
        fragment.lastX = event.x
        fragment.lastY = event.y
        // Claim the gesture on touch-down, before its direction is known, so the parent cannot
        // intercept the first move.
        v.parent.requestDisallowInterceptTouchEvent(true)
        return super.onTouch(v, event)
      }

      MotionEvent.ACTION_MOVE -> {
        val currentX = event.x
        val currentY = event.y
        val deltaX = abs(currentX - fragment.lastX)
        // Example: moving from (10, 10) to (25, 14) gives deltaX 15 and deltaY 4, so the chart
        // keeps the gesture. Equal deltas count as vertical.
        val deltaY = abs(currentY - fragment.lastY)

        // 判断是否水平滑动
        if (deltaX > deltaY) {
          // 水平滑动，禁止父布局拦截事件
          v.parent.requestDisallowInterceptTouchEvent(true)
        } else {
          // 垂直滑动，允许父布局拦截事件
          v.parent.requestDisallowInterceptTouchEvent(false)
        }

        fragment.lastX = currentX
        fragment.lastY = currentY
        return super.onTouch(v, event)
      }

      MotionEvent.ACTION_UP -> {
        // 手指抬起时，恢复默认
        v.parent.requestDisallowInterceptTouchEvent(false)
        return super.onTouch(v, event)
      }
    }
    // Other actions fall through to here without changing the parent's interception flag.
    return super.onTouch(v, event)
  }
}
