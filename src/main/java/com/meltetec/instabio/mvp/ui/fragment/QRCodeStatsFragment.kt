/*
 * Shows scan statistics for one QR link: a bar chart of scans per period, the change against the
 * previous total, a device-system ranking and city/region breakdowns. Picking a spinner period,
 * the first resume for paid users, or a paymentSuccess event all lead to fetchData. fetchData runs
 * three requests in order and writes their results into the chart, the system RecyclerView and the
 * two child fragments. The adapter callbacks read the fields isSystemExpanded, systemList and
 * systemTotalVisit, which fetchData rewrites on each load. All view access goes through binding,
 * so it only works between onCreateView and onDestroyView.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.utils.*
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.google.android.material.color.MaterialColors
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.EmptyCallback
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.KotlinUtils
import com.meltetec.instabio.databinding.FragmentQrCodeStatsBinding
import com.meltetec.instabio.databinding.RecycleItemExpandCollapseFooterBinding
import com.meltetec.instabio.databinding.RecycleItemSystemBinding
import com.meltetec.instabio.mvp.model.entity.DatePeriod
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.LocationResp
import com.meltetec.instabio.mvp.model.entity.NewPVStatsResponse
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.SystemModel
import com.meltetec.instabio.mvp.model.entity.SystemStatisticsResp
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import com.meltetec.instabio.mvp.ui.adapter.DateSpinnerAdapter
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager
import com.meltetec.instabio.mvp.ui.widget.CustomMarkView
import kotlin.math.abs
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class QRCodeStatsFragment : Fragment() {

    private var _binding: FragmentQrCodeStatsBinding? = null
    /**
     * Throws if used after onDestroyView has cleared _binding, so callbacks that arrive late must
     * not touch views through it.
     */
    private val binding get() = _binding!!
    private lateinit var systemLoadService: LoadService<*>
    private lateinit var locationLoadService: LoadService<*>
    private var loadingDialog: QMUITipDialog? = null
    /**
     * An empty string is used when there are no arguments or no "linkId" key, and it is placed
     * into each request path as it stands.
     */
    private val linkId: String by lazy { arguments?.getString("linkId") ?: "" }
    /**
     * Falls back to 1 only when arguments is null; Bundle.getInt returns 0 when the bundle exists
     * but lacks "linkType".
     */
    private val part: Int by lazy { arguments?.getInt("linkType") ?: 1 }
    /**
     * Created lazily and reused, so the instance the pager shows is the same one fetchData later
     * passes data to.
     */
    private val cityFragment: CityFragment by lazy { CityFragment.newInstance() }
    private val regionFragment: RegionFragment by lazy { RegionFragment.newInstance() }
    /**
     * Read by onBind to pick the footer icon and flipped by the footer click; fetchData resets it
     * to false on every non-empty load.
     */
    var isSystemExpanded = false
    var systemList = listOf<SystemModel>()
    /**
     * Denominator for the percentage and progress bar of every system row; it stays 0 when the
     * response total is 0.
     */
    var systemTotalVisit = 0
    /**
     * The last touch position seen by the chart's touch listener, used to compare horizontal and
     * vertical movement between events.
     */
    var lastX = 0f
    var lastY = 0f
    /**
     * Set back to true in onDestroyView, so each newly created view loads once on its first
     * resume.
     */
    private var isFirstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQrCodeStatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers for the @Subscriber handler; onDestroyView unregisters, so each registration
        // is matched by one unregistration.
        EventBus.getDefault().register(this)
        // Must run before any fetch, because fetchData calls showCallback and showSuccess on both
        // load services.
        setupLoadService()
        initSpinner()
        initBarChart()
        setupSystemRecyclerView()
        setupViewPager()
        initEvents()
        if (!CommonUtils.isPaidUser()) {
            binding.groupBlur.visibility = View.VISIBLE
        }
    }

    private fun initEvents() {
        // The index mapping must match the order of the list in setupViewPager: city at 0, region
        // at 1.
        binding.rgTab.setOnCheckedChangeListener { _, checkedId ->
            binding.viewPager.currentItem = if (checkedId == R.id.rb_city) 0 else 1
        }
        binding.btnUpgrade.setOnClickListener {
            EventManager.sendEvent("anlpro_qr")
            PurchaseActivity.start(requireContext(), ProSource.AnlQRCode.value)
        }
    }

    private fun setupViewPager() {
        val fragments = listOf(cityFragment, regionFragment)
        binding.viewPager.setCanScroll(false)
        // With this behavior only the visible page's fragment reaches RESUMED, while the other
        // stays at STARTED.
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount() = fragments.size
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            override fun onPageSelected(position: Int) {
                // Called with the page that was just selected, after either tab switch or
                // programmatic change.
                binding.viewPager.resetHeight(position)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
    }

    private fun setupLoadService() {
        // Wraps rvSystems in a LoadSir container and swaps the empty-state image whenever
        // EmptyCallback is shown.
        systemLoadService =
            LoadSir.getDefault().register(binding.rvSystems, null).setCallBack(EmptyCallback::class.java) { _, view ->
                val ivEmpty: ImageView = view.findViewById(R.id.iv_empty)
                ivEmpty.setImageResource(R.drawable.img_stats_empty)
            }
        locationLoadService =
            LoadSir.getDefault().register(binding.viewPager, null).setCallBack(EmptyCallback::class.java) { _, view ->
                val ivEmpty: ImageView = view.findViewById(R.id.iv_empty)
                ivEmpty.setImageResource(R.drawable.img_stats_empty)
            }
    }

    private fun initBarChart() {
        binding.barChartScan.apply {
            description.isEnabled = false
            legend.isEnabled = false
            isDragEnabled = true
            animateXY(1000, 1000)
            setExtraOffsets(0f, 0f, 0f, 20f)
            val matrix = viewPortHandler.matrixTouch
            val touchScale = 3f
            // Replaces the chart's default touch listener with a subclass that passes the chart's
            // touch matrix and 3f as the drag trigger distance, so panning still works while
            // parent interception is controlled.
            onTouchListener = object : BarLineChartTouchListener(this, matrix, touchScale) {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // 记录X和Y初始值
                            lastX = event.x
                            lastY = event.y
                            // 按下，父类控件不处理滑动
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            return super.onTouch(v, event)
                        }

                        MotionEvent.ACTION_UP -> {
                            // 松手，父类控件恢复处理滑动
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return super.onTouch(v, event)
                        }

                        // Example: a move of dx=12, dy=4 keeps the parent from intercepting, so
                        // the chart pans; dx=3, dy=10 lets the parent scroll vertically. A tie
                        // counts as vertical.
                        MotionEvent.ACTION_MOVE -> {
                            // 移动，收到Y坐标移动的影响比较小时才处理滑动
                            val newX = event.x
                            val newY = event.y
                            val dx = abs(newX - lastX)
                            val dy = abs(newY - lastY)
                            val scrollX = (dx > dy)
                            v.parent.requestDisallowInterceptTouchEvent(scrollX)
                            // Storing the new position makes each comparison use only the movement
                            // since the previous event, not since the finger went down.
                            lastX = newX
                            lastY = newY
                            return super.onTouch(v, event)
                        }
                    }
                    return super.onTouch(v, event)
                }
            }
            xAxis.apply {
                textColor = MaterialColors.getColor(
                    requireContext(),
                    android.R.attr.textColorPrimary,
                    ContextCompat.getColor(requireContext(), R.color.dark_grey)
                )
                typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
                labelRotationAngle = -30f
                setDrawGridLines(false)
                position = XAxis.XAxisPosition.BOTTOM
                // Keeps axis labels at whole indices, so each bar gets at most one date label.
                granularity = 1f
                // Bars sit on integer x values, so the -0.5 minimum here and the size - 0.5
                // maximum set in invalidateBarChart leave half a slot on each side.
                axisMinimum = -0.5f
            }
            axisLeft.apply {
                textColor = MaterialColors.getColor(
                    requireContext(),
                    android.R.attr.textColorPrimary,
                    ContextCompat.getColor(requireContext(), R.color.dark_grey)
                )
                setDrawGridLines(true)
                granularity = 1f
                // Counts cannot be negative, so the axis is fixed to start at zero.
                axisMinimum = 0f
                enableGridDashedLine(10f, 10f, 0f)
            }
            axisRight.isEnabled = false
        }
    }

    private fun setupSystemRecyclerView() {
        binding.rvSystems.linear().setup {
            addType<SystemModel>(R.layout.recycle_item_system)
            addType<Footer>(R.layout.recycle_item_expand_collapse_footer)
            onBind {
                when (itemViewType) {
                    R.layout.recycle_item_expand_collapse_footer -> {
                        val binding = getBinding<RecycleItemExpandCollapseFooterBinding>()
                        binding.ivToggle.setImageResource(
                            if (isSystemExpanded) R.drawable.ic_expand_less_24dp else R.drawable.ic_expand_more_24dp
                        )
                    }

                    R.layout.recycle_item_system -> {
                        val model = getModel<SystemModel>()
                        val binding = getBinding<RecycleItemSystemBinding>()
                        // Ranks are 1-based and follow adapter order, which is the list sorted by
                        // descending visit count.
                        binding.tvNo.text = "${bindingAdapterPosition + 1}."
                        binding.tvSystem.text = CommonUtils.getFullSystemName(model.system)
                        binding.tvVisitCount.text = "${model.visitCount}"
                        binding.tvPercentValue.text =
                            CommonUtils.calcPercentage(model.visitCount, systemTotalVisit)
                        // Integer division truncates, for example 37 * 100 / 120 = 30; a zero
                        // total gives 0 instead of dividing by zero.
                        binding.progressIndicator.progress =
                            if (systemTotalVisit != 0) model.visitCount * 100 / systemTotalVisit else 0
                        Glide.with(requireContext())
                            .load(
                                CommonUtils.getSystemIcon(
                                    model.system.lowercase(),
                                    requireContext()
                                )
                            )
                            .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                            .into(binding.ivSystemIcon)
                    }
                }
            }

            // Only the models change; the footer lives in the adapter's footer list, so it stays
            // below the rows in both states.
            onClick(R.id.iv_toggle) {
                isSystemExpanded = !isSystemExpanded
                if (isSystemExpanded) {
                    binding.rvSystems.models = systemList
                } else {
                    // Collapsed view shows the top three entries, the same cut fetchData applies
                    // after a load.
                    binding.rvSystems.models = systemList.take(3)
                }
            }
        }
    }

    private fun initSpinner() {
        val periodList = ArrayList<DatePeriod>().apply {
            add(DatePeriod(getString(R.string._24_hours), false))
            add(DatePeriod(getString(R.string.last_7_days), true))
            add(DatePeriod(getString(R.string.last_30_days), false))
            add(DatePeriod(getString(R.string.last_90_days), false))
            add(DatePeriod(getString(R.string.last_180_days), false))
        }
        binding.spinnerDateSort.apply {
            setSpinnerAdapter(DateSpinnerAdapter(this))
            setItems(periodList)
            // Index 1 is the 7-day entry, which matches the "7d" interval that lazyLoadData
            // requests.
            selectItemByIndex(1)
            setOnClickListener { showOrDismiss(yOff = SizeUtils.dp2px(5f)) }
            setOnSpinnerItemSelectedListener<DatePeriod> { _, _, _, newItem ->
                val dateInterval = when (newItem.period) {
                    getString(R.string._24_hours) -> "24h"
                    getString(R.string.last_7_days) -> "7d"
                    getString(R.string.last_30_days) -> "30d"
                    getString(R.string.last_90_days) -> "90d"
                    getString(R.string.last_180_days) -> "180d"
                    else -> "7d"
                }
                fetchData(dateInterval)
            }
        }
    }

    private fun fetchData(dateInterval: String) {
        // The three requests run one after another because each await suspends. An exception from
        // any of them ends the block and skips the later requests, while finally still hides the
        // dialog.
        scopeNetLife {
            showLoading()

            // 请求 PV/UV 统计数据
            val responseBar =
                Get<NewPVStatsResponse>("https://api.linkstats.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/$linkId/qr.visits/data/days/$dateInterval/") {
                    addQuery("part", part)
                }.await()

            // 处理 PV/UV 数据
            binding.tvCurrentTotalScan.text = "${responseBar.total}"
            // total1 is passed as the earlier figure and total as the current one, so the badge
            // shows the change from total1 to total.
            updateVisitDiff(responseBar.total1, responseBar.total)
            // The response is converted to JSON and back into a list of label/count pairs for the
            // chosen interval, in chart order.
            invalidateBarChart(
                KotlinUtils.transferRecords(JSONObject(GsonUtils.toJson(responseBar)), dateInterval)
            )

            // 请求设备统计数据，并处理
            Get<SystemStatisticsResp?>("https://api.linkstats.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/$linkId/qr.system/data/days/$dateInterval/") {
                addQuery("part", part)
            }.await()?.also { responseSystem ->
                systemTotalVisit = 0
                if (responseSystem.total == 0) {
                    systemLoadService.showCallback(EmptyCallback::class.java)
                } else {
                    systemLoadService.showSuccess()
                    // The footer is cleared before the list is rebuilt, so a new load adds at most
                    // one footer.
                    binding.rvSystems.bindingAdapter.clearFooter()
                    isSystemExpanded = false
                    systemTotalVisit = responseSystem.total
                    // Example: data {ios=5, android=9, windows=0} gives [Android 9, Ios 5]. Zero
                    // counts are dropped and the first letters are uppercased.
                    responseSystem.data?.let { data ->
                        systemList = data.keys.mapNotNull { key ->
                            val value = data[key] ?: 0
                            if (value > 0) SystemModel(
                                StringUtils.upperFirstLetter(key),
                                value
                            ) else null
                        }.sortedByDescending { it.visitCount }
                        // The toggle footer only appears when there are more than three systems to
                        // expand into.
                        if (systemList.size > 3) binding.rvSystems.bindingAdapter.addFooter(Footer)
                        binding.rvSystems.models = systemList.take(3)
                    }
                }
            }

            // 请求地区统计数据，并处理
            Get<LocationResp?>("https://api.linkstats.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/$linkId/qr.location/data/days/$dateInterval/") {
                addQuery("part", part)
            }.await()?.also { responseLocation ->
                cityFragment.setData(responseLocation.city)
                regionFragment.setData(responseLocation.cn)
                // The empty or success state depends only on city visits; when city is null the
                // location load service keeps its previous state.
                responseLocation.city?.let { city ->
                    if (city.visit.isNullOrEmpty()) locationLoadService.showCallback(EmptyCallback::class.java) else locationLoadService.showSuccess()
                }
            }
        }.finally { hideLoading() }
    }

    private fun updateVisitDiff(visits1: Int, visits2: Int) {
        // Example: visits1=100, visits2=80 gives diff=-20, which takes the decrease branch with
        // calcPercentage(20, 100); a diff of 0 counts as an increase.
        val diff = visits2 - visits1
        if (diff >= 0) {
            binding.flScanDiff.setBackgroundColor(Color.parseColor("#C8FFE7"))
            binding.tvScanDiff.apply {
                setTextColor(Color.parseColor("#2DD38C"))
                text = CommonUtils.calcPercentage(diff, visits1)
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_increase, 0, 0, 0)
            }
        } else {
            binding.flScanDiff.setBackgroundColor(Color.parseColor("#FFD9DC"))
            binding.tvScanDiff.apply {
                setTextColor(Color.parseColor("#E13848"))
                text = CommonUtils.calcPercentage(abs(diff), visits1)
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_decrease, 0, 0, 0)
            }
        }
    }

    /**
     * Each pair is one bar: first is the x-axis label and second the count, and the bar's x value
     * is its index in the list.
     */
    private fun invalidateBarChart(payDatas: List<Pair<String, Int>>) {
        val dates = payDatas.map { it.first }
        binding.barChartScan.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Returns an empty label for x values outside the data range, such as the -0.5
                // padding; in-range values are truncated to an index.
                return if (value < 0 || value >= payDatas.size) "" else dates[value.toInt()]
            }
        }
        // Changing this maximum together with the data keeps the half-slot padding on the right
        // for any number of bars.
        binding.barChartScan.xAxis.axisMaximum = payDatas.size - 0.5f
        val markView =
            CustomMarkView(requireContext(), 6) { value, _ -> payDatas[value.toInt()].first }
        markView.setChartView(binding.barChartScan)
        binding.barChartScan.marker = markView
        val pv = ArrayList<BarEntry>()
        val uv = ArrayList<Entry>()
        payDatas.indices.forEach {
            pv.add(BarEntry(it.toFloat(), payDatas[it].second.toFloat()))
            uv.add(Entry(it.toFloat(), payDatas[it].second.toFloat()))
        }

        val pvBarDataSet = BarDataSet(pv, "").apply {
            setDrawValues(true)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Hides the "0" label above empty bars while nonzero counts are shown as whole
                    // numbers.
                    return if (value == 0f) "" else value.toInt().toString()
                }
            }
            setGradientColor(Color.parseColor("#F2233B"), Color.parseColor("#FF5C30"))
            valueTextSize = 10f
        }

        val data2 = BarData(pvBarDataSet)
        data2.setValueTextColor(
            MaterialColors.getColor(
                requireContext(),
                android.R.attr.textColorPrimary,
                ContextCompat.getColor(requireContext(), R.color.dark_grey)
            )
        )
        data2.barWidth = 0.9f
        binding.barChartScan.data = data2

        binding.barChartScan.apply {
            // Setting both limits to 8 always shows exactly eight x units, so longer periods such
            // as 30 days have to be dragged through.
            setVisibleXRangeMaximum(8f)
            setVisibleXRangeMinimum(8f)
        }

        // 显示第一个不为0的bar
        payDatas.find { it.second > 0 }?.also {
            binding.barChartScan.moveViewToAnimated(
                payDatas.indexOf(it).toFloat(),
                0f,
                YAxis.AxisDependency.LEFT,
                500
            )
            return
        }

        // 全为0时滚动到起始位置
        binding.barChartScan.moveViewToX(-1f)
    }

    /**
     * Reads through binding, so it throws if used while no view exists.
     */
    val viewPager: AutoHeightViewPager
        get() = binding.viewPager

    override fun onResume() {
        super.onResume()
        // Data loads on the first resume of each view for paid users only. Unpaid users keep the blur overlay
        // until a paymentSuccess event triggers the load.
        if (CommonUtils.isPaidUser() && isFirstLoad) {
            lazyLoadData()
            // Cleared after the call so that later resumes of the same view do not fetch again.
            isFirstLoad = false
        }
    }

    private fun lazyLoadData() {
        fetchData("7d")
    }

    /**
     * Runs for events posted with the "paymentSuccess" tag while this fragment is registered; it
     * removes the blur and loads the 7-day data.
     */
    @Subscriber(tag = "paymentSuccess")
    fun onPaymentSuccessEvent(msg: String) {
        binding.groupBlur.visibility = View.GONE
        lazyLoadData()
    }

    private fun showLoading() {
        // One dialog is built per fragment and reused, so repeated fetches do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(requireContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        // Skips show() when the dialog is already visible, for example when a second fetch starts
        // before the first one finishes.
        if (loadingDialog?.isShowing != true) loadingDialog?.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Dropping the binding releases the destroyed view hierarchy; any access through binding
        // after this point throws.
        _binding = null
        isFirstLoad = true
    }

    companion object {
        /**
         * The caller's bundle supplies the "linkId" and "linkType" values read by the lazy
         * properties.
         */
        fun newInstance(bundle: Bundle): QRCodeStatsFragment {
            val fragment = QRCodeStatsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
