/*
 * Returns the same given layout for any model at any position.
 */
package com.meltetec.instabio.mvp.ui.fragment

internal class LayoutTypeResolver2(
    private val layout: Int
) : Function2<Any, Int, Int>{
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
