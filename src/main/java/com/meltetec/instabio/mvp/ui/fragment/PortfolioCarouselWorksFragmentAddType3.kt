package com.meltetec.instabio.mvp.ui.fragment

import kotlin.jvm.internal.Lambda

// Maps every item of this type to the same item layout, whatever its position.
class PortfolioCarouselWorksFragmentAddType3(
    private val layout: Int
) : Lambda<Int>(2), Function2<Any, Int, Int> {

    /**
     * Item and position are unused; the arity 2 above counts these two.
     */
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
