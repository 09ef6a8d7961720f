/*
 * Returns the same item layout resource for every model and position.
 */
package com.meltetec.instabio.mvp.ui.fragment

class ImageItemLayout(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
