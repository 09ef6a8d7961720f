package com.meltetec.instabio.mvp.ui.fragment

/**
 * Returns the same layout for every model and index.
 */
class ImageLayoutProvider1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(m: Any, index: Int): Int {
        return layout
    }
}
