/*
 * Returns the constructor's layout value, whatever item and position are passed.
 */
package com.meltetec.instabio.mvp.ui.fragment

class AddTypeLayoutFunction(
    private val layout: Int
) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
