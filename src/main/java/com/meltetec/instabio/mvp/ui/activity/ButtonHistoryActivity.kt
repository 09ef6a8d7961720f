/*
 * Shows a paged list of previously created buttons, lets the user pick some, and either returns
 * the picks to the caller or sends them to the server. Pull-to-refresh and load-more both go
 * through loadNet to the presenter, which answers through onButtonsFetchSuccess with load type 1
 * (replace) or 2 (append). Tapping a row toggles its selected flag, up to maxSelectableCount, and
 * the child click deletes a row after confirmation. The save menu item builds the request from the
 * selected rows in a shape chosen first by the "from" extra and then by linkType.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.ActivityButtonHistoryBinding
import com.meltetec.instabio.di.component.DaggerButtonHistoryComponent
import com.meltetec.instabio.di.module.ButtonHistoryModule
import com.meltetec.instabio.mvp.contract.ButtonHistoryContract
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.presenter.ButtonHistoryPresenter
import com.meltetec.instabio.mvp.ui.adapter.ButtonHistoryAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus

class ButtonHistoryActivity : BaseActivity<ButtonHistoryPresenter>(), ButtonHistoryContract.View {

    private lateinit var binding: ActivityButtonHistoryBinding

    /**
     * One-based page number: a refresh resets it to 1, and load-more increments it before the
     * request is sent.
     */
    private var page = 1
    private var linkType = 0
    private var index = 0
    private var order = 0
    private lateinit var linkId: String
    private var pageId: String? = null
    private var persistence: Boolean = false
    private var componentId: String? = null
    /**
     * A value of 0 or less means no selection limit, because the item click only checks the cap
     * when it is positive.
     */
    private var maxSelectableCount = 0
    private var from: String? = null

    private lateinit var mAdapter: ButtonHistoryAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerButtonHistoryComponent.builder()
                .appComponent(appComponent)
                .buttonHistoryModule(ButtonHistoryModule(this))
                .build()
                .inject(this)
    }

    /**
     * The content view is set here from the binding, and 0 is returned in place of a layout
     * resource.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityButtonHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * The extras must be read and the adapter built before autoRefresh starts the first load,
     * since the load callbacks use mAdapter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        retrieveIntentData()
        initRefreshLayout()
        setupRecyclerView()
        binding.refreshLayout.autoRefresh()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { finish() }
            setOnMenuItemClickListener {
                return@setOnMenuItemClickListener if (it.itemId == R.id.action_save) {

                    // Selection is stored on the ContentModel items themselves, so this covers
                    // every page loaded so far.
                    val buttons = mAdapter.data.filter { contentModel -> contentModel.selected }
                    if (buttons.isEmpty()) {
                        ToastUtils.showShort(R.string.hint_select_one_item)
                        return@setOnMenuItemClickListener true
                    }
                    // For "order_channel" nothing is sent to the server; the selection goes back
                    // to the caller as a parcelable list result.
                    if (from == "order_channel") {
                        EventManager.sendEvent("button_history_channel")
                        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("buttons", ArrayList(buttons)))
                        finish()

                    } else if (from == "graphic_link") {
                        // Builds a body like
                        // {"subs":[{"title":…,"image":…,"link":…}],"order":order}, with each
                        // button's icon sent under "image".
                        val params = JSONObject()
                        val subs = JSONArray()
                        for (button in buttons) {
                            val item = JSONObject().apply {
                                put("title", button.title)
                                put("image", button.icon)
                                put("link", button.link)
                            }
                            subs.put(item)
                        }
                        params.put("subs", subs)
                        params.put("order", order)
                        // The !! throws if no COMPONENT_ID extra was supplied.
                        mPresenter?.addGraphicLinks(linkId, componentId!!, CommonUtils.createRequestBody(params.toString()))
                    } else {
                        val wrapper = ButtonWrapper()
                        wrapper.buttons = buttons
                        wrapper.order = order
                        val req = CommonUtils.createRequestBody(GsonUtils.toJson(wrapper))

                        // linkType 1 goes to the bio-link endpoint and 2 to the buy-button
                        // endpoint, which alone accepts a null componentId and also gets index.
                        // Any other value goes to the generic call with linkType and pageId.
                        when (linkType) {
                            1 -> {
                                mPresenter?.addBioLinkButtons(linkId, componentId!!, req)
                            }
                            2 -> {
                                // buy button
                                mPresenter?.addBuyButtons(linkId, componentId, req, index)
                            }
                            else -> {
                                mPresenter?.addButtons(linkId, linkType, componentId!!, pageId, req)
                            }
                        }
                    }

                    true
                } else {
                    false
                }
            }
        }
    }

    private fun retrieveIntentData() {
        intent.extras?.apply {
            // linkId falls back to "" when the key is absent. The other string extras stay null,
            // and the numeric and boolean extras read as 0 or false.
            linkId = getString("linkId", "")
            linkType = getInt("linkType")
            index = getInt("BUNDLE_INDEX")
            pageId = getString("BUNDLE_PAGE_ID")
            persistence = getBoolean("persistence")
            componentId = getString("COMPONENT_ID")
            order = getInt("order")
            maxSelectableCount = getInt("maxSelectableCount")
            from = getString("from")
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Sends load type 2 so the result is appended.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadNet(2)
            }

            // Sends load type 1 so the result replaces the list.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadNet(1)
            }
        })
    }

    private fun setupRecyclerView() {
        mAdapter = ButtonHistoryAdapter(ArrayList())
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ContentModel
            // The cap is checked only when selecting, so deselecting always works. With a maximum
            // of 3 and 3 rows selected, tapping a fourth unselected row shows the toast and leaves
            // it unselected.
            if (!item.selected && maxSelectableCount > 0) {
                val selectedCount = mAdapter.data.filter { contentModel -> contentModel.selected }.size
                if (selectedCount >= maxSelectableCount) {
                    ToastUtils.showShort(R.string.hint_exceed_order_channel_limit)
                    return@setOnItemClickListener
                }
            }

            item.selected = !item.selected
            adapter.notifyItemChanged(position)
        }
        // The captured position is passed to the presenter, and onButtonDeleteSuccess later
        // removes the row at that same position.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val button = adapter.getItem(position) as ContentModel?

            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.delete)
                .setMessage(R.string.delete_history_button_prompt)
                .setPositiveButton(R.string.delete) { _, _ ->
                    mPresenter?.deleteButton(button!!.id, position)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        binding.rvButtons.apply {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(this@ButtonHistoryActivity)
            adapter = mAdapter
        }
    }

    private fun loadNet(loadType: Int) {
        mPresenter?.getButtonList(page, loadType)
    }

    /**
     * A null wrapper is treated as an empty page.
     */
    override fun onButtonsFetchSuccess(buttonWrapper: ButtonWrapper?, loadType: Int) {
        val buttons: List<ContentModel> = buttonWrapper?.buttons ?: ArrayList()

        when (loadType) {
            1 -> {
                mAdapter.replaceData(buttons)
                binding.refreshLayout.finishRefresh(true)
            }
            2 -> {
                mAdapter.addData(buttons)
                binding.refreshLayout.finishLoadMore(true)
            }
        }
        // A page shorter than the server's limit is the last one. For example, with a limit of 20
        // and 7 rows returned, load-more is disabled. When the wrapper is null the limit counts as
        // 0, so this never triggers.
        if (buttons.size < (buttonWrapper?.limit ?: 0)) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }

        // The empty view is attached only when the list has nothing in it after the merge.
        if (CollectionUtils.isEmpty(mAdapter.data)) {
            mAdapter.setEmptyView(inflateEmptyView())
        }
    }

    /**
     * Returns the component from the graphic-link path to the caller under COMPONENT_INFO and
     * closes.
     */
    override fun onGraphicLinksAddSuccess(component: Component) {
        EventManager.sendEvent("button_history_graphic")
        setResult(Activity.RESULT_OK, Intent().putExtra("COMPONENT_INFO", component as Parcelable))
        finish()
    }

    /**
     * Broadcasts the new buttons, then chooses how the page is redrawn. If linkId differs from
     * pageId, the page is re-rendered. Otherwise, with persistence set, the shared link detail is
     * patched in memory; without it, the tab page is re-rendered.
     */
    override fun onButtonAddSuccess(buttons: List<ContentModel>) {
        EventManager.sendEvent("button_history_button")

        // The cast requires the presenter to pass an ArrayList and throws for other List types.
        val args = Bundle().apply { putParcelableArrayList("buttons", buttons as ArrayList<ContentModel>) }

        EventBus.getDefault().post(args, "refresh_button_cmpt_list")

        if (linkId != pageId) {
            EventBus.getDefault().post(pageId, "render_page")
        }
        else if (persistence) {
            // Replaces the subs of the content entry at index, then assigns the same detail object
            // back so that observers of the LiveData are notified.
            LinkDetailLiveData.getInstance().value?.let { detail ->
                detail.content?.get(index)?.apply {
                    subs = buttons
                    LinkDetailLiveData.getInstance().value = detail
                }
            }
        } else {
            EventBus.getDefault().post(pageId, "render_tab_page")
        }

        killMyself()
    }

    /**
     * The view is inflated against the RecyclerView's parent for layout params, without being
     * attached to it.
     */
    private fun inflateEmptyView(): View {
        return LayoutInflater.from(this).inflate(R.layout.layout_bio_button_empty_view, binding.rvButtons.parent as ViewGroup, false)
    }

    override fun onButtonDeleteSuccess(pos: Int) {
        mAdapter.remove(pos)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {

        /**
         * The bundle should carry the keys read in retrieveIntentData, such as linkId, linkType,
         * COMPONENT_ID, from and maxSelectableCount.
         */
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, ButtonHistoryActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
