/*
 * Layout picker that ignores item and index and always returns the given layout.
 */
package com.meltetec.instabio.mvp.ui.fragment

class SocialLayoutType4(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}
