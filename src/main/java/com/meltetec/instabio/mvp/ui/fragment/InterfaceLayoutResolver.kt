/*
 * Layout picker that returns its fixed layout for any model and position.
 */
package com.meltetec.instabio.mvp.ui.fragment

class InterfaceLayoutResolver(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
