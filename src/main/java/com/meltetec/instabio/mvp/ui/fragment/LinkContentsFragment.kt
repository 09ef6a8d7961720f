/*
 * Shows per-link click statistics in four sections (buttons, graphic links, socials, products),
 * each a recycler view wrapped in its own LoadSir service that swaps in an empty placeholder. A
 * period spinner sets dateInterval and a chip group sets productType; both values go into the
 * request paths, and changing either one refetches. Data loads on the first onResume for paid
 * users, or when a "paymentSuccess" event arrives; unpaid users see the blur group and the upgrade
 * button. Each fetch sorts its items by count, largest first, and shows the top three. When there
 * are more than three it adds an expand/collapse footer, and the footer's toggle switches between
 * the full list and the first three.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.EmptyCallback
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.FragmentLinkContentsBinding
import com.meltetec.instabio.mvp.model.entity.DatePeriod
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.StatsItem
import com.meltetec.instabio.mvp.model.entity.StatsResp
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import com.meltetec.instabio.mvp.ui.adapter.DateSpinnerAdapter
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class LinkContentsFragment : Fragment() {


    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null getter below throws if it
     * is read outside that window.
     */
    private var _binding: FragmentLinkContentsBinding? = null
    internal val binding: FragmentLinkContentsBinding
        get() = _binding!!

    /**
     * Goes into the path of every stats request; a missing argument gives an empty segment.
     */
    private val linkId by lazy {
        arguments?.getString("linkId") ?: ""
    }

    /**
     * Read from the "linkType" argument, defaulting to 1. In initViews, 1 reveals the graphic
     * container and the filter row, and 2 hides the product container.
     */
    internal val part by lazy {
        arguments?.getInt("linkType") ?: 1
    }

    /**
     * Product path segment chosen by the chip group; the default "products" matches the physical
     * goods chip.
     */
    var productType = "products"
    private var loadingDialog: QMUITipDialog? = null

    /**
     * Assigned in setupLoadService, which onViewCreated runs before any fetch can touch these.
     */
    private lateinit var buttonGroupLoadService: LoadService<*>
    private lateinit var graphicLinkLoadService: LoadService<*>
    private lateinit var socialLoadService: LoadService<*>
    private lateinit var productLoadService: LoadService<*>

    /**
     * Each section's expanded state. It is read when binding the footer arrow and flipped by the
     * toggle, and every successful fetch resets it to false because the fetch shows only the first
     * three.
     */
    internal var isGraphicExpanded = false
    internal var isButtonGroupExpanded = false
    internal var isSocialExpanded = false
    internal var isProductExpanded = false

    /**
     * Request path segment for the period. "7d" matches the spinner item that starts selected.
     */
    private var dateInterval: String = "7d"

    /**
     * Full sorted lists from the last fetch. The recycler views show all of one only while its
     * section is expanded.
     */
    internal var buttonList: List<StatsItem> = ArrayList()
    internal var graphicLinkList: List<StatsItem> = ArrayList()
    internal var socialList: List<StatsItem> = ArrayList()
    internal var productList: List<StatsItem> = ArrayList()

    /**
     * Sums of the counts in each response's data list, reset to zero whenever a non-null response
     * arrives.
     */
    internal var buttonTotalClick = 0
    internal var graphicTotalClick = 0
    internal var socialTotalClick = 0
    var productTotalClick = 0

    /**
     * Limits onResume to one automatic load per view. onDestroyView sets it back to true so a
     * recreated view loads again.
     */
    private var isFirstLoad = true

    companion object {

        /**
         * The bundle is read for "linkId" as a String and "linkType" as an Int.
         */
        fun newInstance(bundle: Bundle): LinkContentsFragment {
            val linkContentsFragment = LinkContentsFragment()
            linkContentsFragment.arguments = bundle
            return linkContentsFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLinkContentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Registers for EventBus here and unregisters in onDestroyView, pairing the subscription with
     * the view's lifetime. Load services are registered before the adapters are set up. The blur
     * is shown at once for unpaid users; paid users see nothing until onResume loads data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        setupLoadService()
        initSpinner()
        initViews()
        initEvents()

        if (!CommonUtils.isPaidUser()) {
            binding.groupBlur.visibility = View.VISIBLE
        }
    }

    /**
     * Parts other than 1 and 2 keep the layout's default visibility. All four recycler views are
     * set up whichever part is shown.
     */
    private fun initViews() {
        when (part) {
            1 -> {
                binding.clGraphicContainer.visibility = View.VISIBLE
                binding.hsvFilter.visibility = View.VISIBLE
            }

            2 -> {
                binding.clProductContainer.visibility = View.GONE
            }
        }

        setupButtonRecyclerView()
        setupGraphicRecyclerView()
        setupSocialRecyclerView()
        setupProductRecyclerView()
    }

    /**
     * Stats rows and the footer use separate layouts. The toggle swaps the models between the full
     * list and its first three entries.
     */
    private fun setupSocialRecyclerView() {
        binding.rvSocials.linear().setup {
            addType<StatsItem>(R.layout.recycle_item_link_stats)
            addType<Footer>(R.layout.recycle_item_expand_collapse_footer)

            onBind(SocialBindAction(this@LinkContentsFragment))

            onClick(R.id.iv_toggle) {
                isSocialExpanded = !isSocialExpanded
                binding.rvSocials.models = if (isSocialExpanded) socialList else socialList.take(3)
            }
        }
    }

    private fun setupGraphicRecyclerView() {
        binding.rvLinks.linear().setup {
            addType<StatsItem>(R.layout.recycle_item_link_stats)
            addType<Footer>(R.layout.recycle_item_expand_collapse_footer)
            // The footer arrow is rotated 180 degrees while the list is expanded and 0 while
            // collapsed.
            onBind {
                if (itemViewType == R.layout.recycle_item_expand_collapse_footer) {
                    findView<ImageView>(R.id.iv_toggle).rotation = if (isGraphicExpanded) 180F else 0F
                }
            }
            // Only the footer holds iv_toggle, so this runs for the footer alone.
            onClick(R.id.iv_toggle) {
                isGraphicExpanded = !isGraphicExpanded
                binding.rvLinks.models = if (isGraphicExpanded) graphicLinkList else graphicLinkList.take(3)
            }
        }
    }

    /**
     * Same expand/collapse scheme as the graphic list, driven by isButtonGroupExpanded and
     * buttonList.
     */
    private fun setupButtonRecyclerView() {
        binding.rvButtons.linear().setup {
            addType<StatsItem>(R.layout.recycle_item_link_stats)
            addType<Footer>(R.layout.recycle_item_expand_collapse_footer)
            onBind {
                if (itemViewType == R.layout.recycle_item_expand_collapse_footer) {
                    findView<ImageView>(R.id.iv_toggle).rotation = if (isButtonGroupExpanded) 180F else 0F
                }
            }
            onClick(R.id.iv_toggle) {
                isButtonGroupExpanded = !isButtonGroupExpanded
                binding.rvButtons.models = if (isButtonGroupExpanded) buttonList else buttonList.take(3)
            }
        }
    }

    /**
     * Each section's recycler view is registered with LoadSir, passing null for the reload
     * listener. When EmptyCallback is shown, its callback puts the stats-empty image into the
     * placeholder's iv_empty.
     */
    private fun setupLoadService() {
        //load service
        buttonGroupLoadService = LoadSir.getDefault().register(binding.rvButtons, null)
            .setCallBack(EmptyCallback::class.java) { context, view ->
                (view.findViewById(R.id.iv_empty) as ImageView).setImageResource(R.drawable.img_stats_empty)
            }

        graphicLinkLoadService = LoadSir.getDefault().register(binding.rvLinks, null)
            .setCallBack(EmptyCallback::class.java) { context, view ->
                (view.findViewById(R.id.iv_empty) as ImageView).setImageResource(R.drawable.img_stats_empty)
            }

        socialLoadService = LoadSir.getDefault().register(binding.rvSocials, null)
            .setCallBack(EmptyCallback::class.java) { context, view ->
                (view.findViewById(R.id.iv_empty) as ImageView).setImageResource(R.drawable.img_stats_empty)
            }

        productLoadService = LoadSir.getDefault().register(binding.rvProducts, null)
            .setCallBack(EmptyCallback::class.java) { context, view ->
                (view.findViewById(R.id.iv_empty) as ImageView).setImageResource(R.drawable.img_stats_empty)
            }
    }

    /**
     * Five periods are listed, and the second, "last 7 days", is flagged selected to match the
     * default dateInterval.
     */
    private fun initSpinner() {
        val list = ArrayList<DatePeriod>()
        list.add(DatePeriod(getString(R.string._24_hours), false))
        list.add(DatePeriod(getString(R.string.last_7_days), true))
        list.add(DatePeriod(getString(R.string.last_30_days), false))
        list.add(DatePeriod(getString(R.string.last_90_days), false))
        list.add(DatePeriod(getString(R.string.last_180_days), false))

        binding.spinnerDateSort.setSpinnerAdapter(DateSpinnerAdapter(binding.spinnerDateSort))
        binding.spinnerDateSort.setItems(list)

        binding.spinnerDateSort.selectItemByIndex(1)
        // Tapping the spinner toggles its popup, shown 5dp below it.
        binding.spinnerDateSort.setOnClickListener {
            binding.spinnerDateSort.showOrDismiss(0, SizeUtils.dp2px(5F))
        }
        // Maps the chosen label back to a path segment by comparing it with the same string
        // resources used to build the list, falling back to "7d" for an unmatched label. For
        // example, choosing "last 30 days" gives "30d", and then all four sections are requested
        // again.
        binding.spinnerDateSort.setOnSpinnerItemSelectedListener<DatePeriod> { _, _, _, it ->
            dateInterval = when (it.period) {
                getString(R.string._24_hours) -> "24h"
                getString(R.string.last_7_days) -> "7d"
                getString(R.string.last_30_days) -> "30d"
                getString(R.string.last_90_days) -> "90d"
                getString(R.string.last_180_days) -> "180d"
                else -> "7d"
            }
            fetchButtonStats()
            fetchGraphicStats()
            fetchSocialStats()
            fetchProductStats()
        }
    }

    private fun initEvents() {
        // Logs the "anlpro_content" event and opens the purchase screen with the analytics-content
        // source.
        binding.btnUpgrade.setOnClickListener {
            EventManager.sendEvent("anlpro_content")
            PurchaseActivity.start(requireContext(), ProSource.AnlContent.value)
        }
        // Only the first checked chip is used. An empty checked set changes nothing and sends no
        // request, and only the product section is refetched.
        binding.chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            if (checkedIds.isNotEmpty()) {
                productType = when (checkedIds.first()) {
                    R.id.chip_physical_goods -> "products"
                    R.id.chip_digital_products -> "digital"
                    R.id.chip_qa -> "qas"
                    R.id.chip_custom_product -> "ctmprod"
                    R.id.chip_request -> "request"
                    else -> "products"
                }
                fetchProductStats()
            }
        }
    }

    /**
     * Requests product stats at uid/lnk/linkId/productType/data/days/dateInterval. Items come from
     * resp.products and counts from resp.data, which are matched by id. An item with a non-empty
     * path also takes its title, price, platform, discount price and first request-form option
     * from the resp.goods entry whose id equals that path. If no goods entry matches, the title is
     * set to an empty string. The loading dialog is dismissed in finally whether the request
     * succeeds or fails.
     */
    private fun fetchProductStats() {
        scopeNetLife {
            var emptyState = false
            showLoading()

            val url = "https://api.example/v/5.5/anl/" + CommonUtils.getUid() + "/lnk/" +
                    linkId + "/$productType/data/days/" + dateInterval + "/"
            val statsResp = Get<StatsResp>(url, block = ProductStatsPartBlock(this@LinkContentsFragment)).await()

            statsResp?.let { resp ->
                productTotalClick = 0
                val productStats = resp.products

                // An empty section is given a minimum height of 250dp so the placeholder has room;
                // a filled section goes back to 0.
                if (productStats.isNullOrEmpty()) {
                    binding.rvProducts.minimumHeight = SizeUtils.dp2px(250F)
                    productLoadService.showCallback(EmptyCallback::class.java)
                } else {
                    binding.rvProducts.minimumHeight = 0
                    productLoadService.showSuccess()
                    // A null data list marks the section empty, so the placeholder is shown even
                    // when products is non-empty.
                    resp.data?.let { data ->
                        for (itemStat in data) {
                            productTotalClick += itemStat.count
                            for (session in productStats) {
                                if (session.id == itemStat.id) {
                                    session.path?.let {
                                        if (it.isNotEmpty()) {
                                            var find = false
                                            resp.goods?.find { it.id == session.path }?.let {
                                                session.title = it.title
                                                // Images are copied from goods only for types other
                                                // than digital, qas and ctmprod.
                                                if (!(productType == "digital" || productType == "qas" || productType == "ctmprod")) {
                                                    session.image = it.image
                                                }
                                                session.price = it.price
                                                session.platform = it.platform
                                                session.discountPrice = it.discountPrice
                                                session.firstOption = it.request_form?.options?.firstOrNull()?.title
                                                find = true
                                            }
                                            if (!find) session.title = ""
                                        }
                                    }
                                    session.count = itemStat.count
                                }
                            }
                        }
                        // Comparing o2 with o1 sorts in descending order, so counts [2, 9, 4]
                        // become [9, 4, 2].
                        productList = productStats.sortedWith { o1, o2 -> o2.count.compareTo(o1.count) }
                        // Clearing first keeps repeated fetches from stacking footers, and a
                        // footer is only added back when more than three items exist.
                        binding.rvProducts.bindingAdapter.clearFooter()
                        // Reset so the collapsed first-three view and the footer arrow agree.
                        isProductExpanded = false
                        if (productList.size > 3) {
                            binding.rvProducts.bindingAdapter.addFooter(Footer)
                        }
                        binding.rvProducts.models = productList.take(3)
                    } ?: kotlin.run { emptyState = true }
                }
            } ?: kotlin.run { emptyState = true }
            // Shows the placeholder for a null response and for a null data list.
            if (emptyState) productLoadService.showCallback(EmptyCallback::class.java)
        }.finally {
            hideLoading()
        }
    }

    /**
     * ProductTypeSelector picks each product row's layout, so product rows can differ from the
     * fixed stats layout used by the other sections.
     */
    private fun setupProductRecyclerView() {
        binding.rvProducts.linear().setup {
            addType<StatsItem>(ProductTypeSelector(this@LinkContentsFragment))
            addType<Footer>(R.layout.recycle_item_expand_collapse_footer)

            onBind(ProductBindAction(this@LinkContentsFragment))

            onClick(R.id.iv_toggle) {
                isProductExpanded = !isProductExpanded
                binding.rvProducts.models = if (isProductExpanded) productList else productList.take(3)
            }
        }
    }

    /**
     * Requests button stats under the "links" segment. A null response leaves the previous list on
     * screen; a null or empty data list shows the placeholder.
     */
    private fun fetchButtonStats() {
        scopeNetLife {
            showLoading()

            val url =
                "https://api.example/v/5.5/anl/" + CommonUtils.getUid() + "/lnk/" + linkId + "/links" + "/data/days/" + dateInterval + "/"
            val statsResp = Get<StatsResp>(url, block = ButtonStatsPartBlock(this@LinkContentsFragment)).await()

            statsResp?.let { resp ->
                buttonTotalClick = 0
                if (resp.data.isNullOrEmpty()) {
                    buttonGroupLoadService.showCallback(EmptyCallback::class.java)
                } else {
                    buttonGroupLoadService.showSuccess()

                    val data = ArrayList<Int>()
                    // Each count entry is copied onto every button with the same id;
                    // TextUtils.equals also treats two null ids as equal. Buttons with no entry
                    // keep the count from the response.
                    for (itemStat in resp.data) {
                        data.add(itemStat.count)
                        buttonTotalClick += itemStat.count
                        resp.buttons?.takeIf(List<StatsItem>::isNotEmpty)?.map { session ->
                            if (TextUtils.equals(itemStat.id, session.id)) {
                                session.count = itemStat.count
                            }
                        }
                    }
                    // A null buttons list becomes an empty list, which leaves the section with no
                    // rows and no footer.
                    buttonList = resp.buttons?.sortedWith { o1, o2 -> o2.count.compareTo(o1.count) } ?: ArrayList()
                    binding.rvButtons.bindingAdapter.clearFooter()
                    isButtonGroupExpanded = false
                    if (buttonList.size > 3) {
                        binding.rvButtons.bindingAdapter.addFooter(Footer)
                    }
                    binding.rvButtons.models = buttonList.take(3)
                }
            }
        }.finally {
            hideLoading()
        }
    }

    /**
     * Same flow as fetchButtonStats, using the "graphic" segment and the links list of the
     * response.
     */
    private fun fetchGraphicStats() {
        scopeNetLife {
            showLoading()

            val url =
                "https://api.example/v/5.5/anl/" + CommonUtils.getUid() + "/lnk/" + linkId + "/graphic" + "/data/days/" + dateInterval + "/"
            val statsResp = Get<StatsResp>(url, block = GraphicStatsPartBlock(this@LinkContentsFragment)).await()

            statsResp?.let { resp ->
                graphicTotalClick = 0
                if (resp.data.isNullOrEmpty()) {
                    graphicLinkLoadService.showCallback(EmptyCallback::class.java)
                } else {
                    graphicLinkLoadService.showSuccess()

                    val data = ArrayList<Int>()
                    for (itemStat in resp.data) {
                        data.add(itemStat.count)
                        graphicTotalClick += itemStat.count

                        resp.links?.takeIf(List<StatsItem>::isNotEmpty)?.map { session ->
                            if (TextUtils.equals(itemStat.id, session.id)) {
                                session.count = itemStat.count
                            }
                        }
                    }
                    graphicLinkList = resp.links?.sortedWith { o1, o2 -> o2.count.compareTo(o1.count) } ?: ArrayList()
                    binding.rvLinks.bindingAdapter.clearFooter()
                    isGraphicExpanded = false
                    if (graphicLinkList.size > 3) {
                        binding.rvLinks.bindingAdapter.addFooter(Footer)
                    }
                    binding.rvLinks.models = graphicLinkList.take(3)
                }
            }
        }.finally {
            hideLoading()
        }
    }

    /**
     * Same flow as fetchButtonStats, using the "social" segment and the socials list of the
     * response.
     */
    private fun fetchSocialStats() {
        scopeNetLife {
            showLoading()

            val url =
                "https://api.example/v/5.5/anl/" + CommonUtils.getUid() + "/lnk/" + linkId + "/social" + "/data/days/" + dateInterval + "/"
            val statsResp = Get<StatsResp>(url, block = SocialStatsPartBlock(this@LinkContentsFragment)).await()
            statsResp?.let { resp ->
                socialTotalClick = 0
                if (resp.data.isNullOrEmpty()) {
                    socialLoadService.showCallback(EmptyCallback::class.java)
                } else {
                    socialLoadService.showSuccess()

                    val data = ArrayList<Int>()
                    for (itemStat in resp.data) {
                        data.add(itemStat.count)
                        socialTotalClick += itemStat.count

                        resp.socials?.takeIf(List<StatsItem>::isNotEmpty)?.map { session ->
                            if (TextUtils.equals(itemStat.id, session.id)) {
                                session.count = itemStat.count
                            }
                        }
                    }
                    socialList = resp.socials?.sortedWith { o1, o2 -> o2.count.compareTo(o1.count) } ?: ArrayList()
                    binding.rvSocials.bindingAdapter.clearFooter()
                    isSocialExpanded = false
                    if (socialList.size > 3) {
                        binding.rvSocials.bindingAdapter.addFooter(Footer)
                    }
                    binding.rvSocials.models = socialList.take(3)
                }
            }
        }.finally {
            hideLoading()
        }
    }

    /**
     * Loads only for paid users, and only the first time the view resumes; later resumes reuse the
     * data already shown.
     */
    override fun onResume() {
        super.onResume()
        if (CommonUtils.isPaidUser() && isFirstLoad) {
            lazyLoadData()
            isFirstLoad = false
        }
    }

    /**
     * Starts four independent requests. They share one loading dialog: each shows it if it is not
     * already showing, and each dismisses it in its finally block.
     */
    private fun lazyLoadData() {
        fetchButtonStats()
        fetchGraphicStats()
        fetchSocialStats()
        fetchProductStats()
    }

    /**
     * Fires for EventBus posts tagged "paymentSuccess"; the string payload is not read. It removes
     * the blur and loads every section.
     */
    @Subscriber(tag = "paymentSuccess")
    fun onPaymentSuccessEvent(s: String) {
        binding.groupBlur.visibility = View.GONE
        lazyLoadData()
    }

    /**
     * Creates the dialog lazily on the first call and reuses it afterwards. The isShowing check
     * avoids a second show when several requests start together.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(requireContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Unregisters from EventBus and drops the binding, so later reads of binding throw.
     * isFirstLoad is reset so the next view loads again on resume.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        _binding = null
        isFirstLoad = true
    }
}
