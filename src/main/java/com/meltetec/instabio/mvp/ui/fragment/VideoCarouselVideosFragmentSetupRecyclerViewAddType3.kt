package com.meltetec.instabio.mvp.ui.fragment

import kotlin.jvm.internal.Lambda

// Resolves every item of this type to the same layout, whatever the item or position.
class VideoCarouselVideosFragmentSetupRecyclerViewAddType3(private val layout: Int) : Lambda<Int>(2),Function2<Any, Int, Int> {

    /**
     * Lambda's arity 2 matches this two-argument invoke; keep them in step.
     */
    override fun invoke(p1: Any, p2: Int) = layout

}
