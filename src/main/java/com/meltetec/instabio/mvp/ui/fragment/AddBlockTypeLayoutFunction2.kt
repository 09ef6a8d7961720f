package com.meltetec.instabio.mvp.ui.fragment

/** Returns the same item layout for every model and position. */
class AddBlockTypeLayoutFunction2(private val layout: Int) : Function2<Any, Int, Int?> {
    /**
     * Ignores model and position; the constructor value, even zero, returns unchanged.
     */
    override fun invoke(t: Any, position: Int): Int {
        return layout
    }
}
