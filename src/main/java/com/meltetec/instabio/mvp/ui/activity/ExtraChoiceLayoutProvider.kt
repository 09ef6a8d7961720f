/*
 * Always returns the given layout, whatever the item or position.
 */
package com.meltetec.instabio.mvp.ui.activity

class ExtraChoiceLayoutProvider(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
