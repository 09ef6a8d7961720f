/*
 * Fixed-layout selector: ignores both arguments and always returns the given layout.
 */
package com.meltetec.instabio.mvp.ui.activity

class AddTypeLayoutTwo(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
