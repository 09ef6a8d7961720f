/*
 * Returns the fixed layout id given at construction, ignoring both arguments.
 */
package com.meltetec.instabio.mvp.ui.fragment

internal class ButtonAddTypeLambda2(private val layout:Int):(Any, Int) -> Int{
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
