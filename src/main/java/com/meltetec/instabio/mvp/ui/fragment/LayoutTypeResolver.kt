/*
 * Resolves every model and position to the single layout passed in.
 */
package com.meltetec.instabio.mvp.ui.fragment

internal class LayoutTypeResolver(
    private val layout: Int
) : Function2<Any, Int, Int>{
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
