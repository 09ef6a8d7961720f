/*
 * Maps every item and position to the one layout given.
 */
package com.meltetec.instabio.mvp.ui.activity

private class ItemTypeLayout1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
