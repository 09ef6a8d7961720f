/*
 * Gives the same layout resource for any model at any position.
 */
package com.meltetec.instabio.mvp.ui.fragment

class ItemLayoutFactory2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
