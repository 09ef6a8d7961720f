/*
 * Maps every model and position to the single layout it was built with.
 */
package com.meltetec.instabio.mvp.ui.fragment

import kotlin.jvm.internal.Lambda

class ImageLayoutTypeTwo(private val layout: Int) : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
