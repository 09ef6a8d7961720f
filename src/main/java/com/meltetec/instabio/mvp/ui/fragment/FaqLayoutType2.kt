/*
 * Returns the given layout id for every item and position.
 */
package com.meltetec.instabio.mvp.ui.fragment

class FaqLayoutType2(private val layout:Int) : (Any, Int) -> Int {

    override fun invoke(data: Any, position: Int): Int {
        return layout
    }

}
