package com.meltetec.instabio.mvp.ui.fragment

import kotlin.jvm.internal.Lambda

// Maps every item of this type to the same item layout, whatever its position.
class PortfolioCarouselWorksFragmentAddType1(
    private val layout: Int
) : Lambda<Int>(2), Function2<Any, Int, Int> {

    /**
     * Both arguments are ignored; the arity 2 given to Lambda matches them.
     */
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
