/*
 * Returns the layout passed at construction for every model and position, unchanged.
 */
package com.meltetec.instabio.mvp.ui.fragment

import kotlin.jvm.internal.Lambda

class ImageLayoutTypeOne(private val layout: Int) : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
