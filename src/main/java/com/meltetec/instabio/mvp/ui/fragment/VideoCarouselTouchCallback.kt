package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback

/**
 * Saves the videos' new order once a row has been dragged.
 */
internal class VideoCarouselTouchCallback(
    private val fragment: VideoCarouselVideosFragment
) : DefaultItemTouchCallback() {
    override fun onDrag(
        source: BindingAdapter.BindingViewHolder,
        target: BindingAdapter.BindingViewHolder
    ) {
        fragment.orderVideos()
    }
}
