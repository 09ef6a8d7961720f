// Stand-in for BRV (com.drake.brv, liangjingkanji/BRV), not served by any registry: only the members this app calls.
package com.drake.brv.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemDrag
import java.util.Collections

/**
 * Drag to reorder: a model that is an [ItemDrag] moves in the directions of its itemOrientationDrag; each move shifts
 * it inside the adapter's models. When the dragged item is dropped, [onDrag] gets the first source holder and the
 * last target holder.
 */
open class DefaultItemTouchCallback : ItemTouchHelper.Callback() {

    private var source: BindingAdapter.BindingViewHolder? = null
    private var target: BindingAdapter.BindingViewHolder? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        var drag = 0
        if (viewHolder is BindingAdapter.BindingViewHolder) {
            val model = viewHolder._data
            if (model is ItemDrag) drag = model.itemOrientationDrag
        }
        return makeMovementFlags(drag, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as? BindingAdapter ?: return false
        if (source !is BindingAdapter.BindingViewHolder || target !is BindingAdapter.BindingViewHolder) return false
        val model = target._data
        if (model !is ItemDrag || model.itemOrientationDrag == 0) return false
        val from = source.modelPosition
        val to = target.modelPosition
        val mutable = adapter.mutable
        if (from !in mutable.indices || to !in mutable.indices) return false
        if (from < to) {
            for (i in from until to) Collections.swap(mutable, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(mutable, i, i - 1)
        }
        adapter.notifyItemMoved(source.layoutPosition, target.layoutPosition)
        if (this.source == null) this.source = source
        this.target = target
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            val source = source
            val target = target
            if (source != null && target != null) {
                this.source = null
                this.target = null
                onDrag(source, target)
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /** Called once a drag that moved the item has ended. */
    open fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
    }
}
