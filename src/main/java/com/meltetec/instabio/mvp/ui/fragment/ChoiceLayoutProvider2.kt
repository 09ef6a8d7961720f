/*
 * Returns the same layout resource for every model and position, ignoring both arguments.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.annotation.LayoutRes

internal class ChoiceLayoutProvider2(@LayoutRes val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
