package com.meltetec.instabio.mvp.ui.fragment

import kotlin.jvm.internal.Lambda

// Resolves every item of this type to the same layout, whatever the item or position.
class VideoCarouselVideosFragmentSetupRecyclerViewAddType4(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {

    /**
     * Reads neither argument, so repeated calls always return one value.
     */
    override fun invoke(p1: Any, p2: Int) = layout

}
