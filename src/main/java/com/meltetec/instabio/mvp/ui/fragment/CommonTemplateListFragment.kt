/*
 * Shows a paged, three-column grid of templates and fetches each page through the injected
 * presenter, which reports back through the success and failure callbacks below. The arguments
 * bundle decides which presenter call is made: starred templates (all or by group), templates by
 * category for "biolink", or a plain group list. For "biolink" lists in the "color", "industry" or
 * "scenature" groups, a horizontal header of selectable colors or sub-categories is inflated from
 * a ViewStub above the grid. The page number is shared between the pull-to-refresh and load-more
 * handlers: refresh resets it to 1, load more increments it, and a failed load-more rolls it back.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseLazyLoadFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CenterLayoutManager
import com.meltetec.instabio.databinding.FragmentCommonTemplateListBinding
import com.meltetec.instabio.databinding.LayoutColorTemplateHeaderBinding
import com.meltetec.instabio.databinding.LayoutIndustryTemplateHeaderBinding
import com.meltetec.instabio.di.component.DaggerCommonTemplateListComponent
import com.meltetec.instabio.di.module.CommonTemplateListModule
import com.meltetec.instabio.mvp.contract.CommonTemplateListContract
import com.meltetec.instabio.mvp.contract.OnTemplateClickListener
import com.meltetec.instabio.mvp.model.entity.Template
import com.meltetec.instabio.mvp.model.entity.TemplateColor
import com.meltetec.instabio.mvp.model.entity.TemplateSubCategory
import com.meltetec.instabio.mvp.presenter.CommonTemplateListPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommonTemplateListFragment : BaseLazyLoadFragment<CommonTemplateListPresenter>(),
    CommonTemplateListContract.View {

    /**
     * Backing field for the view binding; set in initView and cleared in onDestroyView, so reading
     * binding outside that window throws a NullPointerException from the !! operator.
     */
    private var _binding: FragmentCommonTemplateListBinding? = null
    val binding get() = _binding!!

    var onTemplateClickListener: OnTemplateClickListener? = null

    /**
     * Limits the automatic first load in onResume to one run; initData sets it back to true.
     */
    private var isFirstLoad = true
    /**
     * One-based page index sent with every request.
     */
    private var page = 1
    var fromMyStarred = false

    private lateinit var linkType: String

    private var part = -1

    var group: String? = null

    var category: String? = null

    var linkId: String? = null
    private var type = 0

    /**
     * Comes from the "theme_id" argument. Bundle.getInt returns 0 for a missing key, so -1 remains
     * only when the fragment has no arguments at all.
     */
    var currentTemplateId = -1

    companion object {

        /**
         * Attaches the bundle as fragment arguments; retrieveArguments reads them later in
         * initData.
         */
        fun newInstance(bundle: Bundle): CommonTemplateListFragment {
            val fragment = CommonTemplateListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonTemplateListComponent
            .builder()
            .appComponent(appComponent)
            .commonTemplateListModule(CommonTemplateListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonTemplateListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The host activity receives template clicks only if it implements OnTemplateClickListener;
     * otherwise the listener stays null unless it is set from outside.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnTemplateClickListener) {
            onTemplateClickListener = context
        }
    }

    /**
     * Arguments are read before the views are set up because the header inflation and every later
     * request depend on linkType and group.
     */
    override fun initData(savedInstanceState: Bundle?) {
        isFirstLoad = true
        retrieveArguments()
        setupRecyclerView()
        setupRefreshLayout()
    }

    /**
     * Both handlers choose the same request in the same order: starred without a group, starred by
     * group, "biolink" by category (with a null category sent as ""), or the plain group list. The
     * non-starred branches dereference group with !!, so group must be non-null there.
     */
    private fun setupRefreshLayout() {
        // load type: 1 = refresh, 2 = load more
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                if (fromMyStarred) {
                    if (group.isNullOrEmpty()) {
                        mPresenter?.getStarredTemplates(linkType, page, type, 1)
                    } else {
                        mPresenter?.getStarredTemplatesByCategory(linkType, group!!, page, type, 1)
                    }
                } else {
                    if (linkType == "biolink") {
                        mPresenter?.getTemplateListByCategory(linkType, group!!, category ?: "", page, type, 1)
                    } else {
                        // getTemplateList takes the load type before type, which is the reverse of
                        // the other presenter calls.
                        mPresenter?.getTemplateList(linkType, group!!, page, 1, type)
                    }
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so a load-more after the first page asks for
                // page 2; onGetTemplateListFail undoes this if the request fails.
                ++page
                if (fromMyStarred) {
                    if (group.isNullOrEmpty()) {
                        mPresenter?.getStarredTemplates(linkType, page, type, 2)
                    } else {
                        mPresenter?.getStarredTemplatesByCategory(linkType, group!!, page, type, 2)
                    }
                } else {
                    if (linkType == "biolink") {
                        mPresenter?.getTemplateListByCategory(linkType, group!!, category ?: "", page, type, 2)
                    } else {
                        mPresenter?.getTemplateList(linkType, group!!, page, 2, type)
                    }
                }
            }
        })
    }

    /**
     * The string keys are read with "" as their default, so linkType and group are empty rather
     * than null when the keys are missing. The header stubs are inflated only here, and only once
     * per view, so the color header exists only for the "biolink" group "color" and the category
     * header only for "industry" or "scenature".
     */
    private fun retrieveArguments() {
        arguments?.let { bundle ->
            linkType = bundle.getString("link_type", "")
            group = bundle.getString("group", "")
            linkId = bundle.getString("linkId")
            // The int under "linkType" is a separate value from the "link_type" string stored in
            // linkType.
            part = bundle.getInt("linkType")
            type = bundle.getInt("type")
            fromMyStarred = bundle.getBoolean("BUNDLE_KEY_FROM_MY_STARRED")
            currentTemplateId = bundle.getInt("theme_id")

            if (linkType == "biolink") {
                when (group) {
                    "color" -> {
                        LayoutColorTemplateHeaderBinding.bind(binding.vsColorHeader.inflate()).apply {
                            rvColors.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                            (rvColors.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                            rvColors.setup {
                                addType<TemplateColor>(R.layout.recycle_item_template_color)
                                onBind(ColorBindListener(this))
                                onChecked(ColorCheckListener(this, this@CommonTemplateListFragment))
                                onClick(R.id.iv_color, ColorClickListener(this))
                            }.models = listOf(
                                TemplateColor("#000000", "black", isChecked = true),
                                TemplateColor("#E0E0DF", "grey"),
                                TemplateColor("#FF7018", "orange"),
                                TemplateColor("#FFEB3B", "yellow"),
                                TemplateColor("#7E12FA", "purple"),
                                TemplateColor("#3063CA", "blue"),
                                TemplateColor("#F51719", "red"),
                                TemplateColor("#FC5EBA", "pink"),
                                TemplateColor("#A0B147", "green"),
                                TemplateColor("#2EFCF8", "cyan-blue")
                            )
                            rvColors.addItemDecoration(ColorSpacingDecoration())
                            // Puts the adapter's checked state on the first color, which the model
                            // list also marks as checked.
                            rvColors.bindingAdapter.setChecked(0, true)
                        }
                    }
                    "industry", "scenature" -> {
                        LayoutIndustryTemplateHeaderBinding.bind(binding.vsIndustryScenatureHeader.inflate()).apply {
                            rvCategories.layoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                            rvCategories.layoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                            (rvCategories.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                            rvCategories.setup {
                                addType<TemplateSubCategory>(R.layout.recycle_item_template_category)
                                // The binder is given both the header binding and this fragment.
                                onBind(TemplateCategoryBinder(this@apply,this@CommonTemplateListFragment))
                                // The chip's isChecked follows the adapter; its rebind hands the
                                // binder the newly checked category.
                                onChecked { position, checked, _ ->
                                    getModel<TemplateSubCategory>(position).isChecked = checked
                                    notifyItemChanged(position)
                                }
                                // The tapped chip becomes the only checked one.
                                onClick(R.id.fl_chip_background, ColorClickListener(this))
                            }.models = when (group) {
                                "industry" -> {
                                    listOf(
                                        TemplateSubCategory("store", getString(R.string.store),isChecked = true),
                                        TemplateSubCategory("bnsv", getString(R.string.business_and_services)),
                                        TemplateSubCategory("music", getString(R.string.music)),
                                        TemplateSubCategory("fssy", getString(R.string.fashion_and_style)),
                                        TemplateSubCategory("bthr", getString(R.string.beauty_and_hair)),
                                        TemplateSubCategory("hlwn", getString(R.string.health_and_wellness)),
                                        TemplateSubCategory("rtfd", getString(R.string.restaurant_and_food)),
                                        TemplateSubCategory("tvtr", getString(R.string.travel_and_tourism)),
                                        TemplateSubCategory("crt", getString(R.string.creative)),
                                    )
                                }
                                else -> {
                                    listOf(
                                        TemplateSubCategory("video", getString(R.string.video), isChecked = true),
                                        TemplateSubCategory("music", getString(R.string.music)),
                                        TemplateSubCategory("event", getString(R.string.event)),
                                        TemplateSubCategory("intgr", getString(R.string.integrations)),
                                        TemplateSubCategory("crsl", getString(R.string.feature_carousel)),
                                        TemplateSubCategory("form", getString(R.string.form)),
                                        TemplateSubCategory("mkmn", getString(R.string.make_money)),
                                        TemplateSubCategory("anim", getString(R.string.animation)),
                                        TemplateSubCategory("personal", getString(R.string.personal)),
                                        TemplateSubCategory("media", getString(R.string.media_kit)),
                                        TemplateSubCategory("design", getString(R.string.design)),
                                        TemplateSubCategory("festival", getString(R.string.festival)),
                                    )
                                }
                            }
                            // Puts the adapter's checked state on the first sub-category, matching
                            // the isChecked = true of the first model in either list.
                            rvCategories.bindingAdapter.setChecked(0, true)
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // The grid has three columns and a single item type; binding and clicks are handled by
        // listeners that receive this fragment.
        binding.rvTemplateList.grid(3).setup {
            addType<Template>(R.layout.recycle_item_template_tab_thumbnail_grid)
            onBind(TemplateBindListener(this@CommonTemplateListFragment))
            onClick(R.id.item_view, TemplateItemClickHandler(this@CommonTemplateListFragment,this))
        }
    }

    /**
     * Any Boolean payload, true or false, reloads the starred list from page 1 as a refresh. It
     * always takes the starred branches, whatever fromMyStarred is.
     */
    override fun setData(data: Any?) {
        if (data is Boolean) {
            page = 1
            if (group.isNullOrEmpty()) {
                mPresenter?.getStarredTemplates(linkType, page, type, 1)
            } else {
                mPresenter?.getStarredTemplatesByCategory(linkType, group!!, page, type, 1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A layout pass is requested on every resume, not only on the first one.
        binding.root.requestLayout()
        if (isFirstLoad) {
            // Non-starred "biolink" lists are not loaded automatically here, so this method does
            // not start their first request.
            if (linkType != "biolink" || fromMyStarred) {
                lazyLoadData()
            }
            isFirstLoad = false
        }
    }

    override fun lazyLoadData() {
        // autoRefresh runs the layout's refresh, which calls onRefresh above and resets the page
        // to 1.
        binding.refreshLayout.autoRefresh()
    }

    override fun showLoading() {
        //no-op
    }

    override fun hideLoading() {
        //no-op
    }

    /**
     * A load type of 1 replaces the grid and scrolls to the top; 2 appends. An empty append marks
     * the list as having no more data, which stops further load-more calls. Any other load type is
     * ignored and leaves the refresh layout in its current state.
     */
    override fun onGetTemplateListSuccess(templateList: List<Template>, loadType: Int) {
        when (loadType) {
            1 -> {
                binding.rvTemplateList.models = templateList
                binding.rvTemplateList.smoothScrollToPosition(0)
                binding.refreshLayout.finishRefresh()
            }
            2 -> {
                binding.rvTemplateList.bindingAdapter.addModels(templateList)
                if (templateList.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    /**
     * Works like onGetTemplateListSuccess but does not scroll to the top. Afterwards it switches
     * between the empty and content states based on the whole list, so an empty load-more on a
     * list that already has items still shows content.
     */
    override fun onGetStarredTemplatesSuccess(templateList: List<Template>, loadType: Int) {
        when (loadType) {
            1 -> {
                binding.rvTemplateList.models = templateList
                binding.refreshLayout.finishRefresh()
            }
            2 -> {
                binding.rvTemplateList.bindingAdapter.addModels(templateList)
                if (templateList.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        // Checked after the models are updated so that both replace and append results count.
        if (binding.rvTemplateList.models.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
        }
    }

    /**
     * Only a failed load-more changes the page. For example, if loading page 3 fails, page goes
     * back to 2 and the next load-more asks for page 3 again. A failed refresh keeps page at 1.
     */
    override fun onGetTemplateListFail(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            showMessage(msg)
        }
        if (binding.refreshLayout.state == RefreshState.Loading && page > 1) {
            --page
        }
        // Both finishers are called because the failure does not say whether a refresh or a
        // load-more was running.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference set in onAttach so the fragment no longer holds on to the
        // detached activity.
        onTemplateClickListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding once the view is gone; any later use of binding throws.
        _binding = null
    }
}
