/*
 * Shows monetization statistics for a paid user: summary counts, bar charts of sales and earnings
 * per date, a stacked bar chart with two counts per date, a ranked list of sources and a two-page
 * pager of location data. onViewCreated styles the charts, list and pager, then starts two
 * coroutine scopes that fetch data for the chosen interval; choosing another interval in the popup
 * cancels and restarts both. Each scope raises a shared loading counter at its start and lowers it
 * in its finally block, so the dialog stays up until both are done. Fetched results flow into
 * chart extension functions and into LoadSir services that swap in an empty view when there is
 * nothing to show.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.google.android.material.color.MaterialColors
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.meltetec.instabio.R
import com.meltetec.instabio.app.EmptyCallback
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.KotlinUtils.extractDateCountMap
import com.meltetec.instabio.app.utils.KotlinUtils.formatDateBasedOnInterval
import com.meltetec.instabio.app.utils.KotlinUtils.transferRecords
import com.meltetec.instabio.app.utils.optStringOrEmpty
import com.meltetec.instabio.databinding.FragmentMonetizationOverviewBinding
import com.meltetec.instabio.mvp.model.entity.DateInterval
import com.meltetec.instabio.mvp.model.entity.LocationResp
import com.meltetec.instabio.mvp.model.entity.SourceModel
import com.meltetec.instabio.mvp.ui.adapter.DateIntervalPickerAdapter
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager
import com.meltetec.instabio.mvp.ui.widget.CustomMarkView
import com.meltetec.instabio.mvp.ui.widget.SourceQuickAdapter
import com.meltetec.instabio.mvp.ui.widget.StackedBarChartMarkView
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import org.json.JSONObject

class MonetizationOverviewFragment : Fragment() {

    private var _binding: FragmentMonetizationOverviewBinding? = null
    /**
     * Non-null accessor over _binding, which is set in onCreateView and cleared in onDestroyView;
     * reading it outside that window throws through the !! operator.
     */
    val binding get() = _binding!!
    /**
     * Kept so that an item click inside the picker can dismiss the popup that was shown last.
     */
    private var qmuiPopup: QMUIPopup? = null
    private lateinit var sourceAdapter: SourceQuickAdapter
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Counts the fetch scopes that have called showLoading but not yet hideLoading; the dialog is
     * dismissed only when this returns to zero.
     */
    private var loadingCount = 0
    /**
     * Handle to the running overview fetch; the fetch cancels it before starting, so an older
     * interval's responses cannot overwrite newer data.
     */
    private var overviewScope: AndroidScope? = null
    private var channelScope: AndroidScope? = null
    /**
     * Touch-down coordinates shared by the touch listeners of all three charts; each ACTION_MOVE
     * compares against them.
     */
    var lastX = 0f
    var lastY = 0f

    /**
     * The same lazy instances go into the pager adapter and receive location data, so both paths
     * must use these properties.
     */
    private val cityFragment: CityFragment by lazy {
        CityFragment.newInstance()
    }

    private val regionFragment: RegionFragment by lazy {
        RegionFragment.newInstance()
    }

    /**
     * Cache for the LoadSir registration around the source list; cleared in onDestroyView so that
     * a recreated view registers its new RecyclerView.
     */
    private var sourceLoadServiceRef: LoadService<*>? = null

    /**
     * Registers on first access and stores the result, customizing the empty callback's view to
     * show the stats empty image.
     */
    private val sourceLoadService: LoadService<*>
        get() = sourceLoadServiceRef ?: LoadSir.getDefault()
            .register(binding.rvSources, null)
            .setCallBack(EmptyCallback::class.java) { context, view ->
                val imageView = view.findViewById<ImageView>(R.id.iv_empty)
                imageView.setImageResource(R.drawable.img_stats_empty)
            }
            .also { sourceLoadServiceRef = it }

    private var locationLoadServiceRef: LoadService<*>? = null

    /**
     * Same lazy registration as sourceLoadService, but wrapping the location pager.
     */
    private val locationLoadService: LoadService<*>
        get() = locationLoadServiceRef ?: LoadSir.getDefault()
            .register(binding.viewPager, null)
            .setCallBack(EmptyCallback::class.java) { context, view ->
                val imageView = view.findViewById<ImageView>(R.id.iv_empty)
                imageView.setImageResource(R.drawable.img_stats_empty)
            }
            .also { locationLoadServiceRef = it }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMonetizationOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both simple charts share one setup; the y-axis formatter inside initBarChart tells them
        // apart by comparing against barChartEarnings.
        initBarChart(binding.barChartSales)
        initBarChart(binding.barChartEarnings)
        initStackedBarChart()
        setupSourceRecyclerView()
        setupViewPager()
        onViewClicked()
        initEvents()

        // Requests are made only for paid users; otherwise the charts keep their initial empty
        // state.
        if (CommonUtils.isPaidUser()) {
            fetchOverviewData("7d")
            fetchChannelStats("7d")
        }

        // Both containers start in the success state, so the list and pager are visible until a
        // fetch decides they are empty.
        sourceLoadService.showSuccess()
        locationLoadService.showSuccess()
    }

    private fun initEvents() {
        // rb_city selects page 0 and any other checked id selects page 1; swiping is off in
        // setupViewPager, so this is the only way pages change.
        binding.rgTab.setOnCheckedChangeListener { group, checkedId ->
            binding.viewPager.currentItem = if (checkedId == R.id.rb_city) 0 else 1
        }
    }

    private fun setupSourceRecyclerView() {
        ArmsUtils.configRecyclerView(binding.rvSources, LinearLayoutManager(requireContext()))
        // Starts with an empty list; invalidateSourceView later replaces the data.
        sourceAdapter = SourceQuickAdapter(arrayListOf())
        binding.rvSources.adapter = sourceAdapter
    }

    /**
     * Runs five GET requests in sequence inside one scope, each awaited before the next: totals,
     * sales series, earnings series, source counts and location data. Only the parsing of the
     * first three is wrapped in try, so a bad body or error code shows a snackbar and the next
     * request still runs. A failed request itself, or any failure in the last two, ends the scope
     * early. dateInterval is a code such as "7d" or "1y", used in the path and by the record
     * helpers.
     */
    private fun fetchOverviewData(dateInterval: String) {
        // Cancelling first means only the newest interval's results reach the views.
        overviewScope?.cancel()
        overviewScope = scopeNetLife {
            // Paired with hideLoading in the finally block, which runs when the scope completes.
            showLoading()

            val totalData = Get<String?>("https://api.stats-host.example/v/5.5/anl/${CommonUtils.getUid()}/m/mtzt/op/ov.total/dt/${dateInterval}/") {

            }.await()

            //Handle total data
            try {
                val jsonObject = JSONObject(totalData)
                val code = jsonObject.optInt("code")
                // Both 0 and 200 count as success.
                if (code == 0 || code == 200) {
                    val data = jsonObject.optJSONObject("data")
                    data?.optJSONObject("total")?.let { total ->
                        binding.tvProductViews.text = total.optInt("prodVisit").toString()
                        binding.tvTotalSales.text = total.optInt("sales").toString()
                        // Earnings arrive as an integer in hundredths, are divided by 100 and
                        // rounded half-up to two places; for example 12345 becomes 123.45 and is
                        // shown as $123.45.
                        binding.tvTotalEarnings.text = "$" + BigDecimal(total.optInt("earnings") / 100.0)
                            .setScale(2, RoundingMode.HALF_UP)
                    }
                } else {
                    // Shows the server message when present, otherwise a localized fallback.
                    ArmsUtils.snackbarText(jsonObject.optStringOrEmpty("msg").ifEmpty { getString(R.string.unknown_error) })
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Parse errors are reported and swallowed, so the sales request below still runs.
                ArmsUtils.snackbarText("Error: ${e.message}")
            }

            val salesData = Get<String?>("https://api.stats-host.example/v/5.5/anl/${CommonUtils.getUid()}/m/mtzt/op/ov.sales/dt/${dateInterval}/") {

            }.await()

            //Handle sales data
            try {
                val jsonObject = JSONObject(salesData)
                val code = jsonObject.optInt("code")
                if (code == 0 || code == 200) {
                    val data = jsonObject.optJSONObject("data")
                    data?.optJSONObject("sales")?.let { sales ->
                        binding.tvCurrentTotalSale.text = sales.optInt("total").toString()
                        // Each pair from transferRecords becomes one bar, in list order.
                        binding.barChartSales.invalidateBarChart(sales.transferRecords(dateInterval))
                    }
                } else {
                    ArmsUtils.snackbarText(jsonObject.optStringOrEmpty("msg").ifEmpty { getString(R.string.unknown_error) })
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ArmsUtils.snackbarText("Error: ${e.message}")
            }

            val earningsData = Get<String?>("https://api.stats-host.example/v/5.5/anl/${CommonUtils.getUid()}/m/mtzt/op/ov.earns/dt/${dateInterval}/") {

            }.await()

            //Handle earnings data
            try {
                val jsonObject = JSONObject(earningsData)
                val code = jsonObject.optInt("code")
                if (code == 0 || code == 200) {
                    val data = jsonObject.optJSONObject("data")
                    data?.optJSONObject("earns")?.let { earnings ->
                        binding.tvCurrentTotalEarnings.text = "$" + BigDecimal(
                            earnings.optInt("total") / 100.0
                        ).setScale(2, RoundingMode.HALF_UP)
                        // true selects the earnings variants of the marker and of the value-label
                        // formatter.
                        binding.barChartEarnings.invalidateBarChart(earnings.transferRecords(dateInterval), true)
                    }
                } else {
                    ArmsUtils.snackbarText(jsonObject.optStringOrEmpty("msg").ifEmpty { getString(R.string.unknown_error) })
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ArmsUtils.snackbarText("Error: ${e.message}")
            }

            // Deserialized directly into a map from source name to count; no response code is
            // checked here.
            val sourceData = Get<MutableMap<String, Int>>("https://api.stats-host.example/v/5.5/anl/${CommonUtils.getUid()}/m/mtzt/op/ov.source/dt/${dateInterval}/").await()

            invalidateSourceView(sourceData)

            // A null result leaves the location pages and their empty state unchanged.
            val locationData = Get<LocationResp?>("https://api.stats-host.example/v/5.5/anl/${CommonUtils.getUid()}/m/mtzt/op/ov.prod.pv.loc/dt/${dateInterval}/").await()

            locationData?.let {
                cityFragment.setData(it.city)
                regionFragment.setData(it.cn)
                // Emptiness is judged only by the city visit list, even though the region page
                // also receives data.
                if (!it.city.visit.isNullOrEmpty()) {
                    locationLoadService.showSuccess()
                } else {
                    locationLoadService.showCallback(EmptyCallback::class.java)
                }
            }

        }.finally {
            hideLoading()
        }
    }

    /**
     * Fetches per-date channel counts in its own scope, so it runs alongside fetchOverviewData and
     * shares the loading counter. Unlike the overview parsing, getInt and getString throw when a
     * key is missing, and the catch only logs, so an error response without msg shows nothing to
     * the user.
     */
    private fun fetchChannelStats(dateInterval: String) {
        channelScope?.cancel()
        channelScope = scopeNetLife {
            showLoading()

            val body = Get<String?>("https://api.stats-host.example/v/5.5/anl/${CommonUtils.getUid()}/m/mtzt/op/ov.prod.pv.channel/dt/${dateInterval}/") {

            }.await()

            //Handle stats data
            try {
                val jsonObject = JSONObject(body)
                val code = jsonObject.getInt("code")
                if (code == 0 || code == 200) {
                    val data = jsonObject.optJSONObject("data")
                    data?.let {
                        // Each value array in the map feeds its first two numbers into the two
                        // stack segments.
                        binding.barChartChannel.invalidateStackedBarChart(it.extractDateCountMap(dateInterval), dateInterval)
                    }
                } else {
                    ArmsUtils.snackbarText(jsonObject.getString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.finally {
            hideLoading()
        }
    }

    /**
     * Builds one stacked bar per map entry, using the map's iteration order as the x position, so
     * the caller's map order is the date order on screen. Each value array must hold at least two
     * numbers, and only the first two are drawn. When the chart already has a data set, only its
     * entries are replaced, so the colors and stack labels from the first build are kept.
     */
    private fun BarChart.invalidateStackedBarChart(map: Map<String, Array<Int>>, dateInterval: String) {
        val entries = mutableListOf<BarEntry>()

        map.entries.forEachIndexed { index, entry ->
            val values = entry.value
            entries.add(BarEntry(index.toFloat(), floatArrayOf(values[0].toFloat(), values[1].toFloat())))
        }

        // One key list drives both the axis labels and the marker, so index i means the i-th date
        // everywhere.
        val dateKeys = map.keys.toList() // Get the keys as a list

        // X axis labels are the date keys formatted for the selected interval
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // Positions outside the key list get an empty label.
                return dateKeys.getOrNull(value.toInt())?.formatDateBasedOnInterval(dateInterval) ?: ""
            }
        }

        // With axisMinimum -0.5 from initStackedBarChart, each bar sits centered in a one-unit
        // slot; for 7 keys the axis spans -0.5 to 6.5.
        xAxis.axisMaximum = dateKeys.size - 0.5f

        // The marker indexes dateKeys directly, so it relies on the highlighted x being a valid
        // bar index.
        val markView = StackedBarChartMarkView(requireContext()) { index, _ ->
            dateKeys[index.toInt()].let {
                return@StackedBarChartMarkView it.formatDateBasedOnInterval(dateInterval)
            }
        }
        markView.setChartView(this)
        marker = markView

        val data = this.data
        // notifyDataChanged recalculates the data bounds before the chart itself is told to
        // refresh.
        if (data != null && data.dataSetCount > 0) {
            val set = data.getDataSetByIndex(0) as BarDataSet
            set.values = entries
            data.notifyDataChanged()
            notifyDataSetChanged()
        } else {
            val set = BarDataSet(entries, "").apply {
                setDrawValues(false)
                setDrawIcons(false)
                // One color per stack segment, in the same order as the values and stackLabels.
                setColors(
                    Color.parseColor("#FF6541"),
                    Color.parseColor("#FFAF9D"),
                )
                // These labels feed the legend, which initStackedBarChart left enabled and
                // centered.
                stackLabels = arrayOf(
                    getString(R.string.from_bio_link),
                    getString(R.string.direct_to_product)
                )
            }

            val dataSets = ArrayList<IBarDataSet>().apply {
                add(set)
            }
            val chartData = BarData(dataSets).apply {
                // A width of 0.9 of each one-unit slot leaves a small gap between bars.
                barWidth = 0.9f
                setValueTextColor(Color.WHITE)
            }
            this.data = chartData
        }

        // Equal maximum and minimum fix the viewport at 8 slots, so longer intervals are reached
        // by dragging.
        setVisibleXRangeMaximum(8f)
        setVisibleXRangeMinimum(8f)

        // Scrolls to the first date with a positive segment; indexOf on the key list gives its
        // position, which equals its x value. For example, if the fifth entry is the first
        // non-zero one, x = 4 moves to the left edge.
        for (dateEntry in map.entries) {
            val values = dateEntry.value
            if (values[0] > 0 || values[1] > 0) { // Check if either value is positive
                moveViewToAnimated(map.keys.toList().indexOf(dateEntry.key).toFloat(), 0f, YAxis.AxisDependency.LEFT, 500)
                return // Return immediately once the desired date entry is found
            }
        }
        // With no positive entries the view starts just left of the first bar.
        moveViewToX(-1f)
    }

    /**
     * Turns counts into SourceModel rows sorted by count from high to low, drops rows whose count
     * is not positive, and hands the adapter their sum. For example {a=3, b=0, c=5} becomes [c=5,
     * a=3] with a total of 8. Rows with equal counts come out in reverse of their map order
     * because of reversed.
     */
    private fun invalidateSourceView(map: Map<String, Int>) {
        val total = map.keys.map { SourceModel(it, map[it] ?: 0) }
            .sortedBy { it.visitCount }
            .reversed()
            .filter {
                it.visitCount > 0
            }
            .toMutableList()
        val sum = total.sumOf { it.visitCount }

        // An empty map and a map of only zeros or negatives both end here, showing the empty
        // image.
        if (sum == 0) {
            sourceLoadService.showCallback(EmptyCallback::class.java)
        } else {
            sourceLoadService.showSuccess()
            sourceAdapter.setTotal(sum)
            sourceAdapter.replaceData(total)
        }
    }

    private fun onViewClicked() {
        binding.tvOverviewSort.setOnClickListener {
            displayIntervalPickerPopup()
        }
    }

    /**
     * Rebuilds the five choices on each open and marks as selected the one whose title equals the
     * label's current text. Picking an item dismisses the popup, writes the title into the label,
     * which is how the next opening knows the selection, and restarts both fetches with the item's
     * interval code.
     */
    private fun displayIntervalPickerPopup() {
        val currentUnit = binding.tvOverviewSort.text
        val units = arrayOf(
            DateInterval(getString(R.string.last_7_days), "7d", currentUnit == getString(R.string.last_7_days)),
            DateInterval(getString(R.string.last_30_days), "30d", currentUnit == getString(R.string.last_30_days)),
            DateInterval(getString(R.string.last_90_days), "90d", currentUnit == getString(R.string.last_90_days)),
            DateInterval(getString(R.string.last_180_days), "180d", currentUnit == getString(R.string.last_180_days)),
            DateInterval(getString(R.string.last_12_months), "1y", currentUnit == getString(R.string.last_12_months))
        )

        val pickerAdapter = DateIntervalPickerAdapter(units.toList())

        pickerAdapter.setOnItemClickListener { _, _, position ->
            qmuiPopup?.dismiss()
            val data = pickerAdapter.getItem(position)
            data?.let {
                binding.tvOverviewSort.text = data.title
                fetchOverviewData(it.interval)
                fetchChannelStats(it.interval)
            }

        }

        val recyclerView = RecyclerView(requireContext()).apply {
            setPadding(0, SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f))
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(requireContext())
            adapter = pickerAdapter
        }

        // Stored in qmuiPopup so the item click listener above can dismiss it.
        qmuiPopup = QMUIPopups.popup(requireContext())
            .preferredDirection(1)
            .view(recyclerView)
            .shadow(true)
            .arrow(true)
            .bgColorAttr(R.attr.colorBackgroundFloating)
            .offsetYIfBottom(SizeUtils.dp2px(8f))
            .edgeProtection(0, 0, SizeUtils.dp2px(10f), 0)
            .animStyle(3)
            .show(binding.tvOverviewSort)
    }

    /**
     * Replaces the chart's data with one bar per record, rebuilding the data set on every call
     * unlike the stacked chart. A record's first item is used unchanged as the label and its
     * second as the bar height. isEarnings selects the money variants of the marker and value
     * labels.
     */
    private fun BarChart.invalidateBarChart(records: List<Pair<String, Int>>, isEarnings: Boolean = false) {
        val dateLabels = records.map { it.first }

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                val index = value.toInt()
                // Positions outside records get an empty label.
                return if (index in records.indices) dateLabels[index] else ""
            }
        }

        // Together with axisMinimum -0.5 this centers each bar in its slot.
        xAxis.axisMaximum = records.size - 0.5f


        // The marker shows the label of the highlighted record, indexing records directly by x.
        val mv = CustomMarkView(requireContext(), if (isEarnings) 8 else 7) { index, _ ->
            val date = records[index.toInt()]
            date.first
        }
        mv.setChartView(this)
        marker = mv

        val values = ArrayList<BarEntry>()
        for (i in records.indices) {
            // turn your data into Entry objects
            values.add(BarEntry(i.toFloat(), records[i].second.toFloat()))
        }
        // Create a data set
        val barDataSet = BarDataSet(values, "").apply {
            setDrawValues(true)
            valueFormatter = InvalidateBarChartLabelFormatter(isEarnings)
            setGradientColor(Color.parseColor("#F2233B"), Color.parseColor("#FF5C30"))
            valueTextSize = 10f
        }
        val dataSet = barDataSet
        val data = BarData(dataSet)
        // Value text follows the theme's primary text color, falling back to dark_grey when the
        // attribute does not resolve.
        data.setValueTextColor(MaterialColors.getColor(requireContext(), android.R.attr.textColorPrimary, ContextCompat.getColor(requireContext(), R.color.dark_grey)))
        data.barWidth = 0.9f

        this.data = data
        // Fixes the viewport at 8 slots, as in the stacked chart.
        this.setVisibleXRangeMaximum(8f)
        this.setVisibleXRangeMinimum(8f)

        for (date in records) {
            if (date.second > 0) {
                // Leaves one empty slot of context before the first positive record; if index 3 is
                // the first one, the left edge moves to x = 2. indexOf returns that same index,
                // because any earlier equal pair would also be positive and would have been found
                // first.
                this.moveViewToAnimated(records.indexOf(date).toFloat() - 1, 0f, YAxis.AxisDependency.LEFT, 500)
                return
            }
        }
        // When every value is zero the view starts at x = -1.
        this.moveViewToX(-1f)
    }

    /**
     * One-time styling shared by the sales and earnings charts: no legend or description, dragging
     * on, a bottom x-axis with rotated labels at unit steps, a left axis from zero with a dashed
     * grid, and the right axis off.
     */
    private fun initBarChart(barChart: BarChart) {
        // disable description text
        barChart.description.isEnabled = false
        barChart.legend.isEnabled = false
        // enable dragging
        barChart.isDragEnabled = true
        // animate data
        barChart.animateXY(1000, 1000)
        barChart.setExtraOffsets(0f, 0f, 10f, 10f)

        // Keep horizontal drags inside the chart and let vertical drags scroll the parent
        barChart.setOnTouchListener(object : BarLineChartTouchListener(barChart, barChart.viewPortHandler.matrixTouch, 3f) {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.x
                        lastY = event.y
                        v.parent?.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        v.parent?.requestDisallowInterceptTouchEvent(abs(event.x - lastX) > abs(event.y - lastY))
                    }
                }
                return super.onTouch(v, event)
            }
        })

        val xAxis = barChart.xAxis
        xAxis.textColor = MaterialColors.getColor(requireContext(), android.R.attr.textColorPrimary, ContextCompat.getColor(requireContext(), R.color.dark_grey))
        xAxis.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
        xAxis.labelRotationAngle = -30f
        // vertical grid lines
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        // Half a unit of padding, so the bar at x = 0 is not cut at the left edge.
        xAxis.axisMinimum = -0.5f

        val leftAxis = barChart.axisLeft
        leftAxis.textColor = MaterialColors.getColor(requireContext(), android.R.attr.textColorPrimary, ContextCompat.getColor(requireContext(), R.color.dark_grey))
        leftAxis.setDrawGridLines(true)
        leftAxis.granularity = 1f
        leftAxis.axisMinimum = 0f

        leftAxis.enableGridDashedLine(10f, 10f, 0f)

        // Looks up which chart it belongs to: for earnings, axis values in hundredths are shown as
        // dollars, so 250 becomes $2.50; for sales the float is truncated to an integer.
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (barChart == binding.barChartEarnings) {
                    "$" + BigDecimal(value / 100.0).setScale(2, RoundingMode.HALF_UP)
                } else {
                    value.toInt().toString()
                }
            }
        }
        barChart.axisRight.isEnabled = false

    }

    /**
     * Gives the channel chart the same axis styling and touch handling as initBarChart. Unlike
     * initBarChart, it keeps the legend on and centered so the two stack labels are shown. The
     * left axis uses the chart's default number formatter.
     */
    private fun initStackedBarChart() {
        binding.barChartChannel.apply {
            // disable description text
            description.isEnabled = false
            legend.textColor = MaterialColors.getColor(requireContext(), android.R.attr.textColorPrimary, ContextCompat.getColor(requireContext(), R.color.dark_grey))
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            // enable dragging
            isDragEnabled = true
            // animate data
            animateXY(1000, 1000)
            setExtraOffsets(0f, 0f, 0f, 20f)

            // Keep horizontal drags inside the chart and let vertical drags scroll the parent
            setOnTouchListener(object : BarLineChartTouchListener(binding.barChartChannel, binding.barChartChannel.viewPortHandler.matrixTouch, 3f) {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            lastX = event.x
                            lastY = event.y
                            v.parent?.requestDisallowInterceptTouchEvent(true)
                        }

                        MotionEvent.ACTION_MOVE -> {
                            v.parent?.requestDisallowInterceptTouchEvent(abs(event.x - lastX) > abs(event.y - lastY))
                        }
                    }
                    return super.onTouch(v, event)
                }
            })

            val xAxis = xAxis
            xAxis.textColor = MaterialColors.getColor(requireContext(), android.R.attr.textColorPrimary, ContextCompat.getColor(requireContext(), R.color.dark_grey))
            xAxis.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
            xAxis.labelRotationAngle = -30f
            // vertical grid lines
            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.granularity = 1f
            xAxis.axisMinimum = -0.5f

            val leftAxis = axisLeft
            leftAxis.textColor = MaterialColors.getColor(
                requireContext(),
                android.R.attr.textColorPrimary,
                ContextCompat.getColor(requireContext(), R.color.dark_grey)
            )
            leftAxis.setDrawGridLines(true)
            leftAxis.granularity = 1f
            leftAxis.axisMinimum = 0f

            leftAxis.enableGridDashedLine(10f, 10f, 0f)
            axisRight.isEnabled = false
        }
    }

    /**
     * The pager holds the two lazy fragments with swiping off.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. Each selection
     * asks the auto-height pager to resize for the chosen page.
     */
    private fun setupViewPager() {
        val fragments = listOf<Fragment>(cityFragment, regionFragment)

        binding.viewPager.apply {
            setCanScroll(false)
            adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = fragments.size

                override fun getItem(position: Int): Fragment = fragments[position]
            }
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    binding.viewPager.resetHeight(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}

            })

        }
    }

    /**
     * Reads through binding, so it may only be called while the view exists.
     */
    fun getViewPager(): AutoHeightViewPager {
        return binding.viewPager
    }

    /**
     * A single dialog is created lazily and reused; each call raises the counter and shows it, so
     * with both fetches running the count reaches 2.
     */
    private fun showLoading() {
        if (loadingDialog == null) loadingDialog = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
        loadingCount++
        loadingDialog!!.show()
    }

    /**
     * Lowers the counter without going below zero and dismisses only at zero, so the first fetch
     * to finish leaves the dialog up for the other: 2 goes to 1 and it still shows, then 0
     * dismisses it.
     */
    private fun hideLoading() {
        if (loadingCount > 0) loadingCount--
        if (loadingCount == 0 && loadingDialog != null) loadingDialog!!.dismiss()
    }

    /**
     * The LoadSir references wrap views of this binding, so they are cleared with it; the next
     * view registers fresh ones on first access.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        sourceLoadServiceRef = null
        locationLoadServiceRef = null
    }

    companion object {
        /**
         * Factory taking no arguments; the fragment needs no bundle.
         */
        fun newInstance(): MonetizationOverviewFragment {
            return MonetizationOverviewFragment()
        }
    }
}
