package com.meltetec.instabio.mvp.ui.widget

/**
 * Cells an item of [SpannedGridLayoutManager] takes: [width] columns by [height] rows.
 */
data class SpanSize(val width: Int, val height: Int)
