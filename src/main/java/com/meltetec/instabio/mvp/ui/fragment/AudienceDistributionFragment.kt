/*
 * Shows audience statistics for one link in four sections: traffic source, device and system each
 * as a ranked list, and location as a pager of city and region child fragments. onViewCreated
 * builds the views, registers with EventBus and blurs the content for users who have not paid. The
 * first onResume as a paid user, a payment-success event or a spinner choice calls fetchData with
 * a period code such as "7d". fetchData requests the four sections in turn, keeps positive counts,
 * sorts them in descending order and shows the top three rows, adding an expand footer when there
 * are more. Each load resets the shared totals, full lists and expanded flags, which other classes
 * in the module can reach because they are internal.
 */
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
import com.blankj.utilcode.util.StringUtils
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
import com.meltetec.instabio.databinding.FragmentAudienceDistributionBinding
import com.meltetec.instabio.mvp.model.entity.DatePeriod
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.LocationResp
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.SourceModel
import com.meltetec.instabio.mvp.model.entity.SystemModel
import com.meltetec.instabio.mvp.model.entity.SystemStatisticsResp
import com.meltetec.instabio.mvp.ui.activity.AudienceAnalysisActivity
import com.meltetec.instabio.mvp.ui.activity.AudienceFragDetailsActivity
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import com.meltetec.instabio.mvp.ui.adapter.DateSpinnerAdapter
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class AudienceDistributionFragment : Fragment() {

    private var _binding: FragmentAudienceDistributionBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    internal val binding get() = _binding!!

    /**
     * Source and device totals are sums of the positive counts kept by fetchData, while the system
     * total is copied from the response. Each is reset only when its response is non-null.
     */
    internal var sourceTotalVisit = 0
    internal var deviceTotalVisit = 0
    internal var systemTotalVisit = 0

    /**
     * Taken from the arguments newInstance was given. Without arguments they are re-read from the
     * host on every access; any host other than these two activities fails the cast in the else
     * branch.
     */
    private val linkId get() = arguments?.getString("linkId") ?: if (activity is AudienceAnalysisActivity) {
        (activity as AudienceAnalysisActivity).getLinkId()
    } else {
        (activity as AudienceFragDetailsActivity).getLinkId()
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so when arguments exist without "linkType" this
     * yields 0 and the host is never asked. The host fallback runs only when arguments are null.
     */
    internal val part get() = arguments?.getInt("linkType") ?: if (activity is AudienceAnalysisActivity) {
        (activity as AudienceAnalysisActivity).getPart()
    } else {
        (activity as AudienceFragDetailsActivity).getPart()
    }

    /**
     * Full sorted data for each section; the adapters start with only the first three entries.
     */
    internal var sourceList = listOf<SourceModel>()
    internal var deviceList = listOf<SystemModel>()
    internal var systemList = listOf<SystemModel>()

    /**
     * Set back to false on every successful load, to match the collapsed three-row list that
     * fetchData binds.
     */
    internal var isSourceExpanded = false
    internal var isDeviceExpanded = false
    internal var isSystemExpanded = false

    /**
     * Assigned in setupLoadService, which onViewCreated runs before anything can call fetchData.
     */
    private lateinit var sourceLoadService: LoadService<*>
    private lateinit var deviceLoadService: LoadService<*>
    private lateinit var systemLoadService: LoadService<*>
    private lateinit var locationLoadService: LoadService<*>
    /**
     * Built on first use in showLoading and reused after that.
     */
    private var loadingDialog: QMUITipDialog? = null

    /**
     * Lazy, so the instance the pager shows is the same one that fetchData later feeds with
     * setData.
     */
    private val cityFragment: CityFragment by lazy {
        // Looks first for a CityFragment already held by the child manager, for example one
        // restored after recreation, so that the pager and fetchData do not end up with two
        // different instances.
        childFragmentManager.fragments.filterIsInstance<CityFragment>().firstOrNull() ?: CityFragment.newInstance()
    }

    private val regionFragment: RegionFragment by lazy {
        childFragmentManager.fragments.filterIsInstance<RegionFragment>().firstOrNull() ?: RegionFragment.newInstance()
    }

    companion object {
        /**
         * Callers put "linkId" and "linkType" in the bundle; without them both values come from
         * the host activity.
         */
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

        // Paired with the unregister in onDestroyView, so payment events reach this fragment only
        // while its binding exists.
        EventBus.getDefault().register(this)

        // The load services must wrap the lists before any fetch runs. setupViewPager is the first
        // to touch the lazy child fragments, so it creates them.
        setupLoadService()
        initSpinner()
        setupViewPager()
        setupSourceRecyclerView()
        setupDeviceRecyclerView()
        setupSystemRecyclerView()

        initEvents()

        // The blur is hidden again only by onPaymentSuccessEvent.
        if (!CommonUtils.isPaidUser()) {
            binding.groupBlur.visibility = View.VISIBLE
        }
    }

    private
    fun initEvents() {
        // rb_city selects page 0 and any other button selects page 1, which matches the
        // city-then-region order in setupViewPager.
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
        // Swiping is turned off, so pages change only through the radio group.
        binding.viewPager.setCanScroll(false)
        // Uses the child fragment manager and returns the same two instances that fetchData later
        // feeds.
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
                // Resizes the pager for the selected page, because the city and region pages can
                // differ in height.
                binding.viewPager.resetHeight(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * The footer stays in the adapter, so each toggle only swaps the rows between all entries and
     * the first three.
     */
    private
    fun setupSystemRecyclerView() {
        binding.rvSystems.linear().setup {
            // Two view types: system rows and the single Footer object that toggles between
            // expanded and collapsed.
            addType<SystemModel>(R.layout.recycle_item_system)
            addType<Footer>(R.layout.recycle_item_expand_collapse_footer)
            onBind(SystemOnBind(this@AudienceDistributionFragment))
            onClick(R.id.iv_toggle, block = SystemExpandToggle(this@AudienceDistributionFragment))
        }
    }

    private
    fun setupDeviceRecyclerView() {
        // Same layout and footer scheme as the system list, with handlers for device data.
        binding.rvDevices.linear().setup {
            addType<SystemModel>(R.layout.recycle_item_system)
            addType<Footer>(R.layout.recycle_item_expand_collapse_footer)
            onBind(DeviceItemBinder(this@AudienceDistributionFragment))
            onClick(R.id.iv_toggle, block = DeviceExpandClickListener(this@AudienceDistributionFragment))
        }
    }

    private fun setupSourceRecyclerView() {
        // Source rows use their own item layout but share the expand footer with the other two
        // lists.
        binding.rvSources.linear().setup {
            addType<SourceModel>(R.layout.recycle_item_source_stats)
            addType<Footer>(R.layout.recycle_item_expand_collapse_footer)
            onBind(SourceItemBinder(this@AudienceDistributionFragment))
            onClick(R.id.iv_toggle, block = SourceExpandClickListener(this@AudienceDistributionFragment))
        }
    }

    /**
     * Returns an icon URL for a source key. A null or empty key gets one fallback icon, and an
     * unmatched key gets a different one. Matching ignores case, so "DIRECT" lowercases to
     * "direct" and selects that case.
     */
    internal fun getIconUri(source: String?): String {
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
     * @param showLoading 是否显示加载框
     */
    private fun fetchData(dateInterval: String, showLoading: Boolean = false) {
        // The requests run one after another in a lifecycle-bound scope. A null response leaves
        // that section's previous content and empty state as they were; if one throws, the lines
        // after it do not run, but finally still hides the dialog.
        scopeNetLife {
            // Only spinner-driven loads show the dialog; the first load and loads after payment
            // run without it.
            if (showLoading) showLoading()

            // source
            val source = Get<Map<String, Int>>("https://api.linkstats.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/${linkId}/source/data/days/$dateInterval/") {
                // The link type goes on the request as the "part" query parameter.
                addQuery("part", part)
            }.await()

            if (source != null) {
                sourceTotalVisit = 0
                val list = arrayListOf<SourceModel>()
                // For example, {"a":5,"b":0,"c":12} keeps a(5) and c(12), drops b, and gives
                // sourceTotalVisit 17.
                source.keys.forEach {
                    val value = source[it] ?: 0
                    if (value > 0) {
                        list.add(SourceModel(it, value))
                        sourceTotalVisit += value
                    }
                }
                if (list.isEmpty()) {
                    sourceLoadService.showCallback(EmptyCallback::class.java)
                } else {
                    sourceLoadService.showSuccess()
                    // The footer is removed before it can be added again, so repeated loads never
                    // leave two footers.
                    binding.rvSources.bindingAdapter.clearFooter(false)
                    isSourceExpanded = false
                    // Sorts by visitCount in descending order; with the example above the order
                    // becomes c(12), a(5).
                    sourceList = list.sortedWith { a, b -> b.visitCount.compareTo(a.visitCount) }
                    // The footer appears only with four or more entries; exactly three shows all
                    // rows with no toggle.
                    if (sourceList.size > 3) {
                        binding.rvSources.bindingAdapter.addFooter(Footer)
                    }
                    // Starts collapsed at three rows, in line with isSourceExpanded being reset
                    // above.
                    binding.rvSources.models = sourceList.take(3)
                }
            }

            // devices
            val device = Get<Map<String, Int>>("https://api.linkstats.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/${linkId}/device/data/days/$dateInterval/",
                block = DevicePartQuery(this@AudienceDistributionFragment)).await()

            if (device != null) {
                deviceTotalVisit = 0
                val list = arrayListOf<SystemModel>()
                device.keys.forEach {
                    val value = device[it] ?: 0
                    if (value > 0) {
                        deviceTotalVisit += value
                        // upperFirstLetter turns "android" into "Android" for display.
                        list.add(SystemModel(StringUtils.upperFirstLetter(it), value))
                    }
                }
                if (list.isEmpty()) {
                    deviceLoadService.showCallback(EmptyCallback::class.java)
                } else {
                    deviceLoadService.showSuccess()
                    binding.rvDevices.bindingAdapter.clearFooter(false)
                    isDeviceExpanded = false
                    deviceList = list.sortedWith { a, b -> b.visitCount.compareTo(a.visitCount) }
                    if (deviceList.size > 3) {
                        binding.rvDevices.bindingAdapter.addFooter(Footer)
                    }
                    binding.rvDevices.models = deviceList.take(3)
                }
            }

                // system
                val system = Get<SystemStatisticsResp>("https://api.linkstats.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/${linkId}/system/data/days/$dateInterval/",
                    block = SystemRequestPartQuery(this@AudienceDistributionFragment)).await()

                if (system != null) {
                    systemTotalVisit = 0
                    // For systems the empty state depends on the server's total, not on how many
                    // rows survive filtering.
                    if (system.total == 0) {
                        systemLoadService.showCallback(EmptyCallback::class.java)
                    } else {
                        systemLoadService.showSuccess()
                        binding.rvSystems.bindingAdapter.clearFooter(false)
                        isSystemExpanded = false
                        // Copied from the response rather than summed from the rows, unlike the
                        // source and device totals.
                        systemTotalVisit = system.total
                        val data = system.data

                        // If data is null while total is non-zero, the success view shows, but
                        // systemList and the bound rows keep their previous contents.
                        if (data != null) {
                            val list = arrayListOf<SystemModel>()
                            data.keys.forEach {
                                val value = data[it] ?: 0
                                if (value > 0) {
                                    list.add(SystemModel(StringUtils.upperFirstLetter(it), value))
                                }
                            }
                            systemList = list.sortedWith { a, b -> b.visitCount.compareTo(a.visitCount) }
                            if (systemList.size > 3) {
                                binding.rvSystems.bindingAdapter.addFooter(Footer)
                            }
                            binding.rvSystems.models = systemList.take(3)
                        }
                    }
                }

            // location
            val location = Get<LocationResp>("https://api.linkstats.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/${linkId}/location/data/days/$dateInterval/") {
                addQuery("part", part)
            }.await()

            if (location != null) {
                // Both children receive data on every non-null response, even when their part is
                // null.
                cityFragment.setData(location.city)
                regionFragment.setData(location.cn)
                // Only the city visits decide the location empty state; when city is null the
                // location load service keeps its previous state.
                location.city?.let { city ->
                    if (city.visit.isNullOrEmpty()) {
                        locationLoadService.showCallback(EmptyCallback::class.java)
                    } else {
                        locationLoadService.showSuccess()
                    }
                }
            }
        }.finally {
            // Runs on success, on failure and on cancellation, so a dialog opened at the start is
            // always dismissed.
            hideLoading()
        }
    }

    private fun setupLoadService() {
        // Wraps each list so that it can swap to the empty layout; the callback sets that layout's
        // image every time it is shown.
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
        // The options appear in this order, and only the second is marked true.
        dataSet.add(DatePeriod(getString(R.string._24_hours), false))
        dataSet.add(DatePeriod(getString(R.string.last_7_days), true))
        dataSet.add(DatePeriod(getString(R.string.last_30_days), false))
        dataSet.add(DatePeriod(getString(R.string.last_90_days), false))
        dataSet.add(DatePeriod(getString(R.string.last_180_days), false))

        binding.spinnerDateSort.setSpinnerAdapter(DateSpinnerAdapter(binding.spinnerDateSort))
        binding.spinnerDateSort.setItems(dataSet)
        // Index 1 is the 7-day option, which matches the "7d" that lazyLoadData requests.
        binding.spinnerDateSort.selectItemByIndex(1)

        binding.spinnerDateSort.setOnClickListener {
            // The dropdown opens 5 dp below the spinner, converted to pixels.
            binding.spinnerDateSort.showOrDismiss(yOff = SizeUtils.dp2px(5f))
        }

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

            // A spinner change always refetches every section and shows the loading dialog.
            fetchData(newText, true)
        }
    }

    /**
     * Gives other classes access to the pager, for example to call resetHeight.
     */
    fun getViewPager(): AutoHeightViewPager = binding.viewPager

    override fun onResume() {
        super.onResume()

        if (CommonUtils.isPaidUser()) {
            // Only the first onResume as a paid user loads data; later resumes don't refresh, and
            // a user who hasn't paid loads nothing here.
            if (isFirstLoad) {
                lazyLoadData()
                isFirstLoad = false
            }
        }
    }

    /**
     * Starts true and is cleared only in onResume after the first load.
     */
    private var isFirstLoad = true

    private
    fun lazyLoadData() {
        fetchData("7d")
    }

    @Subscriber(tag = "paymentSuccess")
    fun onPaymentSuccessEvent(message: String) {
        binding.groupBlur.visibility = View.GONE
        lazyLoadData()
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(requireContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }

        // Skips show when the dialog is already visible, because overlapping spinner loads reuse
        // the one dialog.
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    private fun hideLoading() {
        // Does nothing when the dialog was never created.
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters before the binding is cleared, so no event handler runs against a null
        // binding.
        EventBus.getDefault().unregister(this)
        // Releases the view binding, since the fragment can outlive its view.
        _binding = null
    }
}
