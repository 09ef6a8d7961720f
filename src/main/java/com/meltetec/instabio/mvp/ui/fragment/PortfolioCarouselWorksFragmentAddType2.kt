package com.meltetec.instabio.mvp.ui.fragment

import kotlin.jvm.internal.Lambda

// Maps every item of this type to the same item layout, whatever its position.
class PortfolioCarouselWorksFragmentAddType2(
    private val layout: Int
) : Lambda<Int>(2), Function2<Any, Int, Int> {

    /**
     * Returns the stored layout unchanged, so any Int passes through, zero included.
     */
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
