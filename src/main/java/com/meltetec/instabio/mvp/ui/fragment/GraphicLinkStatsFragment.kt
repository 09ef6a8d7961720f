/*
 * Shows click statistics for one link as a bar chart and a list ranked by clicks, for a date
 * interval the user picks. Dagger injects the presenter, and initData reads the link id and type
 * from the arguments, then sets up the load-state overlay, list, chart and interval picker. Stats
 * are requested on the first resume for paid users, and again on error retry, on an interval pick
 * or on a "paymentSuccess" event. The presenter answers through onGetGraphicLinkStatsSuccess or
 * onGetGraphicLinkStatsFail. mInterval keeps the last picked interval so later reloads reuse it.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.google.android.material.color.MaterialColors
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.Preconditions
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.meltetec.instabio.R
import com.meltetec.instabio.app.EmptyCallback
import com.meltetec.instabio.app.ErrorCallback
import com.meltetec.instabio.app.LoadingCallback
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentGraphicLinkStatsBinding
import com.meltetec.instabio.di.component.DaggerGraphicLinkStatsComponent
import com.meltetec.instabio.di.module.GraphicLinkStatsModule
import com.meltetec.instabio.mvp.contract.GraphicLinkStatsContract
import com.meltetec.instabio.mvp.model.entity.DateInterval
import com.meltetec.instabio.mvp.model.entity.StatsResp
import com.meltetec.instabio.mvp.presenter.GraphicLinkStatsPresenter
import com.meltetec.instabio.mvp.ui.adapter.DateIntervalPickerAdapter
import com.meltetec.instabio.mvp.ui.adapter.LinkStatsAdapter
import com.meltetec.instabio.mvp.ui.widget.CustomMarkView
import org.simple.eventbus.Subscriber
import kotlin.math.abs

class GraphicLinkStatsFragment : BaseFragment<GraphicLinkStatsPresenter>(), GraphicLinkStatsContract.View {

    private var _binding: FragmentGraphicLinkStatsBinding? = null
    /**
     * Valid only between initView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the !! operator.
     */
    private val binding get() = _binding!!
    private var mLinkId: String? = null
    private var mLoadService: LoadService<*>? = null
    private lateinit var mAdapter: LinkStatsAdapter
    private var mNormalPopup: QMUIPopup? = null
    /**
     * Read from the "linkType" argument, so it is 0 when the key is absent, and it is sent with
     * every stats request.
     */
    private var mPart = 0
    /**
     * Cleared only after onResume has triggered a load, so a non-paid user keeps it true and the
     * load runs on a later resume once they have paid.
     */
    private var isFirstLoad = true
    /**
     * Holds one of the interval codes offered by the picker (24h, 7d, 30d, 90d, 180d).
     */
    private var mInterval = "7d"

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the component with a module that holds this view, and inject fills the presenter
        // used by the load methods.
        DaggerGraphicLinkStatsComponent.builder()
            .appComponent(appComponent)
            .graphicLinkStatsModule(GraphicLinkStatsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGraphicLinkStatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * resolveIntent runs first because the later load paths dereference mLinkId.
     */
    override fun initData(savedInstanceState: Bundle?) {
        resolveIntent()
        initLoadSir()
        initRecyclerView()
        initChart()
        onViewClicked()
    }

    override fun onGetGraphicLinkStatsSuccess(statsResp: StatsResp) {
        // isEmpty treats a null list like an empty one, so both show the empty callback and hide
        // the stats container.
        if (CollectionUtils.isEmpty(statsResp.data)) {
            mLoadService?.showCallback(EmptyCallback::class.java)
            binding.clStatsContainer.visibility = View.GONE
        } else {
            mLoadService?.showSuccess()
            binding.clStatsContainer.visibility = View.VISIBLE
            // Counts and titles are collected only for data items whose id matches a link, so
            // each count lines up with its title. The chart draws one bar per title.
            val countList: MutableList<Int> = mutableListOf()
            val titleList: MutableList<String> = mutableListOf()
            // Sums every data item's count, including items with no matching link. For data [A=5,
            // B=3] and links [B, A, C], the total is 8, the counts are [5, 3] and the titles are
            // [A, B].
            var total = 0
            statsResp.data?.forEach { clickStats ->
                total += clickStats.count
                statsResp.links?.forEach {
                    if (TextUtils.equals(clickStats.id, it.id)) {
                        // Writes the count onto the link so the sort below and the adapter can
                        // read it. A link with no matching data item keeps its existing count.
                        it.count = clickStats.count
                        countList.add(clickStats.count)
                        titleList.add(it.title ?: "")
                    }
                }
            }
            mAdapter.setTotal(total)
            // The list is ordered by count, highest first, while the chart keeps the order of the
            // data items. A null links list gives an empty adapter.
            val links = statsResp.links?.sortedByDescending { it.count } ?: mutableListOf()
            mAdapter.replaceData(links)
            showBarChart(titleList, countList)
        }
    }

    override fun onGetGraphicLinkStatsFail(errorMsg: String?) {
        // The error layout covers the chart, and the message is shown only when it is not null or
        // empty.
        mLoadService?.showCallback(ErrorCallback::class.java)
        if (!errorMsg.isNullOrEmpty()) {
            showMessage(errorMsg)
        }
    }

    private fun resolveIntent() {
        arguments?.let {
            mLinkId = it.getString("linkId")
            mPart = it.getInt("linkType")
        }
    }

    private fun initLoadSir() {
        // Registering on barChart places the load states over the chart area only. The retry view
        // shows the loading callback and then reloads with the current mInterval.
        mLoadService = LoadSir.getDefault().register(binding.barChart, null)
            .setCallBack(ErrorCallback::class.java) { _: Context?, view: View ->
                val retryView = view.findViewById<View>(R.id.error_retry_view)
                retryView.setOnClickListener {
                    mLoadService?.showCallback(LoadingCallback::class.java)
                    lazyLoadData()
                }
            }
            .setCallBack(EmptyCallback::class.java) { _: Context?, view: View ->
                val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty)
                // Sets the stats-specific image in the shared empty layout.
                ivEmpty.setImageResource(R.drawable.img_stats_empty)
            }
    }

    private fun initRecyclerView() {
        ArmsUtils.configRecyclerView(binding.rvLinks, LinearLayoutManager(mContext))
        mAdapter = LinkStatsAdapter(mutableListOf(), true)
        binding.rvLinks.adapter = mAdapter
        val dividerItemDecoration = MaterialDividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        // Leaves out the divider below the last row.
        dividerItemDecoration.isLastItemDecorated = false
        binding.rvLinks.addItemDecoration(dividerItemDecoration)
    }

    fun onViewClicked() {
        // tvSort's text doubles as the current interval label, which the picker compares against.
        binding.tvSort.setOnClickListener(View.OnClickListener { view: View ->
            displayIntervalPickerPopup(view)
        })
    }

    override fun onResume() {
        super.onResume()
        // Non-paid users get no automatic request here.
        if (!CommonUtils.isPaidUser()) {
            return
        }
        if (isFirstLoad) {
            lazyLoadData()
            isFirstLoad = false
        }
    }

    /**
     * Requires a "linkId" argument; without one, mLinkId!! throws when a load is attempted.
     */
    private fun lazyLoadData() {
        // The first load, the error retry and the payment event ask for the interval last picked,
        // which starts as 7d.
        mPresenter?.getGraphicLinkStats(mLinkId!!, mInterval, mPart)
    }

    private fun displayIntervalPickerPopup(view: View) {
        // The clicked view must be a TextView. An item is marked selected only when its localized
        // title equals the label's current text.
        val currentText = (view as TextView).text.toString()
        val dateIntervalList: MutableList<DateInterval> = mutableListOf()
        dateIntervalList.add(DateInterval(getString(R.string._24_hours), "24h", TextUtils.equals(currentText, getString(R.string._24_hours))))
        dateIntervalList.add(DateInterval(getString(R.string.last_7_days), "7d", TextUtils.equals(currentText, getString(R.string.last_7_days))))
        dateIntervalList.add(DateInterval(getString(R.string.last_30_days), "30d", TextUtils.equals(currentText, getString(R.string.last_30_days))))
        dateIntervalList.add(DateInterval(getString(R.string.last_90_days), "90d", TextUtils.equals(currentText, getString(R.string.last_90_days))))
        dateIntervalList.add(DateInterval(getString(R.string.last_180_days), "180d", TextUtils.equals(currentText, getString(R.string.last_180_days))))

        val dateIntervalPickerAdapter = DateIntervalPickerAdapter(dateIntervalList)
        dateIntervalPickerAdapter.setOnItemClickListener { _, _, position ->
            mNormalPopup?.dismiss()
            // On a pick, the popup is dismissed, the label and mInterval are updated, and the
            // presenter is asked for that interval straight away.
            val item = dateIntervalPickerAdapter.getItem(position)
            item?.let {
                binding.tvSort.text = it.title
                mInterval = it.interval
                mPresenter?.getGraphicLinkStats(mLinkId!!, it.interval, mPart)
            }
        }
        // The picker list is built again each time the popup opens, with 5dp of vertical padding
        // and no overscroll glow.
        val dropDownRecyclerView = RecyclerView(mContext)
        dropDownRecyclerView.setPadding(0, SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f))
        dropDownRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        dropDownRecyclerView.layoutManager = LinearLayoutManager(mContext)
        dropDownRecyclerView.adapter = dateIntervalPickerAdapter

        // Kept in a field so the item click listener can dismiss it.
        mNormalPopup = QMUIPopups.popup(mContext)
            .preferredDirection(1)
            .view(dropDownRecyclerView)
            .shadow(true)
            .arrow(true)
            .bgColorAttr(R.attr.colorBackgroundFloating)
            .offsetYIfBottom(SizeUtils.dp2px(8f))
            .animStyle(3)
            .show(view)
    }

    private fun showBarChart(xAxisDataList: List<String>, yAxisDataList: List<Int>) {
        // Maps an x value to a title index. Values below 0 or past the last index give an empty
        // label, so for 3 titles the value 2.0 shows the third title and 3.0 shows nothing. Titles
        // are passed through truncateString with a limit of 10.
        binding.barChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value < 0 || value >= xAxisDataList.size) {
                    ""
                } else CommonUtils.truncateString(xAxisDataList[value.toInt()], 10)
            }
        }
        // The marker shows the full, untruncated title of the highlighted bar.
        val markView = CustomMarkView(mContext) { value, _ -> xAxisDataList[value.toInt()] }
        markView.chartView = binding.barChart
        binding.barChart.marker = markView

        /**
         * 构造bar图的原始数据
         */
        val barEntries: MutableList<BarEntry> = mutableListOf()
        // Puts one bar at x = i for each title. A title without a count gets a 0 bar, which the
        // value formatter then leaves unlabeled.
        for (i in xAxisDataList.indices) {
            if (i >= yAxisDataList.size) {
                barEntries.add(BarEntry(i.toFloat(), 0f))
            } else {
                barEntries.add(BarEntry(i.toFloat(), yAxisDataList[i].toFloat()))
            }
        }

        /**
         * bar数据集
         */
        val barDataSet = BarDataSet(barEntries, "")

        /**
         * 初始化bar公共属性
         */
        initBarDataSet(barDataSet, Color.parseColor("#F2233B"), Color.parseColor("#FF5C30"))

        /**
         * bar数据
         */
        val barData = BarData(barDataSet)
        barData.setValueTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey))) //设置数值text颜色

        // Bars of width 0.9 leave a 0.1 gap between neighbors, since x positions are one unit
        // apart.
        barData.barWidth = 0.9f // x轴上面需要显示的柱状图宽度占比，比如：一共显示的数据有10组，从0Float到9Float，那么总宽度就是10Float，width为1Float,如果这组数据有3个类别的数据，那么就设置占比为1Float/3 ,width为0.3Float

        /**
         * chart添加数据
         */
        binding.barChart.data = barData
        // With both the minimum and maximum set to 8, the viewport always spans 8 x units. From
        // -0.5 it shows bars 0 to 7, and any bars beyond that are reached by dragging.
        binding.barChart.setVisibleXRangeMaximum(8f)
        binding.barChart.setVisibleXRangeMinimum(8f)
        // Pads the axis by half a bar width so the first and last bars are not cut off.
        binding.barChart.setFitBars(true)

        // Bars grow upward over 800 ms each time new data is shown.
        binding.barChart.animateY(800)
    }

    private fun initChart() {
        // Dragging is enabled on the x axis only, so a user can scroll through more than 8 bars.
        binding.barChart.setDragXEnabled(true)
        binding.barChart.extraBottomOffset = 6f
        binding.barChart.extraRightOffset = 6f
        binding.barChart.description.isEnabled = false
        binding.barChart.legend.isEnabled = false

        val xAxis = binding.barChart.xAxis
        xAxis.textColor = MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)) //设置X轴text颜色
        xAxis.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
        xAxis.labelRotationAngle = -30f
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Starting at -0.5 keeps the whole first bar, centered at 0, inside the chart.
        xAxis.axisMinimum = -0.5f
        // A granularity of 1 keeps labels on whole bar indices, which the formatter needs to pick
        // titles.
        xAxis.granularity = 1f

        val yAxis = binding.barChart.axisLeft
        yAxis.textColor = MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)) //设置Y轴text颜色
        yAxis.setDrawGridLines(true)
        // Click counts are integers, so y labels step by whole numbers starting from 0.
        yAxis.granularity = 1f
        yAxis.axisMinimum = 0f
        yAxis.enableGridDashedLine(10f, 10f, 0f)

        binding.barChart.axisRight.isEnabled = false

        val touchMatrix = binding.barChart.viewPortHandler.matrixTouch
        // Replaces the chart's default touch listener with a subclass that decides which gestures
        // the scrolling parent may take.
        binding.barChart.onTouchListener = object : BarLineChartTouchListener(binding.barChart, touchMatrix, 3f) {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.x
                        lastY = event.y
                        // Claims the gesture at touch down so the parent cannot intercept before
                        // the direction is known.
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        return super.onTouch(v, event)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val currentX = event.x
                        val currentY = event.y
                        // For example, a move of dx=12 and dy=4 keeps the drag in the chart, while
                        // dx=2 and dy=9 hands it to the parent.
                        val dx = abs(currentX - lastX)
                        val dy = abs(currentY - lastY)
                        // keep horizontal drags inside the chart, let vertical ones scroll the parent
                        v.parent.requestDisallowInterceptTouchEvent(dx > dy)
                        lastX = currentX
                        lastY = currentY
                        return super.onTouch(v, event)
                    }

                    MotionEvent.ACTION_UP -> {
                        // Returns interception to the parent once the finger lifts.
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return super.onTouch(v, event)
                    }
                }
                return super.onTouch(v, event)
            }
        }
    }

    /**
     * Written by the anonymous touch listener to measure each move against the previous event.
     */
    private var lastX = 0f
    private var lastY = 0f

    private fun initBarDataSet(barDataSet: BarDataSet, startColor: Int, endColor: Int) {
        barDataSet.setDrawValues(true) //设置是否显示数据

        barDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Zero-value bars, including the padded ones, get no value label. Other values
                // drop their fraction, so 3.0 shows as "3".
                if (value == 0f) {
                    return ""
                }
                return value.toInt().toString()
            }
        }

        // Fills each bar with a gradient running from the first color to the second.
        barDataSet.setGradientColor(startColor, endColor)
        barDataSet.setValueTextSize(10f)
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        Preconditions.checkNotNull(intent)
        ArmsUtils.startActivity(intent)
    }

    override fun hideLoading() {

    }

    override fun showLoading() {

    }

    override fun setData(data: Any?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not reachable after the view is destroyed.
        _binding = null
    }
    /**
     * Reloads with the current mInterval whenever a "paymentSuccess" event arrives, regardless of
     * isFirstLoad.
     */
    @Subscriber(tag = "paymentSuccess")
    fun onPaymentSuccessEvent(s: String) {
        lazyLoadData()
    }
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) =
            GraphicLinkStatsFragment().apply {
                arguments = bundle
            }
    }
}
