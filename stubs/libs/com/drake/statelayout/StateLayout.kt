// Stand-in for StateLayout (com.drake.statelayout, liangjingkanji), not served by any registry: only the members
// this app calls.
package com.drake.statelayout

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * FrameLayout with exactly one child, the content, and state pages inflated on first use from the
 * layouts `empty_layout` / `error_layout` / `loading_layout` (XML attributes of any namespace, or
 * [emptyLayout] / [errorLayout] / [loadingLayout]). Showing a state makes its page the only visible
 * child and then calls that state's callback with the page as receiver and the tag given to show*.
 * Clicking a view of [setRetryIds] on the empty or error page calls [showLoading].
 * (The error state and retry ids serve PageRefreshLayout, which the app also drives this way.)
 */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val statusViews = HashMap<Status, View>()
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null
    private var retryIds: IntArray? = null
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    /** The state shown now. */
    var status: Status = Status.CONTENT
        private set

    /** Layout of the empty page; changing it drops the page inflated from the old one. */
    @LayoutRes
    var emptyLayout: Int = View.NO_ID
        set(value) {
            if (field != value) {
                removeStatus(Status.EMPTY)
                field = value
            }
        }

    /** Layout of the error page; changing it drops the page inflated from the old one. */
    @LayoutRes
    var errorLayout: Int = View.NO_ID
        set(value) {
            if (field != value) {
                removeStatus(Status.ERROR)
                field = value
            }
        }

    /** Layout of the loading page; changing it drops the page inflated from the old one. */
    @LayoutRes
    var loadingLayout: Int = View.NO_ID
        set(value) {
            if (field != value) {
                removeStatus(Status.LOADING)
                field = value
            }
        }

    init {
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                when (attrs.getAttributeName(i)) {
                    "empty_layout" -> emptyLayout = attrs.getAttributeResourceValue(i, View.NO_ID)
                    "error_layout" -> errorLayout = attrs.getAttributeResourceValue(i, View.NO_ID)
                    "loading_layout" -> loadingLayout = attrs.getAttributeResourceValue(i, View.NO_ID)
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount != 1) {
            throw UnsupportedOperationException("StateLayout only have one child view")
        }
        if (statusViews[Status.CONTENT] == null) {
            statusViews[Status.CONTENT] = getChildAt(0)
        }
    }

    /** Called with the empty page as receiver, and the tag, each time the empty state is shown. */
    fun onEmpty(block: View.(Any?) -> Unit): StateLayout {
        onEmpty = block
        return this
    }

    /** Called with the error page as receiver, and the tag, each time the error state is shown. */
    fun onError(block: View.(Any?) -> Unit): StateLayout {
        onError = block
        return this
    }

    /** Views (by id) of the empty and error pages whose click calls [showLoading]. */
    fun setRetryIds(@IdRes vararg ids: Int): StateLayout {
        retryIds = ids
        return this
    }

    /** Called by [showLoading] (unless `refresh` is false) with this layout as receiver and the tag. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        show(Status.EMPTY, tag)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) {
        show(Status.ERROR, tag)
    }

    @JvmOverloads
    fun showContent(tag: Any? = null) {
        show(Status.CONTENT, tag)
    }

    /**
     * Shows the loading page, then (with `refresh`) calls [onRefresh]. With `silent` the page is
     * left as it is and only [onRefresh] is called.
     */
    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (silent) {
            if (refresh) onRefresh?.invoke(this, tag)
            return
        }
        if (status != Status.LOADING) show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    private fun show(status: Status, tag: Any?) {
        runMain {
            try {
                val target = getStatusView(status)
                for ((s, view) in statusViews) {
                    if (s != status) view.visibility = View.GONE
                }
                target.visibility = View.VISIBLE
                this.status = status
                if (status == Status.EMPTY || status == Status.ERROR) {
                    retryIds?.forEach { id -> target.findViewById<View>(id)?.setOnClickListener { showLoading() } }
                }
                when (status) {
                    Status.EMPTY -> onEmpty?.invoke(target, tag)
                    Status.ERROR -> onError?.invoke(target, tag)
                    else -> {}
                }
            } catch (e: Exception) {
                Log.e(StateLayout::class.java.simpleName, "", e)
            }
        }
    }

    private fun getStatusView(status: Status): View {
        statusViews[status]?.let { return it }
        if (status == Status.CONTENT) {
            // A layout built in code: its content is the child that is not a state page.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child !in statusViews.values) {
                    statusViews[Status.CONTENT] = child
                    return child
                }
            }
        }
        val layoutId = when (status) {
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            Status.LOADING -> loadingLayout
            else -> View.NO_ID
        }
        if (layoutId == View.NO_ID) {
            throw android.content.res.Resources.NotFoundException("No StateLayout ${status.name.lowercase()} layout is set")
        }
        val view = LayoutInflater.from(context).inflate(layoutId, this, false)
        addView(view)
        statusViews[status] = view
        return view
    }

    private fun removeStatus(status: Status) {
        statusViews.remove(status)?.let { removeView(it) }
    }

    private inline fun runMain(crossinline block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else post { block() }
    }
}
