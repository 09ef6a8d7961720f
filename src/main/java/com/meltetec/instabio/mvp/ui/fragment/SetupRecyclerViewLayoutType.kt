/*
 * Layout selector that returns the fixed layout whatever model and position it gets.
 */
package com.meltetec.instabio.mvp.ui.fragment

class SetupRecyclerViewLayoutType(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
