/*
 * Layout chooser that returns its fixed layout id for every model and position.
 */
package com.meltetec.instabio.mvp.ui.fragment

class FileLayoutProvider2(private val layout:Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
