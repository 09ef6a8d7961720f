/*
 * Returns the constructor's layout for any model and position, ignoring both arguments.
 */
package com.meltetec.instabio.mvp.ui.fragment

class ConstantLayoutProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
