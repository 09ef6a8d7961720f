// Stand-in for BRV (com.drake.brv, liangjingkanji/BRV), not served by any registry: only the members this app calls.
@file:JvmName("RecyclerUtilsKt")

package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/** The BindingAdapter set by [setup]; throws if the RecyclerView has another adapter or none. */
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView without BindingAdapter")

/** The adapter's models. */
var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

/** The adapter's models as a mutable list. */
var RecyclerView.mutable: MutableList<Any?>
    get() = bindingAdapter.mutable
    set(value) {
        bindingAdapter.mutable = value
    }

/** Adds models to the adapter (at model index [index], or at the end). */
fun RecyclerView.addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
    bindingAdapter.addModels(models, animation, index)
}

/** Creates a BindingAdapter, lets [block] configure it, and sets it on this RecyclerView. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

/** A LinearLayoutManager; with scrollEnabled false the list does not scroll. */
fun RecyclerView.linear(
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true,
    stackFromEnd: Boolean = false
): RecyclerView {
    layoutManager = object : LinearLayoutManager(context, orientation, reverseLayout) {
        override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()
        override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
    }.apply { this.stackFromEnd = stackFromEnd }
    return this
}

/** A GridLayoutManager with [spanCount] spans. */
fun RecyclerView.grid(
    spanCount: Int = 1,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true
): RecyclerView {
    layoutManager = object : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
        override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()
        override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
    }
    return this
}
