package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter

/**
 * Tapping a swatch makes it the only checked colour; tapping the checked one changes nothing.
 */
internal class ColorClickListener(
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val position = holder.layoutPosition
        if (adapter.checkedPosition.contains(position)) return
        adapter.checkedPosition.toList().forEach { adapter.setChecked(it, false) }
        adapter.setChecked(position, true)
    }
}
