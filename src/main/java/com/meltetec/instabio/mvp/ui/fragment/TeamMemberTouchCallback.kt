package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback

/**
 * Saves the members' new order once a row has been dragged.
 */
internal class TeamMemberTouchCallback(
    private val fragment: TeamBasicFragment
) : DefaultItemTouchCallback() {
    override fun onDrag(
        source: BindingAdapter.BindingViewHolder,
        target: BindingAdapter.BindingViewHolder
    ) {
        fragment.orderMembers()
    }
}
