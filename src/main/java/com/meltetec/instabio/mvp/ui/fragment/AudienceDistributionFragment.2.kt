package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.EmptyCallback
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.FragmentAudienceDistributionBinding
import com.meltetec.instabio.mvp.model.entity.DatePeriod
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.SourceModel
import com.meltetec.instabio.mvp.model.entity.SystemModel
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import com.meltetec.instabio.mvp.ui.adapter.DateSpinnerAdapter
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Shows the source, device and system breakdowns plus a city/region pager for one link. Users who
 * have not paid see a blur overlay with an upgrade button.
 */
class AudienceDistributionFragment : Fragment() {

    private var _binding: FragmentAudienceDistributionBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val linkId: String by lazy { arguments?.getString("linkId") ?: "" }
    private val part by lazy { arguments?.getInt("linkType") ?: 1 }
    private val cityFragment by lazy { CityFragment() }
    private val regionFragment by lazy { RegionFragment() }
    private lateinit var sourceLoadService: LoadService<*>
    private lateinit var deviceLoadService: LoadService<*>
    private lateinit var systemLoadService: LoadService<*>
    private lateinit var locationLoadService: LoadService<*>
    /**
     * Hold the full results; while collapsed, the adapters show only the first three rows plus a
     * footer.
     */
    private var sourceList: List<SourceModel> = mutableListOf()
    private var deviceList: List<SystemModel> = mutableListOf()
    private var systemList: List<SystemModel> = mutableListOf()
    private var isSourceExpanded = false
    private var isDeviceExpanded = false
    private var isSystemExpanded = false
    private var loadingDialog: QMUITipDialog? = null

    companion object {
        fun newInstance(bundle: Bundle): AudienceDistributionFragment {
            val fragment = AudienceDistributionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAudienceDistributionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with unregister in onDestroyView, so events arrive only while the binding exists.
        EventBus.getDefault().register(this)

        // Must run before any fetch, since fetchData uses these lateinit load services.
        setupLoadService()
        initSpinner()
        setupViewPager()
        setupSourceRecyclerView()
        setupDeviceRecyclerView()
        setupSystemRecyclerView()

        initEvents()

        if (!CommonUtils.isPaidUser()) {
            binding.groupBlur.visibility = View.VISIBLE
        }
    }

    private
    fun initEvents() {
        // The city button selects page 0 and any other checked id selects page 1, matching the
        // order of the pager's fragment list.
        binding.rgTab.setOnCheckedChangeListener { _, checkedId ->
            binding.viewPager.currentItem = if (checkedId == R.id.rb_city) 0 else 1
        }

        binding.btnUpgrade.setOnClickListener {
            EventManager.sendEvent("anlpro_audience")
            PurchaseActivity.start(requireContext(), ProSource.AnlAudience.value)
        }
    }

    private
    fun setupViewPager() {
        val fragments = listOf(cityFragment, regionFragment)
        // Swiping is off, so pages change only through the radio group.
        binding.viewPager.setCanScroll(false)
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Resizes the pager to the selected page's height.
                binding.viewPager.resetHeight(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private
    fun setupSystemRecyclerView() {
        binding.rvSystems.linear().setup {
            addType<SystemModel>(R.layout.recycle_item_system)
            addType<Footer>(R.layout.recycle_item_expand_collapse_footer)
            onBind {
                // The footer arrow points up while the list is expanded
                if (itemViewType == R.layout.recycle_item_expand_collapse_footer) {
                    findView<View>(R.id.iv_toggle).rotation = if (isSystemExpanded) 180f else 0f
                }
            }
            // Rebuilds the rows on each toggle. With five items, collapsed shows 3 rows + footer =
            // 4, and expanded shows 5 + footer = 6. The footer only exists when there are more
            // than three rows.
            onClick(R.id.iv_toggle) {
                isSystemExpanded = !isSystemExpanded
                this@setup.models = if (isSystemExpanded) {
                    systemList + Footer("收起")
                } else {
                    systemList.take(3) + Footer("展开")
                }
            }
        }
    }

    private
    fun setupDeviceRecyclerView() {
        binding.rvDevices.linear().setup {
            addType<SystemModel>(R.layout.recycle_item_system)
            addType<Footer>(R.layout.recycle_item_expand_collapse_footer)
            onBind {
                // The footer arrow points up while the list is expanded
                if (itemViewType == R.layout.recycle_item_expand_collapse_footer) {
                    findView<View>(R.id.iv_toggle).rotation = if (isDeviceExpanded) 180f else 0f
                }
            }
            onClick(R.id.iv_toggle) {
                isDeviceExpanded = !isDeviceExpanded
                this@setup.models = if (isDeviceExpanded) {
                    deviceList + Footer("收起")
                } else {
                    deviceList.take(3) + Footer("展开")
                }
            }
        }
    }

    private fun setupSourceRecyclerView() {
        binding.rvSources.linear().setup {
            addType<SourceModel>(R.layout.recycle_item_source_stats)
            addType<Footer>(R.layout.recycle_item_expand_collapse_footer)
            onBind {
                // The footer arrow points up while the list is expanded
                if (itemViewType == R.layout.recycle_item_expand_collapse_footer) {
                    findView<View>(R.id.iv_toggle).rotation = if (isSourceExpanded) 180f else 0f
                }
            }
            onClick(R.id.iv_toggle) {
                isSourceExpanded = !isSourceExpanded
                this@setup.models = if (isSourceExpanded) {
                    sourceList + Footer("收起")
                } else {
                    sourceList.take(3) + Footer("展开")
                }
            }
        }
    }

    /**
     * Sums of the per-row counts for the current period; each fetch resets them before adding.
     */
    private var sourceTotalVisit = 0
    private var deviceTotalVisit = 0
    private var systemTotalVisit = 0

    /**
     * Matching ignores case. A null or empty source gets the social "other" icon; an unrecognised
     * name gets a separate generic icon.
     */
    private fun getIconUri(source: String?): String {
        if (source.isNullOrEmpty()) return "https://cdn.example/icons/social/other.png"

        return when (source.lowercase()) {
            "direct" -> {
                "https://cdn.example/icons/as-direct.png"
            }
            "lemon8" -> {
                "https://cdn.example/icons/social/lemon8.png"
            }
            "youtube" -> {
                "https://cdn.example/icons/social/youtube.png"
            }
            "tiktok" -> {
                "https://cdn.example/icons/social/tiktok.png"
            }
            "pinterest" -> {
                "https://cdn.example/icons/social/pinterest.png"
            }
            "fb" -> {
                "https://cdn.example/icons/social/facebook.png"
            }
            "tw" -> {
                "https://cdn.example/icons/social/twitter.png"
            }
            "ins" -> {
                "https://cdn.example/icons/social/instagram.png"
            }
            else -> "https://cdn.example/icons/as-other.png"
        }
    }

    /**
     * The three requests run one after another in a lifecycle-bound scope. If one throws, the
     * lines after it in the block do not run, but finally still hides the dialog.
     */
    private fun fetchData(dateInterval: String, showLoading: Boolean = false) {
        scopeNetLife {
            if (showLoading) showLoading()

            val sourceAnalyticsReportDto =
                Apic.getSourceAnalyticsReport(linkId, SerialParams(dateInterval))
            // A blank message counts as success. Any other message shows the empty state for this
            // section only, and the next request still runs.
            if (sourceAnalyticsReportDto.message == "") {
                sourceLoadService.showSuccess()
                // Reset so a new period does not add onto the previous period's total.
                sourceTotalVisit = 0
                sourceAnalyticsReportDto.`as`.sortedTraceSourceCounts.forEach {
                    sourceTotalVisit += it.count
                }

                val list = arrayListOf<SourceModel>()
                sourceAnalyticsReportDto.`as`.sortedTraceSourceCounts.forEach {
                    list.add(
                        SourceModel(
                            it.visits,
                            it.icon,
                            it.percentage,
                            getIconUri(it.source)
                        )
                    )
                }

                // Every row gets the same grand total. For counts 6, 3 and 1, each row carries 10.
                list.forEach {
                    it.total = sourceTotalVisit
                }

                sourceList = list
                // New data always starts collapsed so the footer arrow matches the rows shown.
                isSourceExpanded = false

                // More than three rows shows the first three plus an expand footer; three or fewer
                // shows all rows with no footer.
                if (list.size > 3) {
                    binding.rvSources.bindingAdapter
                        .models = list.take(3) + Footer("展开")
                } else {
                    binding.rvSources.bindingAdapter.models = list
                }
            } else {
                sourceLoadService.showCallback(EmptyCallback::class.java)
            }

            val deviceDistributionReportDto =
                Apic.getDeviceDistributionReport(linkId, SerialParams(dateInterval))
            if (deviceDistributionReportDto.message == "") {
                deviceLoadService.showSuccess()
                deviceTotalVisit = 0
                deviceDistributionReportDto.deviceDistribution.result.deviceTypeCounts.forEach {
                    deviceTotalVisit += it.count
                }

                val list = arrayListOf<SystemModel>()
                deviceDistributionReportDto.deviceDistribution.result.deviceTypeCounts.forEach {
                    list.add(
                        SystemModel(
                            it.total,
                            it.percentage,
                            it.model
                        )
                    )
                }

                list.forEach {
                    it.totalVisit = deviceTotalVisit
                }

                deviceList = list
                isDeviceExpanded = false

                if (list.size > 3) {
                    binding.rvDevices.bindingAdapter
                        .models = list.take(3) + Footer("展开")
                } else {
                    binding.rvDevices.bindingAdapter.models = list
                }
            } else {
                deviceLoadService.showCallback(EmptyCallback::class.java)
            }

            val categoryPercentageDto =
                Apic.getCategoryPercentageReport(linkId, SerialParams(dateInterval))
            if (categoryPercentageDto.message == "") {
                systemLoadService.showSuccess()
                val list = arrayListOf<SystemModel>()
                systemTotalVisit = 0
                categoryPercentageDto.systemDistribution.result.type.forEach {
                    systemTotalVisit += it.count
                }
                categoryPercentageDto.systemDistribution.result.type.forEach {
                    // Unlike the other two sections, the total is passed through the constructor
                    // rather than assigned after building the list.
                    list.add(SystemModel(it.count, it.percentage, it.type, systemTotalVisit))
                }

                systemList = list
                isSystemExpanded = false

                if (list.size > 3) {
                    binding.rvSystems.bindingAdapter
                        .models = list.take(3) + Footer("展开")
                } else {
                    binding.rvSystems.bindingAdapter.models = list
                }
            } else {
                systemLoadService.showCallback(EmptyCallback::class.java)
            }
        }.finally {
            hideLoading()
        }
    }


    /**
     * Each section is wrapped separately, so one section's empty state leaves the others visible.
     */
    private fun setupLoadService() {
        sourceLoadService = LoadSir.getDefault().register(binding.rvSources, null)
            .setCallBack(EmptyCallback::class.java) { _, view ->
                view.findViewById<ImageView>(R.id.iv_empty)
                    .setImageResource(R.drawable.img_stats_empty)
            }
        deviceLoadService = LoadSir.getDefault().register(binding.rvDevices, null)
            .setCallBack(EmptyCallback::class.java) { _, view ->
                view.findViewById<ImageView>(R.id.iv_empty)
                    .setImageResource(R.drawable.img_stats_empty)
            }
        systemLoadService = LoadSir.getDefault().register(binding.rvSystems, null)
            .setCallBack(EmptyCallback::class.java) { _, view ->
                view.findViewById<ImageView>(R.id.iv_empty)
                    .setImageResource(R.drawable.img_stats_empty)
            }
        locationLoadService = LoadSir.getDefault().register(binding.viewPager, null)
            .setCallBack(EmptyCallback::class.java) { _, view ->
                view.findViewById<ImageView>(R.id.iv_empty)
                    .setImageResource(R.drawable.img_stats_empty)
            }
    }

    private fun initSpinner() {
        val dataSet = mutableListOf<DatePeriod>()
        dataSet.add(DatePeriod(getString(R.string._24_hours), false))
        // The flag marks 7 days, the entry at index 1, which matches selectItemByIndex(1) and the
        // "7d" used by the first load.
        dataSet.add(DatePeriod(getString(R.string.last_7_days), true))
        dataSet.add(DatePeriod(getString(R.string.last_30_days), false))
        dataSet.add(DatePeriod(getString(R.string.last_90_days), false))
        dataSet.add(DatePeriod(getString(R.string.last_180_days), false))

        binding.spinnerDateSort.setSpinnerAdapter(DateSpinnerAdapter(binding.spinnerDateSort))
        binding.spinnerDateSort.setItems(dataSet)
        // The selection is made before the listener is attached, so it triggers no fetch; the
        // first load happens in onResume.
        binding.spinnerDateSort.selectItemByIndex(1)

        binding.spinnerDateSort.setOnClickListener {
            binding.spinnerDateSort.showOrDismiss(yOff = SizeUtils.dp2px(5f))
        }

        // The period is found by comparing display text against the same string resources.
        // Unmatched text falls back to "7d".
        binding.spinnerDateSort.setOnSpinnerItemSelectedListener<DatePeriod> { _,_,_,newItem ->
            val newText = when (newItem.period) {
                getString(R.string._24_hours) -> {
                    "24h"
                }
                getString(R.string.last_7_days) -> {
                    "7d"
                }
                getString(R.string.last_30_days) -> {
                    "30d"
                }
                getString(R.string.last_90_days) -> {
                    "90d"
                }
                getString(R.string.last_180_days) -> {
                    "180d"
                }
                else -> "7d"
            }

            // Only user-driven changes show the loading dialog.
            fetchData(newText, true)
        }
    }

    fun getViewPager(): AutoHeightViewPager = binding.viewPager

    /**
     * Loads only for paid users, and only once. isFirstLoad stays true for others, so a later
     * resume after paying still loads.
     */
    override fun onResume() {
        super.onResume()

        if (CommonUtils.isPaidUser()) {
            if (isFirstLoad) {
                lazyLoadData()
                isFirstLoad = false
            }
        }
    }

    private var isFirstLoad = true

    private
    fun lazyLoadData() {
        fetchData("7d")
    }

    /**
     * Removes the overlay and loads data immediately, without waiting for a resume.
     */
    @Subscriber(tag = "paymentSuccess")
    fun onPaymentSuccessEvent(message: String) {
        binding.groupBlur.visibility = View.GONE
        lazyLoadData()
    }

    /**
     * The dialog is built once and reused; show is skipped if it is already on screen.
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregister before dropping the binding so no event handler touches a null binding.
        EventBus.getDefault().unregister(this)
        _binding = null
    }
}
