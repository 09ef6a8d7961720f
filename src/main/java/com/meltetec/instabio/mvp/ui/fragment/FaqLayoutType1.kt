/*
 * Maps every item and position to the one given layout.
 */
package com.meltetec.instabio.mvp.ui.fragment

class FaqLayoutType1(private val layout:Int) : (Any, Int) -> Int {

    override fun invoke(data: Any, position: Int): Int {
        return layout
    }

}
