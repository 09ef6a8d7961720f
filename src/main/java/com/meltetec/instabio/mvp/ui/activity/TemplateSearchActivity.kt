/*
 * Drives a template search screen that shows results in a three-column grid with pull-to-refresh
 * and load-more. Each non-empty text change, each refresh and each load-more calls the presenter's
 * searchTemplates with the current query, the page counter and a load type. The presenter answers
 * through onSearchTemplatesSuccess or onSearchTemplatesFailed, which replace or append the list,
 * stop the matching spinner and switch between the empty and content states. Tapping a thumbnail
 * opens a preview bottom sheet over the whole current list, and dragging the list hides the
 * keyboard.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.ActivityTemplateSearchBinding
import com.meltetec.instabio.databinding.RecycleItemTemplateTabThumbnailGridBinding
import com.meltetec.instabio.di.component.DaggerTemplateSearchComponent
import com.meltetec.instabio.di.module.TemplateSearchModule
import com.meltetec.instabio.mvp.contract.TemplateSearchContract
import com.meltetec.instabio.mvp.model.entity.Template
import com.meltetec.instabio.mvp.presenter.TemplateSearchPresenter
import com.meltetec.instabio.mvp.ui.fragment.TemplatePreviewBottomSheetFragment

class TemplateSearchActivity : BaseActivity<TemplateSearchPresenter?>(), TemplateSearchContract.View {
    /**
     * Page number shared by all search paths; text changes and refreshes set it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private var page = 1
    /**
     * Assigned in initView, so reading it before initView runs throws.
     */
    lateinit var binding: ActivityTemplateSearchBinding

    /**
     * Builds the Dagger component with a module that holds this view, then injects into this
     * activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTemplateSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .templateSearchModule(TemplateSearchModule(this))
                .build()
                .inject(this)
    }

    /**
     * The content view is set here from view binding, so the returned value carries no layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityTemplateSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Uses dark status bar icons in day mode and light ones in night mode.
        ImmersionBar.with(this).statusBarDarkFont(!CommonUtils.isNightMode(this)).init()
        onViewClicked()
        initEvents()
        setupRecyclerView()
        // Opens the keyboard on entry so the user can type a query straight away.
        KeyboardUtils.showSoftInput(binding.etSearch)
    }

    private fun setupRecyclerView() {
        // Template is the only registered item type, so every model in this grid is a Template.
        binding.rvTemplates.grid(3).setup {

            addType<Template>(R.layout.recycle_item_template_tab_thumbnail_grid)

            onBind {
                val itemBinding = RecycleItemTemplateTabThumbnailGridBinding.bind(itemView)
                val model: Template = getModel()
                // The free flag shows only when fee is exactly 0, and the label shows only for the
                // template whose id is 1.
                itemBinding.freeFlag.visibility = if (model.fee == 0) View.VISIBLE else View.GONE
                itemBinding.tvLabel.visibility = if (model.id == 1) View.VISIBLE else View.GONE

                // Glide is tied to this activity, so image loads follow its lifecycle.
                Glide.with(this@TemplateSearchActivity)
                    .load(CommonUtils.getImageLoadUrl(model.img))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(itemBinding.ivTemplateThumbnail)
            }

            onClick(R.id.item_view) {
                val model = getModel<Template>()

                val preview = TemplatePreviewBottomSheetFragment.newInstance()
                // The cast of models holds because Template is the only registered type; the
                // preview gets the full loaded list and the tapped position, so it can move
                // through the other results.
                preview.setArguments(model.part, null, binding.rvTemplates.models as List<Template>, bindingAdapterPosition, System.currentTimeMillis())
                preview.show(supportFragmentManager, "TemplatePreviewBottomSheetFragment")
            }
        }
    }

    // Load types: 1 = refresh, 2 = load more
    private fun initEvents() {

        // Empty text sends nothing and leaves the previous results on screen; any other text logs
        // an event and starts a fresh first-page search.
        binding.etSearch.setOnTextChangedListener { text ->
            if (!text.isNullOrEmpty()) {
                EventManager.sendEvent("tmpl_bl_search_$text")
                page = 1
                mPresenter?.searchTemplates(text, page, 1)
            }
        }

        binding.refreshLayout.onRefresh {
            page = 1

            // With no query the spinner is stopped at once, because no response would ever come
            // back to stop it.
            if (binding.etSearch.text?.toString().isNullOrEmpty()) {
                binding.refreshLayout.finishRefresh()
                return@onRefresh
            }
            mPresenter?.searchTemplates(binding.etSearch.text.toString(), page, 1)

        }.onLoadMore {
            // The page is incremented after the empty-query check, so it advances only when a
            // request is sent. Refresh and text changes reset it to 1.
            if (binding.etSearch.text?.toString().isNullOrEmpty()) {
                binding.refreshLayout.finishLoadMore()
                return@onLoadMore
            }
            page++
            mPresenter?.searchTemplates(binding.etSearch.text.toString(), page, 2)

        }

        // Hides the keyboard as soon as the user starts dragging the list.
        binding.rvTemplates.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                }
            }
        })
    }

    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.rvTemplates.windowToken, 0)
    }

    private fun onViewClicked() {
        binding.btnCancel.setOnClickListener {
            finish()
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }


    /**
     * Load type 1 replaces the list and type 2 appends to it. Any other value skips both branches
     * but still updates the empty or content state. For example, a refresh that returns 0 items
     * sets an empty list and shows the empty view.
     */
    override fun onSearchTemplatesSuccess(templates: List<Template>, loadType: Int) {
        when (loadType) {
            1 -> {
                binding.rvTemplates.setModels(templates)
                binding.refreshLayout.finishRefresh()
            }
            2 -> {
                binding.rvTemplates.addModels(templates)
                // An empty page on load-more marks the end, which stops further load-more
                // requests.
                if (templates.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        // Checks the whole list after the update, so a load-more that adds nothing still shows
        // content if earlier pages loaded.
        if (binding.rvTemplates.models.isNullOrEmpty()) {
            binding.refreshLayout.showEmpty()
        } else {
            binding.refreshLayout.showContent()
        }
    }

    /**
     * On failure, the spinner for that load type stops and the list is left as it is. A failed
     * load more steps the page counter back so the same page is requested again.
     */
    override fun onSearchTemplatesFailed(msg: String?, loadType: Int) {
        // A null or empty message shows no snackbar, but the spinner is still stopped.
        if (!msg.isNullOrEmpty()) {
            showMessage(msg)
        }
        when (loadType) {
            1 -> {
                binding.refreshLayout.finishRefresh()
            }
            2 -> {
                page--
                binding.refreshLayout.finishLoadMore()
            }
        }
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

}
