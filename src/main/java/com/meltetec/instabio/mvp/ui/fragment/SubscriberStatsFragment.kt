package com.meltetec.instabio.mvp.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.color.MaterialColors
import com.lxj.xpopup.XPopup
import com.opencsv.CSVWriter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.KotlinUtils
import com.meltetec.instabio.databinding.FragmentSubscriberStatsBinding
import com.meltetec.instabio.mvp.model.entity.DatePeriod
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.SubscriberWrapper
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import com.meltetec.instabio.mvp.ui.adapter.DateSpinnerAdapter
import com.meltetec.instabio.mvp.ui.widget.DownloadFinishedDialog
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.io.FileWriter
import java.io.IOException

/**
 * Insights > Subscribers (links of type 1): email and SMS sign-ups of the chosen period, a bar per
 * day, and a CSV download of the subscribers. Arguments: "linkId" (String), "linkType" (Int, the
 * stats part). Unpaid users see the upgrade card over a blurred page.
 */
class SubscriberStatsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that span.
     */
    private var _binding: FragmentSubscriberStatsBinding? = null
    private val binding get() = _binding!!
    /**
     * Without arguments or the key, the id is empty and still goes into both request URLs.
     */
    private val linkId: String by lazy { arguments?.getString("linkId") ?: "" }
    /**
     * getInt gives 0 when arguments exist but lack "linkType"; the 1 applies only when there are
     * no arguments at all.
     */
    private val part: Int by lazy { arguments?.getInt("linkType") ?: 1 }
    /**
     * Last period requested; downloadSubscribers reads it, so the CSV covers the period the chart
     * shows.
     */
    private var dateInterval = "7d"
    /**
     * Limits the automatic fetch to the first resume of each view; onDestroyView sets it back.
     */
    private var isFirstLoad = true

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = SubscriberStatsFragment().apply { arguments = bundle }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubscriberStatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered per view and unregistered in onDestroyView, because the paymentSuccess
        // handler writes to binding.
        EventBus.getDefault().register(this)
        initSpinner()
        initBarChart()
        binding.btnUpgrade.setOnClickListener {
            PurchaseActivity.start(requireContext(), ProSource.AnlSubscriber.value)
        }
        binding.btnDownloadSubs.setOnClickListener { downloadSubscribers() }
        // Free users also get no fetch, since onResume checks the same flag.
        if (!CommonUtils.isPaidUser()) {
            binding.groupBlur.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // The first load waits for the first resume; "7d" matches the spinner's preselected index
        // 1.
        if (CommonUtils.isPaidUser() && isFirstLoad) {
            fetchData("7d")
            isFirstLoad = false
        }
    }

    @Subscriber(tag = "paymentSuccess")
    fun onPaymentSuccessEvent(msg: String) {
        // After a purchase the blur is removed and data loads at once; isFirstLoad is left
        // unchanged, so if isPaidUser now reports true, the next resume fetches again when it is
        // still set.
        binding.groupBlur.visibility = View.GONE
        fetchData("7d")
    }

    private fun initSpinner() {
        // The order matters: index 1 is the 7-day entry that is preselected below and matches the
        // default interval.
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
            selectItemByIndex(1)
            setOnClickListener { showOrDismiss(yOff = SizeUtils.dp2px(5f)) }
            // Items are mapped back by their label text, so the "last 30 days" label sends "30d";
            // an unmatched label falls back to "7d".
            setOnSpinnerItemSelectedListener<DatePeriod> { _, _, _, newItem ->
                fetchData(
                    when (newItem.period) {
                        getString(R.string._24_hours) -> "24h"
                        getString(R.string.last_7_days) -> "7d"
                        getString(R.string.last_30_days) -> "30d"
                        getString(R.string.last_90_days) -> "90d"
                        getString(R.string.last_180_days) -> "180d"
                        else -> "7d"
                    }
                )
            }
        }
    }

    private fun initBarChart() {
        binding.barChartSubs.apply {
            description.isEnabled = false
            legend.isEnabled = false
            // The extra bottom offset makes room for the x labels rotated by -30°.
            setExtraOffsets(0f, 0f, 0f, 20f)
            axisRight.isEnabled = false
            axisLeft.axisMinimum = 0f
            xAxis.apply {
                labelRotationAngle = -30f
                setDrawGridLines(false)
                position = XAxis.XAxisPosition.BOTTOM
                // Granularity 1, a minimum of -0.5 and a maximum of size - 0.5 centre each bar in
                // its own slot; for 7 records the axis runs from -0.5 to 6.5.
                granularity = 1f
                axisMinimum = -0.5f
            }
        }
    }

    /** Sign-up counts and the daily records of the period (records as KotlinUtils.transferRecords reads them). */
    private fun fetchData(interval: String) {
        // Stored before the request, so the download follows the chosen period even if this
        // request fails.
        dateInterval = interval
        scopeNetLife {
            val overview = Get<String>("https://api.linkstats.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/$linkId/subscribers/data/days/$interval/") {
                addQuery("part", part)
            }.await()
            val json = JSONObject(overview)
            // The counts are read from a "data" object when there is one, else from the top level.
            val data = json.optJSONObject("data") ?: json
            binding.tvEmailCount.text = data.optInt("email").toString()
            binding.tvSmsCount.text = data.optInt("sms").toString()
            // With no "data" key the chart gets an empty list, so it shows no bars and its axis
            // maximum becomes -0.5.
            invalidateBarChart(if (data.has("data")) KotlinUtils.transferRecords(data, interval) else emptyList())
        }
    }

    private fun invalidateBarChart(records: List<Pair<String, Int>>) {
        binding.barChartSubs.xAxis.valueFormatter = object : ValueFormatter() {
            // Labels are looked up by bar index; values outside 0 to size - 1, such as the
            // half-slot padding, get no label.
            override fun getFormattedValue(value: Float): String =
                if (value < 0 || value >= records.size) "" else records[value.toInt()].first
        }
        binding.barChartSubs.xAxis.axisMaximum = records.size - 0.5f
        // Each bar's x is the record index and its y is the count: [("Mon", 3), ("Tue", 0)] gives
        // bars at 0 and 1 with heights 3 and 0.
        val entries = records.indices.map { BarEntry(it.toFloat(), records[it].second.toFloat()) }
        val dataSet = BarDataSet(entries, "").apply {
            setDrawValues(true)
            valueFormatter = object : ValueFormatter() {
                // Bars with a count of zero show no number above them.
                override fun getFormattedValue(value: Float): String = if (value == 0f) "" else value.toInt().toString()
            }
            setGradientColor(Color.parseColor("#F2233B"), Color.parseColor("#FF5C30"))
            valueTextSize = 10f
        }
        binding.barChartSubs.data = BarData(dataSet).apply {
            // The value text uses the theme's primary text colour, with dark grey as the fallback
            // when the theme lacks it.
            setValueTextColor(
                MaterialColors.getColor(requireContext(), android.R.attr.textColorPrimary,
                    ContextCompat.getColor(requireContext(), R.color.dark_grey))
            )
        }
        // Forces a redraw after the data and formatters are replaced.
        binding.barChartSubs.invalidate()
    }

    /** Saves the period's subscribers (date, name, email, phone) as CSV in Documents. */
    private fun downloadSubscribers() {
        // If the permission is denied, nothing happens and no message is shown.
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                scopeNetLife {
                    // Uses the same link, period and part as the chart, but requests the
                    // subscriber list instead of the counts.
                    val wrapper = Get<SubscriberWrapper>("https://api.linkstats.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/$linkId/subs.4down/data/days/$dateInterval/") {
                        addQuery("part", part)
                    }.await()
                    val csvPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath +
                            "/Subscribers_${System.currentTimeMillis()}.csv"
                    // Creates the file, and any missing parent folders, before the writer opens
                    // it.
                    FileUtils.createOrExistsFile(csvPath)
                    try {
                        val writer = CSVWriter(FileWriter(csvPath))
                        writer.writeNext(arrayOf("date", "name", "email", "phone"))
                        wrapper.subscribers.forEach {
                            // Null fields are written as empty cells, so every row keeps four
                            // columns in header order.
                            writer.writeNext(arrayOf(it.created ?: "", it.username ?: "", it.email ?: "", it.phone ?: ""))
                        }
                        // Closing flushes the rows; the dialog with the path opens only after
                        // that.
                        writer.close()
                        XPopup.Builder(requireContext()).asCustom(DownloadFinishedDialog(requireContext(), csvPath)).show()
                    } catch (e: IOException) {
                        // Catches only IO errors; a failed request throws before the file is
                        // created.
                        ToastUtils.showShort("File export failed")
                    }
                }
            }

            override fun onDenied() {
            }
        }).request()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this)
        _binding = null
        // Lets the next view fetch again on its first resume.
        isFirstLoad = true
    }
}
