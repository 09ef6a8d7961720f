/*
 * Shows QR-code scan statistics for one link: totals for 24 hours, 7 days and 30 days, a change
 * badge, and a scrollable combined bar-and-line chart of scans per period. initData reads the link
 * id and part from the arguments, styles the chart and wires the interval picker. For paid users
 * only, it then sends two requests: the overview totals and a 7-day series. Picking an interval in
 * the popup rewrites the picker label and reloads the series, which feeds the total, the diff
 * badge and invalidateCombinedChart. The view binding is valid only between initView and
 * onDestroyView.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.net.Get
import com.drake.net.NetConfig
import com.drake.net.utils.scopeNetLife
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.google.android.material.color.MaterialColors
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.KotlinUtils
import com.meltetec.instabio.databinding.FragmentQrcodeOverviewBinding
import com.meltetec.instabio.mvp.model.entity.DateInterval
import com.meltetec.instabio.mvp.model.entity.NewPVStatsResponse
import com.meltetec.instabio.mvp.ui.adapter.DateIntervalPickerAdapter
import com.meltetec.instabio.mvp.ui.widget.CustomMarkView
import org.json.JSONObject
import kotlin.math.abs

/**
 * Holds no presenter logic: setupFragmentComponent and setData are empty, and both requests are
 * made directly from the fragment.
 */
class QRCodeOverviewFragment : BaseFragment<IPresenter>() {

    companion object {
        /**
         * The bundle is read by retrieveArguments for the "linkId" and "linkType" keys.
         */
        fun newInstance(bundle: Bundle): QRCodeOverviewFragment {
            return QRCodeOverviewFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Sent as the "part" query parameter of the scan-series request. It starts at 0, but
     * retrieveArguments sets it before any request to the "linkType" argument, or to 1 when that
     * key is absent.
     */
    var part = 0

    /**
     * Kept so the item click listener can dismiss the popup; it is replaced each time the popup is
     * opened.
     */
    private var qmuiPopup: QMUIPopup? = null
    private var loadingDialog: QMUITipDialog? = null

    private var _binding: FragmentQrcodeOverviewBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private lateinit var linkId: String

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQrcodeOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: arguments must be read before the requests use linkId and part, and the chart
     * must be styled before any data arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        retrieveArguments()
        initCombinedBarChart()
        onViewClicked()
        if (CommonUtils.isPaidUser()) {
            fetchQRCodeOverviewData()
            fetchQRCodeScanData("7d")
        }
    }

    private fun fetchQRCodeOverviewData() {
        scopeNetLife {
            // The await sits outside the try below, so only JSON parsing and view updates are
            // caught there.
            val result = Get<String>("https://sapi.analytics.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/$linkId/qr.total/data/days/all/") {
                setConverter(NetConfig.converter)
            }.await()
            try {
                val json = JSONObject(result)
                // Both 0 and 200 count as success; any other code shows the server's msg text.
                when (json.optInt("code")) {
                    0, 200 -> {
                        // A missing data object leaves the counts untouched, and a missing key
                        // shows 0 because optInt defaults to 0.
                        json.optJSONObject("data")?.apply {
                            binding.tv24hScanCount.text = optInt("h24").toString()
                            binding.tv7daysScanCount.text = optInt("d7").toString()
                            binding.tv30daysScanCount.text = optInt("d30").toString()
                        }
                    }
                    else -> ArmsUtils.snackbarText(json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ArmsUtils.snackbarText("Error: ${e.message}")
            }
        }
    }


    private fun onViewClicked() {
        binding.tvScanSort.setOnClickListener {
            displayIntervalPickerPopup()
        }
    }

    private fun displayIntervalPickerPopup() {
        // Selection comes from the label text rather than stored state. An entry is marked
        // selected when its title equals what tvScanSort shows, which holds because a pick writes
        // the title back to that view.
        val currentInterval = binding.tvScanSort.text
        val list = listOf(
            DateInterval(
                getString(R.string._24_hours),
                "24h",
                currentInterval == getString(R.string._24_hours)
            ),
            DateInterval(
                getString(R.string.last_7_days),
                "7d",
                currentInterval == getString(R.string.last_7_days)
            ),
            DateInterval(
                getString(R.string.last_30_days),
                "30d",
                currentInterval == getString(R.string.last_30_days)
            ),
            DateInterval(
                getString(R.string.last_90_days),
                "90d",
                currentInterval == getString(R.string.last_90_days)
            ),
            DateInterval(
                getString(R.string.last_180_days),
                "180d",
                currentInterval == getString(R.string.last_180_days)
            )
        )
        val adapter = DateIntervalPickerAdapter(list)
        // Dismisses first, then relabels and reloads; the interval code, e.g. "30d", goes into the
        // request path.
        adapter.setOnItemClickListener { _, _, position ->
            qmuiPopup?.dismiss()
            adapter.getItem(position)?.let {
                binding.tvScanSort.text = it.title
                fetchQRCodeScanData(it.interval)
            }
        }
        val listView = RecyclerView(requireContext()).apply {
            setPadding(0, SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f))
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        qmuiPopup = QMUIPopups.popup(requireContext())
            .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
            .view(listView)
            .shadow(true)
            .arrow(true)
            .bgColorAttr(R.attr.colorBackgroundFloating)
            .offsetYIfBottom(SizeUtils.dp2px(8f))
            .edgeProtection(0, 0, SizeUtils.dp2px(10f), 0)
            .animStyle(3)
            .show(binding.tvScanSort)
    }

    /**
     * The loading dialog covers the whole request, and the finally block hides it when the scope
     * ends.
     */
    private fun fetchQRCodeScanData(dateInterval: String) {
        scopeNetLife {
            showLoading()
            val pvStats = Get<NewPVStatsResponse>("https://sapi.analytics.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/$linkId/qr.visits/data/days/$dateInterval/"){
                addQuery("part", part)
            }.await()
            // total is the current count, and total1 is passed as the earlier value for the change
            // badge.
            binding.tvCurrentTotalScan.text = pvStats.total.toString()
            updateVisitDiff(pvStats.total1, pvStats.total)
            // The response is reserialized to JSON so KotlinUtils.transferRecords can turn it,
            // together with the interval, into (label, count) pairs in chart order.
            invalidateCombinedChart(KotlinUtils.transferRecords(JSONObject(GsonUtils.toJson(pvStats)), dateInterval))
        }.finally {
            hideLoading()
        }
    }

    /**
     * Each record becomes one x index: index i holds records[i] as a bar and as a line point with
     * the same value, so the line traces the bar tops.
     */
    private fun invalidateCombinedChart(records: List<Pair<String, Int>>) {
        val xValues = records.map { it.first }
        binding.barChartScan.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The value < 0 check is needed because toInt truncates toward zero, so -0.5 would
                // otherwise map to index 0 and show the first label.
                return if (value < 0 || value.toInt() >= records.size) {
                    ""
                } else {
                    xValues[value.toInt()]
                }
            }
        }
        binding.barChartScan.xAxis.run {
            // With axisMinimum -0.5, 7 records give the range -0.5 to 6.5, so each 0.9-wide bar
            // centred on an integer sits inside half a unit of padding at both ends.
            axisMaximum = records.size - 0.5f
        }
        // The marker text is the x label of the highlighted index.
        val markView = CustomMarkView(requireContext(), 6) { index, _ ->
            records[index.toInt()].first
        }
        markView.chartView = binding.barChartScan
        binding.barChartScan.marker = markView
        val entries1 = arrayListOf<BarEntry>()
        val entries2 = arrayListOf<Entry>()
        for (i in 0 until records.size) {
            entries1.add(BarEntry(i.toFloat(), records[i].second.toFloat()))
            entries2.add(Entry(i.toFloat(), records[i].second.toFloat()))
        }
        val dataSet1 = BarDataSet(entries1, "")
        dataSet1.apply {
            setDrawValues(true)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Zero-count bars get no value label.
                    return if (value == 0f) "" else value.toInt().toString()
                }
            }
            setGradientColor(Color.parseColor("#F2233B"), Color.parseColor("#FF5C30"))
            valueTextSize = 10f
        }
        val barData = BarData(dataSet1)
        barData.apply {
            setValueTextColor(
                MaterialColors.getColor(
                    requireContext(),
                    android.R.attr.textColorPrimary,
                    ContextCompat.getColor(requireContext(), R.color.dark_grey)
                )
            )
            barWidth = 0.9f
        }
        val dataSet2 = LineDataSet(entries2, "")
        dataSet2.apply {
            setDrawValues(false)
            color = Color.parseColor("#5732FB")
            setCircleHoleColor(Color.WHITE)
            lineWidth = 2f
            // Only bars can be highlighted, so the marker always follows the bar data set.
            isHighlightEnabled = false
        }
        val lineData = LineData(dataSet2)
        val combinedData = CombinedData().apply {
            setData(barData)
            setData(lineData)
        }
        binding.barChartScan.run {
            data = combinedData
            // Setting both min and max to 8 pins the viewport to 8 x units: 7 records fit without
            // scrolling, while 30 records scroll horizontally.
            setVisibleXRangeMaximum(8f)
            setVisibleXRangeMinimum(8f)

        }

        // 移动到第一个有扫描数据的位置，没有则回到起点
        for (pair in records) {
            if (pair.second > 0) {
                // indexOf returns the first equal pair, and any earlier equal pair would also have
                // a positive count and been reached first, so this is the current position. For
                // example, counts [0, 0, 3, …] scroll to x 2.
                binding.barChartScan.moveViewToAnimated(
                    records.indexOf(pair).toFloat(),
                    0f,
                    YAxis.AxisDependency.LEFT,
                    500
                )
                return
            }
        }
        // Reached when every count is zero or records is empty; -1 lies below axisMinimum, which
        // puts the view at its left edge.
        binding.barChartScan.moveViewToX(-1f)
    }


    private fun updateVisitDiff(before: Int, current: Int) {
        // A zero change counts as an increase. For example, before 10 and current 15 give diff 5,
        // shown green with the up icon via calcPercentage(5, 10). Before 20 and current 12 give
        // diff -8, shown red via calcPercentage(8, 20). The percentage always receives a
        // non-negative difference, and colour and icon carry the direction.
        val visitDiff = current - before
        if (visitDiff >= 0) {
            binding.flScanDiff.setBackgroundColor(Color.parseColor("#C8FFE7"))
            binding.tvScanDiff.run {
                setTextColor(Color.parseColor("#2DD38C"))
                text = CommonUtils.calcPercentage(visitDiff, before)
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_increase, 0, 0, 0)
            }
        } else {
            binding.flScanDiff.setBackgroundColor(Color.parseColor("#FFD9DC"))
            binding.tvScanDiff.run {
                setTextColor(Color.parseColor("#E13848"))
                text = CommonUtils.calcPercentage(abs(visitDiff), before)
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_decrease, 0, 0, 0)
            }
        }
    }

    private fun retrieveArguments() {
        arguments?.apply {
            // A missing key gives an empty id, which still lands in the request path.
            linkId = getString("linkId", "")
            part = getInt("linkType", 1)
        }
    }

    /**
     * The last touch point, updated on DOWN and on every MOVE, so each move is compared with the
     * previous event rather than the gesture start.
     */
    private var lastX = 0f
    private var lastY = 0f

    private fun initCombinedBarChart() {
        binding.barChartScan.run {
            description.isEnabled = false
            legend.isEnabled = false
            isDragEnabled = true
            animateXY(1000, 1000)
            setExtraOffsets(0f, 0f, 10f, 50f)
            // 横向滑动时阻止父布局拦截触摸事件
            setOnTouchListener(object :
                BarLineChartTouchListener(this, viewPortHandler.matrixTouch, 3f) {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    return when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            lastX = event.x
                            lastY = event.y
                            // Claims the gesture on DOWN so the parent cannot intercept it before
                            // the direction is known.
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            super.onTouch(v, event)
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val deltaX = event.x - lastX
                            val deltaY = event.y - lastY
                            val absX = abs(deltaX)
                            val absY = abs(deltaY)
                            // Mostly horizontal movement keeps the parent out; vertical or equal
                            // movement hands interception back. For example, dx 12 and dy 4 pass
                            // true.
                            v.parent.requestDisallowInterceptTouchEvent(absX > absY)
                            lastX = event.x
                            lastY = event.y
                            super.onTouch(v, event)
                        }
                        MotionEvent.ACTION_UP -> {
                            // Releases the claim when the finger lifts; other actions pass
                            // straight to the library.
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            super.onTouch(v, event)
                        }
                        else -> super.onTouch(v, event)
                    }
                }
            })

            xAxis.run {
                textColor = MaterialColors.getColor(
                    requireContext(),
                    android.R.attr.textColorPrimary,
                    ContextCompat.getColor(requireContext(), R.color.dark_grey)
                )
                typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
                labelRotationAngle = -30f
                setDrawGridLines(false)
                position = XAxis.XAxisPosition.BOTTOM
                // Granularity 1 keeps labels on integer indexes, which match the records.
                granularity = 1f
                axisMinimum = -0.5f
            }
            axisLeft.run {
                textColor = MaterialColors.getColor(
                    requireContext(),
                    android.R.attr.textColorPrimary,
                    ContextCompat.getColor(requireContext(), R.color.dark_grey)
                )
                setDrawGridLines(true)
                granularity = 1f
                // Counts are never negative here, so the left axis starts at zero.
                axisMinimum = 0f
                enableGridDashedLine(10f, 10f, 0f)
            }
            axisRight.isEnabled = false
        }
    }

    override fun setData(data: Any?) {

    }

    private fun showLoading() {
        // The dialog is built once on first use and reused for later loads.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(requireContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        loadingDialog!!.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced; any later
        // binding access throws.
        _binding = null
    }

}
