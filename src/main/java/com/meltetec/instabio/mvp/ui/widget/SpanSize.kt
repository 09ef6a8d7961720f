package com.meltetec.instabio.mvp.ui.widget

/**
 * viewHeight defaults to null, so callers may pass only width and height.
 */
class SpanSize(
    val width: Int, val height: Int, val viewHeight: Float? = null
)
