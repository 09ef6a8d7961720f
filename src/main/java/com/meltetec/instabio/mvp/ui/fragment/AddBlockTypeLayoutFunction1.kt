package com.meltetec.instabio.mvp.ui.fragment

/** Returns the same item layout for every model and position. */
class AddBlockTypeLayoutFunction1(private val layout: Int) : Function2<Any, Int, Int?> {
    /**
     * Narrows the Int? result to Int, so null is never returned.
     */
    override fun invoke(t: Any, position: Int): Int {
        return layout
    }
}
