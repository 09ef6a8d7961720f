/*
 * Ignores item and position, always returning the given layout.
 */
package com.meltetec.instabio.mvp.ui.fragment

class FaqLayoutType4(private val layout:Int) : (Any, Int) -> Int {

    override fun invoke(data: Any, position: Int): Int {
        return layout
    }

}
