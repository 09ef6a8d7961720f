/*
 * Displays sales statistics for the current user: a ranked list of top-selling products, a
 * visit-source breakdown, and a stacked bar chart of sales per date, all filled from one JSON
 * request. onViewCreated configures the two lists, the chart and the caption help icons, registers
 * empty-state wrappers, and for paid users loads the 7d interval. The interval picker popup writes
 * the chosen label into tvTopSellingSort and calls fetchSalesData again. That method parses the
 * response and feeds invalidateSourceView and invalidateStackedBarChart, and it binds the product
 * rows itself. The binding and both load services are valid only between onCreateView and
 * onDestroyView, and the loading dialog is shared by sales requests and product preview taps.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.NetConfig
import com.drake.net.utils.scopeNetLife
import com.github.mikephil.charting.charts.BarChart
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
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.meltetec.instabio.R
import com.meltetec.instabio.app.EmptyCallback
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.KotlinUtils
import com.meltetec.instabio.app.utils.optStringOrEmpty
import com.meltetec.instabio.app.utils.toList
import com.meltetec.instabio.databinding.FragmentMonetizationSalesBinding
import com.meltetec.instabio.databinding.RecycleItemTopSellingProductBinding
import com.meltetec.instabio.mvp.model.entity.BlockType
import com.meltetec.instabio.mvp.model.entity.DateInterval
import com.meltetec.instabio.mvp.model.entity.ProductWrapper
import com.meltetec.instabio.mvp.model.entity.SourceModel
import com.meltetec.instabio.mvp.model.entity.TopSellingProduct
import com.meltetec.instabio.mvp.ui.adapter.DateIntervalPickerAdapter
import com.meltetec.instabio.mvp.ui.widget.CustomProductPreviewPopup
import com.meltetec.instabio.mvp.ui.widget.DigitalProductPreviewPopup
import com.meltetec.instabio.mvp.ui.widget.RequestPreviewPopup
import com.meltetec.instabio.mvp.ui.widget.SourceQuickAdapter
import com.meltetec.instabio.mvp.ui.widget.StackedBarChartMarkView
import com.meltetec.instabio.mvp.ui.widget.TooltipPopup
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import org.json.JSONObject

class MonetizationSalesFragment : Fragment() {

    /**
     * _binding is non-null only between onCreateView and onDestroyView; reading binding outside
     * that window throws a NullPointerException from the non-null assertion.
     */
    private var _binding: FragmentMonetizationSalesBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in setupSourceRecyclerView, which onViewCreated runs before any request, so
     * invalidateSourceView can use it.
     */
    private lateinit var sourceAdapter: SourceQuickAdapter
    /**
     * Holds the last interval picker popup so that an item click in it can dismiss it.
     */
    private var qmuiPopup: QMUIPopup? = null
    /**
     * lastX/lastY keep the previous touch point of the chart gesture; each ACTION_MOVE compares
     * against them and then overwrites them.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Built on the first showLoading call and reused afterwards by every request in this fragment.
     */
    private var loadingDialog: QMUITipDialog? = null

    /**
     * Backing fields for the two lazy getters below; they stay null until first read and are reset
     * in onDestroyView so a recreated view gets fresh wrappers.
     */
    private var _sourceLoadService: LoadService<*>? = null
    private var _productLoadService: LoadService<*>? = null

    /**
     * The first read registers LoadSir around rvSources, installs an EmptyCallback whose image is
     * swapped to the stats placeholder, and caches the result; later reads return the cached
     * wrapper. It reads binding, so it may only be used while the view exists.
     */
    private val sourceLoadService: LoadService<*>
        get() = _sourceLoadService ?: LoadSir.getDefault().register(binding.rvSources, null)
            .setCallBack(EmptyCallback::class.java) { _, view ->
                view.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.img_stats_empty)
            }.also { _sourceLoadService = it }

    /**
     * Same lazy registration as sourceLoadService, but around rvProducts, and visible outside the
     * class.
     */
    val productLoadService: LoadService<*>
        get() = _productLoadService ?: LoadSir.getDefault().register(binding.rvProducts, null)
            .setCallBack(EmptyCallback::class.java) { _, view ->
                view.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.img_stats_empty)
            }.also { _productLoadService = it }

    companion object {
        /**
         * Takes no arguments; the fragment loads all its data itself.
         */
        fun newInstance(): MonetizationSalesFragment {
            return MonetizationSalesFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentMonetizationSalesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lists and chart are configured before any data can arrive, because fetchSalesData
        // binds into them directly.
        setupProductRecyclerView()
        setupSourceRecyclerView()
        initStackedBarChart()
        initViews()

        onViewClicked()
        // These reads are the first access, so they register the LoadSir wrappers here and start
        // both areas in the content state until a response shows they are empty.
        sourceLoadService.showSuccess()
        productLoadService.showSuccess()

        // Only paid users trigger the initial request; for others nothing is loaded until an
        // interval is picked.
        if (CommonUtils.isPaidUser()) {
            // The first load uses the 7d interval and skips the loading dialog; picker-driven
            // reloads show it.
            fetchSalesData("7d", showLoading = false)
        }
    }

    private fun initViews() {
        binding.tvEarningsCaption.apply {
            // LinkMovementMethod is what delivers taps to the ClickableSpan, and the transparent
            // highlight stops the tapped range from being tinted.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = SpannedString(SpannableStringBuilder().apply {
                append(getString(R.string.total_earnings))

                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_help_18dp)
                val imageSpan = ImageSpan(requireContext(), drawable!!.toBitmap(), DynamicDrawableSpan.ALIGN_CENTER)

                // Two spaces separate the label from the icon, and the single placeholder
                // character is the range that both the ImageSpan and the ClickableSpan cover, so
                // tapping the icon opens the tooltip. For a 5-character label, start is 7 and end
                // is 8.
                append("  ")
                val start = length
                append(" ")// placeholder to change drawable
                val end = length

                setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        TooltipPopup.show(
                            requireContext(),
                            widget,
                            getString(R.string.total_earnings_hint)
                        )
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        }

        // Built the same way as the earnings caption, but with the sales label and the product
        // sales hint text.
        binding.tvSalesCaption.apply {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = SpannedString(SpannableStringBuilder().apply {
                append(getString(R.string.sales))

                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_help_18dp)
                val imageSpan = ImageSpan(requireContext(), drawable!!.toBitmap(), DynamicDrawableSpan.ALIGN_CENTER)

                append("  ")
                val start = length
                append(" ") // placeholder to change drawable
                val end = length

                setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        TooltipPopup.show(
                            requireContext(),
                            widget,
                            getString(R.string.product_sales_hint)
                        )
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        }
    }

    private fun setupProductRecyclerView() {
        // Rows are separated by a divider that is not drawn after the last row.
        binding.rvProducts.linear().setup {
            it.addItemDecoration(MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
                isLastItemDecorated = false
            })
            addType<TopSellingProduct>(R.layout.recycle_item_top_selling_product)
            onBind {
                val binding = getBinding<RecycleItemTopSellingProductBinding>()
                val model = getModel<TopSellingProduct>()
                // The rank comes from the adapter position, so position 0 shows "1.".
                binding.tvNo.text = "${bindingAdapterPosition + 1}."
                binding.tvProductTitle.text = model.title
                binding.tvSaleCount.text = model.orderCount.toString()
                binding.tvViewCount.text = model.viewCount.toString()

                // earnings is treated as hundredths and rounded HALF_UP to two decimals; for
                // example 1999 becomes 19.99 and is shown as "$19.99".
                val formattedRevenue = BigDecimal(model.earnings / 100.0)
                    .setScale(2, RoundingMode.HALF_UP)

                binding.tvEarningsAmount.text = "$$formattedRevenue"

                // A null or empty image hides the image view; otherwise it loads with center crop
                // and 6dp rounded corners.
                if (model.image.isNullOrEmpty()) {
                    binding.ivProductImage.visibility = View.GONE
                } else {
                    binding.ivProductImage.visibility = View.VISIBLE
                    Glide.with(this@MonetizationSalesFragment)
                        .load(CommonUtils.getImageLoadUrl(model.image))
                        .transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(6f))
                        )
                        .into(binding.ivProductImage)
                }
            }

            // Tapping a title fetches that product's details and opens the preview popup that
            // matches its type.
            onClick(R.id.tv_product_title) {
                val model = getModel<TopSellingProduct>()
                val type = model.type
                // The numeric type picks the URL segment; for example type 3 gives
                // ".../bl.goods.request/op/info/", and any type outside 2–5 falls back to
                // "product".
                val blockType = when (type) {
                    2 -> "digital"
                    3 -> "request"
                    4 -> "qas"
                    5 -> "ctm"
                    else -> "product"
                }

                // The loading dialog opens before the request, and the finally block closes it
                // whether the request succeeds or fails.
                scopeNetLife {
                    showLoading()
                    val url = "plat/${CommonUtils.getUid()}/itgr/bl.goods.${blockType}/op/info/"
                    val wrapper = Get<ProductWrapper>(url) {
                        addQuery("id", model.id)
                    }.await()

                    val product = wrapper.product
                    val context = requireContext()

                    // Only types 2 to 5 have a popup branch; type 4 reuses the digital product
                    // popup with BlockType.QA.
                    when (type) {
                        5 -> {
                            XPopup.Builder(context).asCustom(CustomProductPreviewPopup(context, product)).show()
                        }
                        3 -> {
                            XPopup.Builder(context).asCustom(RequestPreviewPopup(context, product)).show()
                        }
                        2 -> {
                            XPopup.Builder(context).asCustom(DigitalProductPreviewPopup(context, product)).show()
                        }
                        4 -> {
                            XPopup.Builder(context).asCustom(DigitalProductPreviewPopup(context, product, BlockType.QA)).show()
                        }
                    }

                }.finally {
                    hideLoading()
                }
            }
        }
    }

    private fun setupSourceRecyclerView() {
        // The adapter starts empty; invalidateSourceView later supplies the total and replaces its
        // data.
        ArmsUtils.configRecyclerView(binding.rvSources, LinearLayoutManager(requireContext()))
        sourceAdapter = SourceQuickAdapter(ArrayList())
        binding.rvSources.adapter = sourceAdapter
    }

    private fun initStackedBarChart() {
        binding.barChartChannel.apply {
            description.isEnabled = false

            legend.apply {
                textColor = MaterialColors.getColor(
                    requireContext(),
                    android.R.attr.textColorPrimary,
                    ContextCompat.getColor(requireContext(), R.color.dark_grey)
                )
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            }

            isDragEnabled = true
            animateXY(1000, 1000)

            // Adds 20 of extra offset at the bottom, the side where the x labels, rotated by -30
            // degrees, are drawn.
            setExtraOffsets(0f, 0f, 0f, 20f)

            // Adjust scroll sensitivity
            val matrixTouch = binding.barChartChannel.viewPortHandler.matrixTouch
            // This listener decides, gesture by gesture, whether the chart or its scrolling parent
            // handles the drag, and still passes every event on to the chart.
            val barLineChartTouchListener = object : BarLineChartTouchListener(
                binding.barChartChannel,
                matrixTouch,
                3f // drag trigger distance
            ) {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            lastX = event.x
                            lastY = event.y
                            // The gesture is claimed on touch down so the parent cannot take it
                            // before the direction is known.
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val currentX = event.x
                            val currentY = event.y
                            val deltaX = abs(currentX - lastX)
                            val deltaY = abs(currentY - lastY)

                            // Mostly horizontal movement keeps the gesture in the chart, and
                            // vertical movement hands it back to the parent. For example, deltaX
                            // 12 and deltaY 4 keep it; deltaX 3 and deltaY 9 release it. Equal
                            // deltas also release it.
                            v.parent.requestDisallowInterceptTouchEvent(deltaX > deltaY)

                            lastX = currentX
                            lastY = currentY
                        }
                        MotionEvent.ACTION_UP -> {
                            // On release the parent may intercept again for the next gesture.
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    // Calling super keeps the chart's own drag and highlight handling working.
                    return super.onTouch(v, event)
                }
            }
            setOnTouchListener(barLineChartTouchListener)
        }

        binding.barChartChannel.xAxis.apply {
            textColor = MaterialColors.getColor(
                requireContext(),
                android.R.attr.textColorPrimary,
                ContextCompat.getColor(requireContext(), R.color.dark_grey)
            )
            typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
            labelRotationAngle = -30f
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            // Granularity 1 gives one label per bar index. The minimum of -0.5 keeps half a slot
            // before the bar at x = 0; invalidateStackedBarChart sets the matching maximum.
            granularity = 1f
            axisMinimum = -0.5f
        }

        binding.barChartChannel.axisLeft.apply {
            textColor = MaterialColors.getColor(
                requireContext(),
                android.R.attr.textColorPrimary,
                ContextCompat.getColor(requireContext(), R.color.dark_grey)
            )
            setDrawGridLines(true)
            granularity = 1f
            // The y axis starts at 0 and steps by whole numbers, because the plotted values are
            // counts.
            axisMinimum = 0f
            enableGridDashedLine(10f, 10f, 0f)
        }

        binding.barChartChannel.axisRight.isEnabled = false
    }

    /**
     * fetchSalesData requests all sales statistics for one interval code, and the three sections
     * of the response each drive their own view. showLoading is false only for the initial load.
     */
    private fun fetchSalesData(dateInterval: String, showLoading: Boolean = true) {
        scopeNetLife {
            if (showLoading) {
                showLoading()
            }
            // dateInterval goes into the path verbatim; callers pass "7d", "30d", "90d", "180d" or
            // "1y".
            val url = "https://api.sample-host.example/v/5.5/anl/${CommonUtils.getUid()}/m/mtzt/op/sales.all/dt/$dateInterval/"
            val jsonString = Get<String>(url) {
                // The configured converter is used with a String target, so the raw response body
                // is parsed by hand below.
                converter = NetConfig.converter
            }.await()

            try {
                JSONObject(jsonString).run {
                    val errorCode = optInt("code")
                    // Both 0 and 200 count as success. Any other code shows the server message, or
                    // unknown_error when it is empty, and returns without touching the views; the
                    // finally block still hides the dialog.
                    if (errorCode != 0 && errorCode != 200) {
                        val errorMsg = optStringOrEmpty("msg").ifEmpty { getString(R.string.unknown_error) }
                        ArmsUtils.snackbarText(errorMsg)
                        return@scopeNetLife
                    }

                    optJSONObject("data")?.run {
                        optJSONObject("salesTop")?.also {
                            // Without a data array, the whole top-sales block is skipped and the
                            // product list keeps its previous state.
                            val relation = it.optJSONArray("data") ?: return@also
                            val dataList = ArrayList<TopSellingProduct>()
                            for (i in 0 until relation.length()) {
                                // At most five rows are built. Items with no matching product are
                                // skipped and do not count toward the five; for example, with 7
                                // items where the second has no match, items 1 and 3 to 6 are
                                // shown.
                                if (dataList.size >= 5) {
                                    break
                                }
                                val item = relation.getJSONObject(i)
                                val products = it.optJSONArray("products")?.toList()
                                // An item is joined to a product whose id equals its
                                // relate_product; title, type and image come from the product, and
                                // earnings and order count come from the item.
                                products?.find { p ->
                                    p.optStringOrEmpty("id") == item.optStringOrEmpty("relate_product")
                                }?.let { product ->
                                    dataList.add(
                                        TopSellingProduct(
                                            id = product.optStringOrEmpty("id"),
                                            type = product.optInt("type"),
                                            title = product.optStringOrEmpty("title"),
                                            image = product.optStringOrEmpty("image"),
                                            earnings = item.optInt("earnTotal"),
                                            orderCount = item.optInt("oCount"),
                                            viewCount =
                                                it.optJSONArray("visits")?.toList()?.find { v ->
                                                    v.optStringOrEmpty("_id") == item.optStringOrEmpty("relate_product")
                                                }?.optInt("count") ?: 0
                                        )
                                    )
                                }
                            }

                            // When there are no rows, the empty callback is shown and the scroll
                            // view is centered. post waits for layout so the widths are measured;
                            // for example, a 1000-wide child in a 400-wide view scrolls to 300.
                            if (dataList.isEmpty()) {
                                binding.hsvProducts.post {
                                    val scrollX = (binding.hsvProducts.getChildAt(0).width - binding.hsvProducts.getWidth()) / 2
                                    binding.hsvProducts.scrollTo(scrollX, 0)
                                }
                                productLoadService.showCallback(EmptyCallback::class.java)
                            } else {
                                // With rows present, the scroll view goes back to the left edge
                                // before the new rows are bound.
                                binding.hsvProducts.scrollTo(0, 0)
                                productLoadService.showSuccess()
                                binding.rvProducts.setModels(dataList)
                            }
                        }

                        // Every key becomes a map entry, and optInt gives 0 for values that are
                        // not numeric.
                        optJSONObject("salesSource")?.also {
                            val map = mutableMapOf<String, Int>()
                            it.keys().forEach { key ->
                                val value = it.optInt(key)
                                map[key] = value
                            }
                            invalidateSourceView(map)
                        }

                        optJSONObject("salesChannel")?.also {
                            // The salesChannel object is turned into a date-keyed map of count
                            // arrays for this interval, and its key order becomes the bar order.
                            invalidateStackedBarChart(
                                binding.barChartChannel,
                                KotlinUtils.extractDateCountMap(it, dateInterval),
                                dateInterval
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Only parsing and rendering errors reach this catch, and the exception message is
                // shown in a snackbar.
                e.printStackTrace()
                ArmsUtils.snackbarText("Error: ${e.message}")
            }

        }.finally {
            // Runs after success, an early return or a failure; it does nothing if the dialog was
            // never created.
            hideLoading()
        }
    }

    /**
     * invalidateStackedBarChart draws one stacked bar per map key, in iteration order, then
     * scrolls to the first date with any sales.
     */
    private fun invalidateStackedBarChart(
        barChart: BarChart,
        channelMap: Map<String, Array<Int>>,
        dateInterval: String
    ) {
        val entries = mutableListOf<BarEntry>()
        // Each bar's x is the key's iteration index, and the first two array values are its two
        // stack segments, so every array needs at least two elements.
        channelMap.onEachIndexed { index, entry ->
            val values = entry.value
            entries.add(
                BarEntry(
                    index.toFloat(),
                    floatArrayOf(values[0].toFloat(), values[1].toFloat())
                )
            )
        }
        val keyList = channelMap.keys.toList()

        barChart.xAxis.run {
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Labels outside the key range are blank. For example, -0.5 at the left edge
                    // gives "", and 3.0 gives the formatted fourth key.
                    return if (value < 0 || value.toInt() >= keyList.size) {
                        "" // Return an empty string for invalid indices
                    } else {
                        KotlinUtils.formatDateBasedOnInterval(keyList[value.toInt()], dateInterval)
                    }
                }
            }

            // With 7 keys the axis spans -0.5 to 6.5, so the outer bars, centered on 0 and 6, are
            // not clipped.
            axisMaximum = keyList.size - 0.5f
        }

        // A new marker is attached on each call; its title is the formatted date key at the
        // highlighted entry's x.
        barChart.marker = StackedBarChartMarkView(requireContext()) { entryX, _ ->
            KotlinUtils.formatDateBasedOnInterval(keyList[entryX.toInt()], dateInterval)
        }.also { it.chartView = barChart }

        // When a data set already exists, only its values are replaced. Colors and stack labels
        // from the first build are kept, and both the data and the chart are notified so the
        // ranges are recalculated.
        barChart.data?.takeIf { it.dataSetCount > 0 }?.let {
            val dataSet = it.getDataSetByIndex(0) as BarDataSet
            dataSet.values = entries
            it.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } ?: run {
            // On the first call the set is built. The two colors apply in stack order, matching
            // the two stack labels: bio link first, then direct to product.
            val set1 = BarDataSet(entries, "")
            set1.setDrawValues(false)
            set1.setDrawIcons(false)
            set1.setColors(
                "#FF6541".toColorInt(),
                "#FFAF9D".toColorInt()
            )
            set1.stackLabels = arrayOf(
                getString(R.string.from_bio_link),
                getString(R.string.direct_to_product)
            )

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets)
            // A width of 0.9 out of each 1.0 slot leaves a small gap between bars.
            data.barWidth = 0.9f
            data.setValueTextColor(Color.WHITE)
            barChart.data = data
        }

        // Setting both the minimum and the maximum to 8 fixes the visible window at 8 x units, and
        // the rest is reached by dragging.
        barChart.setVisibleXRangeMaximum(8f)
        barChart.setVisibleXRangeMinimum(8f)

        // scroll view port to the first non-zero value
        for ((index, values) in channelMap) {
            // The first key with any non-zero segment wins; its index equals its iteration
            // position, so if the third date is the first with sales, the view animates to x = 2
            // over 500 ms.
            if (values[0] > 0 || values[1] > 0) {
                val x = ArrayList(channelMap.keys).indexOf(index)
                barChart.moveViewToAnimated(
                    x.toFloat(), 0f,
                    YAxis.AxisDependency.LEFT, 500
                )
                return
            }
        }
        // When every value is zero, the view is moved to x = -1, the start of the axis.
        barChart.moveViewToX(-1f)
    }

    private fun invalidateSourceView(sourceData: Map<String, Int>) {
        // Sources are sorted by visit count in descending order and zero counts are dropped. For
        // example, {a:3, b:0, c:5} becomes [c:5, a:3] with a total of 8.
        val dataList = sourceData.keys.map {
            val count = sourceData[it] ?: 0
            SourceModel(it, count)
        }.sortedBy {
            it.visitCount
        }.asReversed().filter { it.visitCount > 0 }.toMutableList()

        var total = 0
        dataList.forEach {
            total += it.visitCount
        }

        // A zero total covers both an empty map and all-zero counts, and shows the empty callback.
        if (total == 0) {
            sourceLoadService.showCallback(EmptyCallback::class.java)
        } else {
            sourceLoadService.showSuccess()
            // The adapter receives the total before it receives the new rows.
            sourceAdapter.total = total
            sourceAdapter.replaceData(dataList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding and load services are cleared so the fragment does not hold the destroyed
        // view hierarchy.
        _sourceLoadService = null
        _productLoadService = null
        _binding = null
    }

    private fun onViewClicked() {
        // The sort label is the only click target; it opens the interval picker anchored to
        // itself.
        binding.tvTopSellingSort.setOnClickListener {
            displayIntervalPickerPopup()
        }
    }

    private fun displayIntervalPickerPopup() {
        val title = binding.tvTopSellingSort.text
        // The selected flag comes from comparing the current sort label text with each option's
        // label; if nothing matches, no option is marked.
        val dateIntervals = listOf(
            DateInterval(getString(R.string.last_7_days), "7d", title == getString(R.string.last_7_days)),
            DateInterval(getString(R.string.last_30_days), "30d", title == getString(R.string.last_30_days)),
            DateInterval(getString(R.string.last_90_days), "90d", title == getString(R.string.last_90_days)),
            DateInterval(getString(R.string.last_180_days), "180d", title == getString(R.string.last_180_days)),
            DateInterval(getString(R.string.last_12_months), "1y", title == getString(R.string.last_12_months))
        )
        val adapter = DateIntervalPickerAdapter(dateIntervals)
        // Picking an option dismisses the popup, writes its label into the sort text and reloads
        // with the loading dialog, since showLoading defaults to true.
        adapter.setOnItemClickListener { _, _, position ->
            qmuiPopup?.dismiss()
            adapter.getItem(position)?.also {
                binding.tvTopSellingSort.text = it.title
                fetchSalesData(it.interval)
            }
        }

        // The popup's content is a plain list built in code, with 5dp vertical padding and no
        // overscroll glow.
        val recyclerView = RecyclerView(requireContext()).apply {
            val padding = SizeUtils.dp2px(5f)
            setPadding(0, padding, 0, padding)
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        // 1: show below the anchor, 3: popup animation style
        qmuiPopup = QMUIPopups.popup(requireContext())
            .preferredDirection(1)
            .view(recyclerView)
            .shadow(true)
            .arrow(true)
            .bgColorAttr(R.attr.colorBackgroundFloating)
            .offsetYIfBottom(SizeUtils.dp2px(8f))
            .edgeProtection(0, 0, SizeUtils.dp2px(10f), 0)
            .animStyle(3)
            .show(binding.tvTopSellingSort)
    }

    private fun showLoading() {
        // The dialog is created once and reused for later calls.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(requireContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        loadingDialog!!.show()
    }

    private fun hideLoading() {
        // Does nothing if the dialog was never created.
        loadingDialog?.dismiss()
    }
}
