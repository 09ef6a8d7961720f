/*
 * Drag callback for menu items that raises the dragged row with translationZ 10 while a drag or
 * swipe is active and drops it back to 0 when the view is cleared. Long-press dragging is off, so
 * drags must be started from code.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.meltetec.instabio.mvp.model.entity.ContentModel

internal class MenuItemTouchCallback(
    private val fragment: MenuBasicFragment,
    private val model: ContentModel
) : DefaultItemTouchCallback() {
    override fun onSelectedChanged(vh: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(vh, actionState)
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            vh?.itemView?.translationZ = 10f
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.translationZ = 0f
    }

    override fun onDrag(
        source: BindingAdapter.BindingViewHolder,
        target: BindingAdapter.BindingViewHolder
    ) {
        // Runs on each move and sends the bound model's id and items rather than the source or
        // target positions.
        fragment.orderSectionItems(model.id, model.items)
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
}
