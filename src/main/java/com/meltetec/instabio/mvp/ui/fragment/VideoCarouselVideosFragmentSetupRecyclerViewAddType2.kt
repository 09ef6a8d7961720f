package com.meltetec.instabio.mvp.ui.fragment

import kotlin.jvm.internal.Lambda

// Resolves every item of this type to the same layout, whatever the item or position.
class VideoCarouselVideosFragmentSetupRecyclerViewAddType2(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {

    /**
     * Reads neither argument; the layout is fixed once, at construction.
     */
    override fun invoke(p1: Any, p2: Int) = layout

}
