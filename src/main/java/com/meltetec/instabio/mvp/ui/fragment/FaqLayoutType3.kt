/*
 * Every item, at any position, gets the single given layout.
 */
package com.meltetec.instabio.mvp.ui.fragment

class FaqLayoutType3(private val layout:Int) : (Any, Int) -> Int {

    override fun invoke(data: Any, position: Int): Int {
        return layout
    }

}
