/*
 * Returns its one stored layout id for any model at any position.
 */
package com.meltetec.instabio.mvp.ui.fragment

class SourceAddType3(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
