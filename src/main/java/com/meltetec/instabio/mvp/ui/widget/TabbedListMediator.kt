package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * Keeps a TabLayout and a list in step: tab i stands for the list section starting at
 * [indices][i]. Selecting a tab scrolls the list to its section (smoothly when
 * [isSmoothScroll]); scrolling the list selects the tab of the section at the top. The list
 * must use a LinearLayoutManager.
 */
class TabbedListMediator(
    private val recyclerView: RecyclerView,
    private val tabLayout: TabLayout,
    private val indices: List<Int>,
    private val isSmoothScroll: Boolean = false
) {

    private var attached = false
    /** True while the list moves because a tab was tapped, so the scroll does not reselect tabs. */
    private var scrollingFromTab = false

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (syncingFromList) return
            scrollTo(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {
            scrollTo(tab.position)
        }
    }

    private var syncingFromList = false

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                scrollingFromTab = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (scrollingFromTab) return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val first = layoutManager.findFirstVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION) return
            val lastCompletely = layoutManager.findLastCompletelyVisibleItemPosition()
            val itemCount = recyclerView.adapter?.itemCount ?: 0
            // At the end of the list the last section is shown even if its start is not on top.
            val position = if (lastCompletely == itemCount - 1 && !recyclerView.canScrollVertically(1)) lastCompletely else first
            val tabIndex = indices.indexOfLast { it <= position }.coerceAtLeast(0)
            if (tabIndex != tabLayout.selectedTabPosition && tabIndex < tabLayout.tabCount) {
                syncingFromList = true
                tabLayout.getTabAt(tabIndex)?.select()
                syncingFromList = false
            }
        }
    }

    fun attach() {
        if (attached) return
        attached = true
        tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        recyclerView.addOnScrollListener(onScrollListener)
    }

    fun detach() {
        if (!attached) return
        attached = false
        tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        recyclerView.removeOnScrollListener(onScrollListener)
    }

    private fun scrollTo(tabPosition: Int) {
        val target = indices.getOrNull(tabPosition) ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        scrollingFromTab = true
        if (isSmoothScroll) {
            val scroller = TopSmoothScroller(recyclerView.context)
            scroller.targetPosition = target
            layoutManager.startSmoothScroll(scroller)
        } else {
            layoutManager.scrollToPositionWithOffset(target, 0)
        }
    }

    private class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
    }
}
