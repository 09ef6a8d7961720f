/*
 * Ignores both arguments and always returns the layout given at construction.
 */
package com.meltetec.instabio.mvp.ui.activity

class LayoutTypeFunction2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
