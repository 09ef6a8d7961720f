/*
 * Places items on a grid of square cells and lays out every position at once. computeCells gives
 * each position a Rect in lane and line units, onLayoutChildren turns those into pixels with
 * cellSize minus the shared scrollOffset, and scrolling only moves the attached children and that
 * offset. contentLength, from the last occupied line, bounds scrolling, and setting spanSizeLookup
 * requests a fresh layout.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid of square cells, [spans] across (VERTICAL) or down (HORIZONTAL), in which each item
 * covers the cells its [SpanSize] asks for. Items are placed in order, each in the first free
 * spot scanning the scroll axis line by line, so a 2x2 first item in a 4-column grid fills the
 * left half of two rows and the next four 1x1 items fill the right half.
 */
class SpannedGridLayoutManager(
    val orientation: Orientation,
    val spans: Int
) : RecyclerView.LayoutManager() {

    enum class Orientation { VERTICAL, HORIZONTAL }

    /**
     * Without a function every item is 1 x 1; subclasses may override getSpanSize instead.
     */
    open class SpanSizeLookup(private val lookupFunction: ((Int) -> SpanSize)? = null) {
        open fun getSpanSize(position: Int): SpanSize = lookupFunction?.invoke(position) ?: SpanSize(1, 1)
    }

    var spanSizeLookup: SpanSizeLookup? = null
        set(value) {
            field = value
            requestLayout()
        }

    /** Cell rectangles per adapter position: left/right are lanes, top/bottom lines. */
    private val cells = ArrayList<Rect>()
    /**
     * Pixels scrolled along the scroll axis, kept between 0 and contentLength minus visibleLength.
     */
    private var scrollOffset = 0
    private var contentLength = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollVertically(): Boolean = orientation == Orientation.VERTICAL

    override fun canScrollHorizontally(): Boolean = orientation == Orientation.HORIZONTAL

    /**
     * Cross-axis space divided by spans with integer division: 1003 px across 4 spans gives 250 px
     * cells, leaving 3 px unused.
     */
    private val cellSize: Int
        get() = if (orientation == Orientation.VERTICAL) {
            (width - paddingLeft - paddingRight) / spans
        } else {
            (height - paddingTop - paddingBottom) / spans
        }

    private val visibleLength: Int
        get() = if (orientation == Orientation.VERTICAL) height - paddingTop - paddingBottom else width - paddingLeft - paddingRight

    private fun computeCells(itemCount: Int) {
        cells.clear()
        // Occupied cells as line * spans + lane, unique because lane < spans; Long keeps large
        // line numbers from overflowing.
        val taken = HashSet<Long>()
        fun key(line: Int, lane: Int) = line.toLong() * spans + lane
        var startLine = 0
        var maxLine = 0
        for (position in 0 until itemCount) {
            val size = spanSizeLookup?.getSpanSize(position) ?: SpanSize(1, 1)
            // An item wider than the grid is cut to spans lanes; the line span is only kept at
            // least 1.
            val laneSpan = (if (orientation == Orientation.VERTICAL) size.width else size.height).coerceIn(1, spans)
            val lineSpan = (if (orientation == Orientation.VERTICAL) size.height else size.width).coerceAtLeast(1)
            var line = startLine
            var placed: Rect? = null
            while (placed == null) {
                // Lanes are tried left to right in the current line; the item goes to the first
                // lane where all its cells are free.
                for (lane in 0..spans - laneSpan) {
                    var free = true
                    loop@ for (l in line until line + lineSpan) {
                        for (k in lane until lane + laneSpan) {
                            if (taken.contains(key(l, k))) {
                                free = false
                                break@loop
                            }
                        }
                    }
                    if (free) {
                        placed = Rect(lane, line, lane + laneSpan, line + lineSpan)
                        break
                    }
                }
                // Lines past everything taken are empty, so the search always ends.
                if (placed == null) line++
            }
            for (l in placed.top until placed.bottom) {
                for (k in placed.left until placed.right) {
                    taken.add(key(l, k))
                }
            }
            // Lines that are full never take another item.
            while ((0 until spans).all { taken.contains(key(startLine, it)) }) startLine++
            maxLine = maxOf(maxLine, placed.bottom)
            cells.add(placed)
        }
        contentLength = maxLine * cellSize
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.itemCount == 0) {
            cells.clear()
            contentLength = 0
            scrollOffset = 0
            return
        }
        computeCells(state.itemCount)
        // Clamps after data or size changes: 500 px of content in an 800 px view allows no scroll,
        // so the offset becomes 0.
        scrollOffset = scrollOffset.coerceIn(0, maxOf(0, contentLength - visibleLength))
        val cell = cellSize
        val decor = Rect()
        for (position in 0 until state.itemCount) {
            val rect = cells[position]
            val view = recycler.getViewForPosition(position)
            addView(view)
            val left: Int
            val top: Int
            // w spans lanes and h lines; HORIZONTAL passes them swapped so lanes run down and
            // lines run across.
            val w = (rect.right - rect.left) * cell
            val h = (rect.bottom - rect.top) * cell
            if (orientation == Orientation.VERTICAL) {
                left = paddingLeft + rect.left * cell
                top = paddingTop + rect.top * cell - scrollOffset
                layoutCell(view, decor, left, top, w, h)
            } else {
                left = paddingLeft + rect.top * cell - scrollOffset
                top = paddingTop + rect.left * cell
                layoutCell(view, decor, left, top, h, w)
            }
        }
    }

    /**
     * The child is measured exactly to the cell minus its decorations and margins, never below 0,
     * and placed over the whole cell.
     */
    private fun layoutCell(view: View, decor: Rect, left: Int, top: Int, w: Int, h: Int) {
        calculateItemDecorationsForChild(view, decor)
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val childW = maxOf(0, w - decor.left - decor.right - lp.leftMargin - lp.rightMargin)
        val childH = maxOf(0, h - decor.top - decor.bottom - lp.topMargin - lp.bottomMargin)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(childW, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(childH, View.MeasureSpec.EXACTLY)
        )
        layoutDecoratedWithMargins(view, left, top, left + w, top + h)
    }

    /**
     * Returns the part of delta actually used: offset 480, limit 500 and delta 50 move to 500 and
     * return 20.
     */
    private fun scrollBy(delta: Int): Int {
        val max = maxOf(0, contentLength - visibleLength)
        val target = (scrollOffset + delta).coerceIn(0, max)
        val consumed = target - scrollOffset
        scrollOffset = target
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val consumed = scrollBy(dy)
        // Children move by minus the consumed amount, keeping their positions in step with
        // scrollOffset without a new layout.
        offsetChildrenVertical(-consumed)
        return consumed
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val consumed = scrollBy(dx)
        offsetChildrenHorizontal(-consumed)
        return consumed
    }

    /**
     * Puts the item's first line at the start of the scroll axis; the next layout clamps the
     * offset, and unknown positions are ignored.
     */
    override fun scrollToPosition(position: Int) {
        if (position in cells.indices) {
            scrollOffset = cells[position].top * cellSize
            requestLayout()
        }
    }
}
