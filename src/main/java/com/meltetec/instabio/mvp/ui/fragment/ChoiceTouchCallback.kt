/*
 * Touch callback for the question list that switches long-press dragging off, so a drag has to be
 * started in code, as the drag-handle listener does.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback

class ChoiceTouchCallback : DefaultItemTouchCallback() {

    override fun isLongPressDragEnabled(): Boolean = false // drag is started manually from the drag handle

    override fun onDrag(
        source: BindingAdapter.BindingViewHolder,
        target: BindingAdapter.BindingViewHolder
    ) {

    }
}
