/*
 * Bottom sheet for browsing Coverr stock videos, with a paged category list and a paged two-column
 * video grid of which one is visible at a time. onCreate wires both lists, the search field and
 * the close button, then requests the first category page. Choosing a category or submitting a
 * search goes through showVideos, which resets the video paging state and loads page 0; later
 * pages come from each refresh layout's load-more callback. The page counters, videoSource,
 * isSearch and videoListId are shared by these steps, and every request subscription lives in one
 * CompositeDisposable cleared on dismiss.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.core.BottomPopupView
import com.blankj.utilcode.util.ScreenUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupCoverrVideoBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.CoverrCollection
import com.meltetec.instabio.mvp.model.entity.CoverrResp
import com.meltetec.instabio.mvp.model.entity.CoverrVideo
import com.meltetec.instabio.mvp.ui.adapter.CoverrCategoryAdapter
import com.meltetec.instabio.mvp.ui.adapter.CoverrVideoAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Picks a stock background video from Coverr: the categories are listed first (paged by
 * scrolling); a category, or a search in the search field, lists its videos. Tapping a video
 * hands it to [onVideoSelected] and closes the popup. Close goes back from the videos to the
 * categories, then closes.
 */
class CoverrVideoPopup(
    context: Context,
    private val onVideoSelected: (CoverrVideo) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: PopupCoverrVideoBinding
    private val categoryAdapter = CoverrCategoryAdapter()
    private val videoAdapter = CoverrVideoAdapter()
    /**
     * Collects every request subscription so onDismiss can cancel them together.
     */
    private val disposables = CompositeDisposable()

    private val api: Api by lazy {
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(Api::class.java)
    }
    /**
     * Read again on every access and passed as the first argument of each API call.
     */
    private val token: String get() = "Bearer " + context.getString(R.string.coverr_api_key)

    /**
     * Zero-based page to request next; it only moves forward, since the category list is never
     * reset.
     */
    private var categoryPage = 0
    private var videoPage = 0
    /** What the video list shows: a category id, or a search keyword when [isSearch]. */
    private var videoSource: String = ""
    private var isSearch = false
    /** Bumped each time a video list is opened, so replies for an earlier opening can be told apart. */
    private var videoListId = 0

    override fun getImplLayoutId(): Int = R.layout.popup_coverr_video

    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * .9f).toInt()

    override fun onCreate() {
        super.onCreate()
        binding = PopupCoverrVideoBinding.bind(popupImplView)

        binding.rvCollections.layoutManager = LinearLayoutManager(context)
        binding.rvCollections.adapter = categoryAdapter
        // A tap on the row or on one of its child views opens that category, with its name as the
        // grid title.
        categoryAdapter.setOnItemClickListener { _, _, position ->
            categoryAdapter.getItem(position)?.let { showVideos(it.id, it.name, false) }
        }
        categoryAdapter.setOnItemChildClickListener { _, _, position ->
            categoryAdapter.getItem(position)?.let { showVideos(it.id, it.name, false) }
        }

        binding.rvVideos.layoutManager = GridLayoutManager(context, 2)
        binding.rvVideos.adapter = videoAdapter
        // dismissWith runs the callback only after the sheet has closed.
        videoAdapter.setOnItemClickListener { _, _, position ->
            videoAdapter.getItem(position)?.let { video ->
                dismissWith { onVideoSelected.invoke(video) }
            }
        }

        // Refresh is off on both lists, so they only grow through load-more, which calls the
        // matching load method.
        binding.srlCollection.setEnableRefresh(false)
        binding.srlCollection.setOnLoadMoreListener { loadCategories() }
        binding.srlVideoThumbnail.setEnableRefresh(false)
        binding.srlVideoThumbnail.setOnLoadMoreListener { loadVideos() }

        // Only the keyboard's search action is handled; it is consumed even when the trimmed
        // keyword is blank, which then does nothing.
        binding.tilSearch.editText?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = v.text.toString().trim()
                if (keyword.isNotEmpty()) {
                    showVideos(keyword, keyword, true)
                }
                true
            } else {
                false
            }
        }

        // Close works as back while the video grid is showing, and closes the sheet from the
        // category list.
        binding.ivClose.setOnClickListener {
            if (binding.srlVideoThumbnail.visibility == View.VISIBLE) {
                showCategories()
            } else {
                dismiss()
            }
        }

        showCategories()
        binding.pbLoading.visibility = View.VISIBLE
        loadCategories()
    }

    private fun showCategories() {
        binding.srlVideoThumbnail.visibility = View.GONE
        binding.srlCollection.visibility = View.VISIBLE
        binding.tvLabel2.visibility = View.GONE
    }

    /**
     * Starts a new video list: page back to 0, videoListId moved on so replies for the previous
     * list are dropped, grid emptied, and setNoMoreData(false) re-enables load-more that the
     * previous list may have ended.
     */
    private fun showVideos(source: String, title: String?, search: Boolean) {
        videoSource = source
        isSearch = search
        videoPage = 0
        videoListId++
        videoAdapter.setNewData(ArrayList())
        binding.srlVideoThumbnail.setNoMoreData(false)
        binding.srlCollection.visibility = View.GONE
        binding.srlVideoThumbnail.visibility = View.VISIBLE
        binding.tvLabel2.visibility = View.VISIBLE
        binding.tvLabel2.text = title
        binding.pbLoading.visibility = View.VISIBLE
        loadVideos()
    }

    /**
     * After a reply categoryPage moves on, and paging ends when the reply has no hits or
     * categoryPage reaches resp.pages: with pages = 3 the third reply leaves it at 3 and stops
     * load-more. A failure leaves the page unchanged, so the next load-more retries it.
     */
    private fun loadCategories() {
        disposables.add(
            api.getCoverrCategories(token, categoryPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resp: CoverrResp<CoverrCollection> ->
                    binding.pbLoading.visibility = View.GONE
                    // Null hits count as an empty page, which ends paging.
                    val hits = resp.hits.orEmpty()
                    categoryAdapter.addData(hits)
                    categoryPage++
                    if (hits.isEmpty() || categoryPage >= resp.pages) {
                        binding.srlCollection.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.srlCollection.finishLoadMore()
                    }
                }, {
                    binding.pbLoading.visibility = View.GONE
                    binding.srlCollection.finishLoadMore(false)
                })
        )
    }

    private fun loadVideos() {
        // Search keywords and category ids go to different endpoints, both with the same token,
        // flag and page arguments.
        val request: Observable<CoverrResp<CoverrVideo>> = if (isSearch) {
            api.searchVideos(token, videoSource, true, videoPage)
        } else {
            api.getVideosInCategory(token, videoSource, true, videoPage)
        }
        // Copied now so the reply can be checked against the list that is current when it arrives.
        val source = videoSource
        val listId = videoListId
        disposables.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resp ->
                    // A reply for a list the user has already left is dropped.
                    if (source != videoSource || listId != videoListId) return@subscribe
                    binding.pbLoading.visibility = View.GONE
                    val hits = resp.hits.orEmpty()
                    videoAdapter.addData(hits)
                    videoPage++
                    if (hits.isEmpty() || videoPage >= resp.pages) {
                        binding.srlVideoThumbnail.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.srlVideoThumbnail.finishLoadMore()
                    }
                }, {
                    binding.pbLoading.visibility = View.GONE
                    binding.srlVideoThumbnail.finishLoadMore(false)
                })
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        // clear disposes every pending request and leaves the container usable, so a popup shown
        // again can add new ones.
        disposables.clear()
    }
}
