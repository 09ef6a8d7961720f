// Stand-in for BRV (com.drake.brv, liangjingkanji/BRV), not served by any registry: only the members this app calls.
// The library builds this on SmartRefreshLayout v2, whose served kernel (2.1.0) needs the old support library; this
// one is a SwipeRefreshLayout that loads more when the list is scrolled to its end, with the same members.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Refresh and paging: pull-down (or [autoRefresh]) resets [index] to [startIndex] and runs the onRefresh block;
 * scrolling to the end of the list runs onLoadMore (or onRefresh). [addData] puts a page into the list's
 * BindingAdapter and advances [index]. The content is wrapped in a frame that also shows the loading and empty layouts
 * ([loadingLayout], [emptyLayout], or the `loading_layout`/`empty_layout` XML attributes when the app declares them).
 */
open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /** The page the next load asks for; [startIndex] on refresh, +1 after every [addData]. */
    var index = startIndex

    /** How many items before the end of the list the next page is asked for. */
    private val preloadIndex = 3

    /** The RecyclerView inside the content (the first one found), whose adapter [addData] fills. */
    private var rv: RecyclerView? = null
        get() {
            if (field == null) {
                field = findRecyclerView(contentView ?: getChildAt(0))
                field?.addOnScrollListener(loadMoreScroll)
            }
            return field
        }

    @LayoutRes
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    var loadingLayout: Int = View.NO_ID

    /** True while a load-more runs (until finishLoadMore / finish). */
    var isLoading = false
        private set

    private var noMoreData = false

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private val retryIds = mutableListOf<Int>()

    private var stateFrame: FrameLayout? = null
    private var contentView: View? = null
    private val stateViews = HashMap<Int, View>()

    private val loadMoreScroll = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dx == 0 && dy == 0) return
            val count = recyclerView.adapter?.itemCount ?: return
            if (count == 0) return
            val last = when (val lm = recyclerView.layoutManager) {
                is LinearLayoutManager -> lm.findLastVisibleItemPosition() // GridLayoutManager too
                is StaggeredGridLayoutManager -> lm.findLastVisibleItemPositions(null).maxOrNull() ?: -1
                else -> -1
            }
            if (last >= count - 1 - preloadIndex) startLoadMore()
        }
    }

    init {
        if (attrs != null) {
            val ns = "http://schemas.android.com/apk/res-auto"
            emptyLayout = attrs.getAttributeResourceValue(ns, "empty_layout", View.NO_ID)
            loadingLayout = attrs.getAttributeResourceValue(ns, "loading_layout", View.NO_ID)
        }
        setOnRefreshListener {
            index = startIndex
            noMoreData = false
            onRefresh?.invoke(this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The first child that is not the refresh circle is the content.
        var content: View? = null
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.javaClass.name != "androidx.swiperefreshlayout.widget.CircleImageView") {
                content = child
                break
            }
        }
        if (content == null) return
        // Wrap the content so the state layouts can be shown in its place.
        val frame = FrameLayout(context)
        val lp = content.layoutParams
        val at = indexOfChild(content)
        removeView(content)
        frame.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(frame, at, lp ?: LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        stateFrame = frame
        contentView = content
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rv
    }

    /** Pull-down only starts when the list is at its top. */
    override fun canChildScrollUp(): Boolean {
        val list = rv
        if (list != null && list.isShown) return list.canScrollVertically(-1)
        return super.canChildScrollUp()
    }

    private fun findRecyclerView(view: View?): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    // <editor-fold desc="loading">
    /** The block that loads the page [index]; runs on pull-down, autoRefresh(), showLoading and refresh(). */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /** The block that loads the next page at the end of the list (onRefresh's block is used if this is not set). */
    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    /** Java form of [onLoadMore]. */
    fun setOnLoadMoreListener(listener: OnLoadMoreListener): PageRefreshLayout {
        onLoadMoreListener = listener
        return this
    }

    /** Listener for the end of the list. */
    fun interface OnLoadMoreListener {
        fun onLoadMore(refreshLayout: PageRefreshLayout)
    }

    private fun startLoadMore() {
        if (noMoreData || isLoading || isRefreshing || currentState != STATE_CONTENT) return
        val listener = onLoadMoreListener
        val block = onLoadMore ?: onRefresh
        if (listener == null && block == null) return
        isLoading = true
        if (listener != null) listener.onLoadMore(this) else block?.invoke(this)
    }

    /** Shows the refresh spinner and loads the first page (on the next frame, as the library's animation does). */
    fun autoRefresh(): Boolean {
        if (isRefreshing) return false
        isRefreshing = true
        post {
            index = startIndex
            noMoreData = false
            onRefresh?.invoke(this)
        }
        return true
    }

    /** Loads the first page again: refreshes in place when the content shows, else through the loading state. */
    fun refresh() {
        if (currentState == STATE_CONTENT) autoRefresh() else showLoading()
    }

    /** Lets the end of the list ask for pages again after finishLoadMoreWithNoMoreData(). */
    fun resetNoMoreData(): PageRefreshLayout {
        noMoreData = false
        return this
    }

    /** Ends the refresh; more pages can be loaded again. */
    @JvmOverloads
    fun finishRefresh(success: Boolean = true): PageRefreshLayout {
        isRefreshing = false
        noMoreData = false
        return this
    }

    /** Ends the load-more. */
    @JvmOverloads
    fun finishLoadMore(success: Boolean = true): PageRefreshLayout {
        isLoading = false
        return this
    }

    /** Ends the load-more; no further pages are asked for until a refresh or resetNoMoreData(). */
    fun finishLoadMoreWithNoMoreData(): PageRefreshLayout {
        isLoading = false
        noMoreData = true
        return this
    }

    /**
     * Shows a loaded page: on the first page it replaces the models, or shows the empty state when [isEmpty]; later
     * pages are appended. [hasMore] decides whether more pages can be loaded.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val a = adapter ?: rv?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout without RecyclerView.bindingAdapter")
        val firstPage = isRefreshing || index == startIndex
        if (firstPage) {
            a.models = data?.toMutableList() ?: mutableListOf()
            if (isEmpty()) {
                showEmpty()
                return
            }
        } else {
            a.addModels(data)
        }
        val more = a.hasMore()
        index += 1
        if (firstPage) showContent(more) else finish(true, more)
    }

    /** Ends the refresh or load-more under way; [hasMore] false stops asking for more pages. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (isRefreshing || !isLoading) finishRefresh(success)
        finishLoadMore(success)
        noMoreData = !hasMore
    }
    // </editor-fold>

    // <editor-fold desc="states">
    private var currentState = STATE_CONTENT

    /** Runs with the empty layout's view each time it is shown. */
    fun onEmpty(block: View.(Any?) -> Unit): PageRefreshLayout {
        onEmpty = block
        return this
    }

    /** Views in the state layouts with these ids reload (as showLoading) when clicked. */
    fun setRetryIds(@IdRes vararg ids: Int): PageRefreshLayout {
        retryIds.clear()
        retryIds.addAll(ids.toList())
        return this
    }

    /** Shows the loading layout and, with [refresh], loads the first page through the onRefresh block. */
    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        show(STATE_LOADING, loadingLayout, tag, null)
        if (refresh) {
            isRefreshing = true   // the first page loads in the refreshing state, as the kernel reports it
            index = startIndex
            noMoreData = false
            onRefresh?.invoke(this)
        }
    }

    /** Shows the empty layout and ends the refresh. */
    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        show(STATE_EMPTY, emptyLayout, tag, onEmpty)
        finish(true, false)
    }

    /** Shows the content and ends the refresh; [hasMore] false stops loading more. */
    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        show(STATE_CONTENT, View.NO_ID, tag, null)
        finish(true, hasMore)
    }

    private fun show(state: Int, @LayoutRes layout: Int, tag: Any?, block: (View.(Any?) -> Unit)?) {
        currentState = state
        val frame = stateFrame ?: return
        val content = contentView ?: return
        var shown: View = content
        if (state != STATE_CONTENT && layout != View.NO_ID) {
            shown = stateViews.getOrPut(state) {
                val v = LayoutInflater.from(context).inflate(layout, frame, false)
                frame.addView(v)
                for (id in retryIds) v.findViewById<View>(id)?.setOnClickListener { showLoading() }
                v
            }
        }
        content.visibility = if (shown === content) View.VISIBLE else View.GONE
        for (v in stateViews.values) v.visibility = if (v === shown) View.VISIBLE else View.GONE
        block?.invoke(shown, tag)
    }
    // </editor-fold>

    companion object {
        /** The first page index. */
        @JvmStatic
        var startIndex = 1

        private const val STATE_CONTENT = 0
        private const val STATE_LOADING = 1
        private const val STATE_EMPTY = 2
    }
}
