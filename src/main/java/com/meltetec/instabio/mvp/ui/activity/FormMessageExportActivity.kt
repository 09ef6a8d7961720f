/*
 * Shows a link's form submissions and lets the user filter them by date period, page through them,
 * select some and write the selected ones to a CSV file in the public Documents folder. The filter
 * state lives in fields (days, startDateStr, endDateStr, page). Each filter change resets page to
 * 1 and calls loadNet, which passes that state to the presenter. The presenter answers through
 * onMessageListGetSuccess, where loadType 1 replaces the list and 2 appends to it. Selection is a
 * flag on each FormMsgModel, and the export button stays enabled while any loaded item is
 * selected.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.opencsv.CSVWriter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.ActivityFormMessageExportBinding
import com.meltetec.instabio.di.component.DaggerFormMessageExportComponent
import com.meltetec.instabio.di.module.FormMessageExportModule
import com.meltetec.instabio.mvp.contract.FormMessageExportContract
import com.meltetec.instabio.mvp.model.entity.DatePeriod
import com.meltetec.instabio.mvp.model.entity.FormMsgModel
import com.meltetec.instabio.mvp.presenter.FormMessageExportPresenter
import com.meltetec.instabio.mvp.ui.adapter.DateSpinnerAdapter
import com.meltetec.instabio.mvp.ui.adapter.ExportMessageAdapter
import com.meltetec.instabio.mvp.ui.widget.DownloadFinishedDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class FormMessageExportActivity : BaseActivity<FormMessageExportPresenter>(), FormMessageExportContract.View {

    /**
     * Falls back to an empty string when the extra is missing, and that value is sent to the
     * presenter unchanged.
     */
    private val linkId: String by lazy { intent.getStringExtra("linkId") ?: "" }
    private val mAdapter: ExportMessageAdapter by lazy { ExportMessageAdapter(ArrayList()) }
    private var page: Int = 1
    /**
     * Encodes the period sent to the presenter: 0 for the 24-hour choice, 7 or 30 for the day
     * choices, and null while a custom range in startDateStr/endDateStr applies.
     */
    private var days: Int? = 7
    private var startDateStr: String? = null
    private var endDateStr: String? = null
    /**
     * Built on the first custom-range choice and then reused, so its positive-button listener is
     * registered only once.
     */
    private var rangePicker: MaterialDatePicker<Pair<Long, Long>>? = null
    private lateinit var binding: ActivityFormMessageExportBinding

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFormMessageExportComponent
            .builder()
            .appComponent(appComponent)
            .formMessageExportModule(FormMessageExportModule(this))
            .build()
            .inject(this)
    }

    /**
     * The layout comes from view binding, so binding must be assigned here before initData touches
     * any view.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityFormMessageExportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * The spinner is set up last, after listeners and the adapter exist. Its initial selection may
     * trigger a load whose result updates mAdapter and btnExport.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        initEvents()
        setupRecyclerView()
        initSpinnerView()
    }

    private fun initSpinnerView() {
        val periods = arrayListOf<DatePeriod>()
        // The order of this list defines the indexes handled below: 0 is 24 hours, 1 is 7 days, 2
        // is 30 days, 3 is custom range.
        periods.add(DatePeriod(getString(R.string._24_hours), true))
        periods.add(DatePeriod(getString(R.string.last_7_days), false))
        periods.add(DatePeriod(getString(R.string.last_30_days), false))
        periods.add(DatePeriod(getString(R.string.custom_range), false))
        binding.tvDateFilter.setSpinnerAdapter(DateSpinnerAdapter(binding.tvDateFilter))
        binding.tvDateFilter.setItems(periods)
        binding.tvDateFilter.setOnClickListener {
            if (!binding.tvDateFilter.isShowing) {
                // Switches to a top-rounded shape while the dropdown is open; the dismiss listener
                // restores the stroked shape.
                binding.tvDateFilter.background = ContextCompat.getDrawable(this, R.drawable.shape_top_radius_bg)
            }
            binding.tvDateFilter.showOrDismiss()
        }
        binding.tvDateFilter.setOnSpinnerDismissListener {
            binding.tvDateFilter.dismiss()
            binding.tvDateFilter.background = ContextCompat.getDrawable(this, R.drawable.shape_stroke_radius_4dp)
        }
        binding.tvDateFilter.setOnSpinnerItemSelectedListener<DatePeriod> { oldIndex, oldItem, newIndex, newItem ->
            when (newIndex) {
                0 -> {
                    // Clearing both date strings means only the day count reaches the presenter,
                    // and loadType 1 replaces the current list.
                    days = 0
                    startDateStr = null
                    endDateStr = null
                    page = 1
                    loadNet(1)
                }
                1 -> {
                    days = 7
                    startDateStr = null
                    endDateStr = null
                    page = 1
                    loadNet(1)
                }
                2 -> {
                    days = 30
                    startDateStr = null
                    endDateStr = null
                    page = 1
                    loadNet(1)
                }
                3 -> {
                    if (rangePicker == null) {
                        // Only today and earlier days are selectable, and the initial selection
                        // runs from the start of this month to today.
                        rangePicker = MaterialDatePicker.Builder.dateRangePicker()
                            .setTheme(R.style.ThemeOverlay_App_DatePicker)
                            .setTitleText(R.string.select_dates)
                            .setCalendarConstraints(
                                CalendarConstraints.Builder()
                                    .setValidator(DateValidatorPointBackward.now())
                                    .build()
                            )
                            .setSelection(
                                Pair(
                                    MaterialDatePicker.thisMonthInUtcMilliseconds(),
                                    MaterialDatePicker.todayInUtcMilliseconds()
                                )
                            )
                            .build()
                        rangePicker?.addOnPositiveButtonClickListener { dates ->
                            val startDate: Long? = dates.first
                            val endDate: Long? = dates.second
                            // Null days marks custom-range mode, so only the formatted start and
                            // end dates define the period.
                            days = null
                            // The picker's values are UTC midnights, so they are formatted in UTC
                            // to keep the chosen day. Formatted in a zone at UTC−5, the same value
                            // would show the previous day.
                            val utcFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                            startDateStr = TimeUtils.millis2String(startDate!!, utcFormat)
                            endDateStr = TimeUtils.millis2String(endDate!!, utcFormat)
                            page = 1
                            loadNet(1)
                            val utcLabel = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                            // A one-day range shows a single yyyy/MM/dd label; otherwise the label
                            // reads "start - end".
                            if (startDate == endDate) {
                                binding.tvDateFilter.text = TimeUtils.millis2String(startDate, utcLabel)
                            } else {
                                val range =
                                    "%s - %s".format(TimeUtils.millis2String(startDate, utcLabel), TimeUtils.millis2String(endDate, utcLabel))
                                binding.tvDateFilter.text = range
                            }
                        }
                    }
                    // Shown again every time index 3 is selected, including after an earlier range
                    // was picked.
                    rangePicker?.show(supportFragmentManager, "datePicker")
                }
            }
        }
        binding.tvDateFilter.selectItemByIndex(0)
    }

    private fun setupRecyclerView() {
        // Clicking a row toggles its flag, redraws that row and recomputes whether export is
        // allowed.
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            mAdapter.getItem(position)?.apply {
                selected = !selected
                adapter.notifyItemChanged(position)
            }
            binding.btnExport.isEnabled = mAdapter.data.any { messageData -> messageData.selected }
        }
        binding.rvMessages.apply {
            ArmsUtils.configRecyclerView(this, LinearLayoutManager(this@FormMessageExportActivity))
            adapter = mAdapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun initEvents() {
        // export
        binding.btnExport.setOnClickListener {
            // Export runs only in onGranted, after the write-storage permission is granted.
            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // The millisecond timestamp in the name gives each export its own file instead
                    // of overwriting an earlier one.
                    val csvPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath +
                            "/Linkbio_Message_${System.currentTimeMillis()}.csv"
                    FileUtils.createOrExistsFile(csvPath)
                    val writer: CSVWriter
                    try {
                        writer = CSVWriter(FileWriter(csvPath))
                        val data = ArrayList<Array<String>>()

                        val fieldsList: MutableList<MutableList<String>> = arrayListOf()
                        val types: ArrayList<String> = arrayListOf()
                        // Only selected items among the pages loaded so far are exported.
                        val selectedItems = mAdapter.data.filter { messageData -> messageData.selected }
                        selectedItems.forEach { messageField ->
                            val fields = messageField.fields
                            val keys = fields.map { it.title }
                            val values = fields.map { field ->
                                when (field.key) {
                                    "phone" -> {
                                        // With dial "+1" and value "555", the cell becomes ="+1
                                        // 555", which a spreadsheet reads as the text +1 555. Any
                                        // embedded quote is doubled to stay valid inside the
                                        // formula string.
                                        if (!field.dial.isNullOrEmpty()) "=\"" + field.dial?.replace("\"", "\"\"") + " " + field.value?.replace("\"", "\"\"") + "\"" // fix phone format
                                        else "=\"" + field.value?.replace("\"", "\"\"") + "\""
                                    }

                                    "date" -> " ${field.value}" // fix date format
                                    "checkbox" -> csvSafe(field.value?.split("lf:;")?.joinToString("; ") ?: "") // convert checkbox items to a string
                                    else -> csvSafe(field.value)
                                }
                            }
                            // Submissions are grouped by their ordered field titles, and types and
                            // fieldsList share indexes. The first string in each group is the
                            // header and the rest are value rows. For example, two [Name, Email]
                            // submissions and one [Name, Phone] submission make two groups with
                            // two rows and one row.
                            val index = types.indexOf(keys.joinToString(SEPARATOR))
                            if (index == -1) {
                                types.add(keys.joinToString(SEPARATOR))
                                val list = mutableListOf(keys.joinToString(SEPARATOR), values.joinToString(SEPARATOR))
                                fieldsList.add(list)
                            } else {
                                fieldsList[index].add(values.joinToString(SEPARATOR))
                            }
                        }
                        // Each joined row is split back on SEPARATOR into the cells of one CSV
                        // line.
                        fieldsList.forEachIndexed { _, list ->
                            list.forEachIndexed { _, value ->
                                data.add(value.split(SEPARATOR).toTypedArray())
                            }
                            // two blank rows between groups with different fields
                            repeat(2) {
                                data.add(emptyArray())
                            }
                        }
                        writer.writeAll(data)
                        writer.close()

                        // The finished dialog receives the file path, and the download event is
                        // sent once the popup is shown.
                        XPopup.Builder(this@FormMessageExportActivity)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onShow(popupView: BasePopupView?) {
                                    EventManager.sendEvent("form_msg_download_ok")
                                }
                            })
                            .asCustom(DownloadFinishedDialog(this@FormMessageExportActivity, csvPath))
                            .show()

                    } catch (e: IOException) {
                        // Only IOException is handled here; the user sees a toast and no dialog
                        // opens.
                        e.printStackTrace()
                        ToastUtils.showShort("File export failed")
                    }
                }

                override fun onDenied() {
                    ToastUtils.showShort("Permission denied")
                }

            }).request()
        }
        // select all
        binding.cbAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Only items whose flag differs are changed, and each one is redrawn at its
                // position in the adapter's list.
                val unselectedItems = mAdapter.data.filter { !it.selected }
                unselectedItems.forEach {
                    it.selected = true
                    mAdapter.notifyItemChanged(mAdapter.data.indexOf(it))
                }
            } else {
                val selectedItems = mAdapter.data.filter { it.selected }
                selectedItems.forEach {
                    it.selected = false
                    mAdapter.notifyItemChanged(mAdapter.data.indexOf(it))
                }
            }
            // This also disables export when unchecking clears every selection.
            binding.btnExport.isEnabled = mAdapter.data.any { it.selected }
        }
        // refresh
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh starts again from page 1, and load-more advances page before
                // requesting so loadType 2 appends the next page.
                page = 1
                loadNet(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                loadNet(2)
            }
        })
    }

    /**
     * Prefixes an apostrophe to values starting with =, +, -, @, tab or carriage return, so
     * spreadsheets show them as text instead of evaluating them. For example, "=SUM(A1)" becomes
     * "'=SUM(A1)"; null and empty values pass through unchanged.
     */
    private fun csvSafe(value: String?): String? =
        if (!value.isNullOrEmpty() && value[0] in "=+-@\t\r") "'$value" else value

    private fun loadNet(loadType: Int) {
        // Sends the current filter fields and page; the safe call skips the request when
        // mPresenter is null.
        mPresenter?.getMessageList(linkId, days, startDateStr, endDateStr, page, loadType)
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onMessageListGetSuccess(messages: List<FormMsgModel>, loadType: Int) {
        // While select-all is checked, newly loaded items arrive already selected so the checkbox
        // stays accurate.
        val isSelectAll = binding.cbAll.isChecked
        if (isSelectAll) { // select all
            messages.forEach { it.selected = true }
        }
        // Refresh and the filter changes use loadType 1 to replace the data, and load-more uses 2
        // to append it.
        if (loadType == 1) {
            binding.refreshLayout.finishRefresh()
            mAdapter.replaceData(messages)
        } else {
            binding.refreshLayout.finishLoadMore()
            mAdapter.addData(messages)
        }
        // An empty result shows the empty layout and disables export, since nothing can be
        // selected.
        if (mAdapter.data.isEmpty()) {
            binding.btnExport.isEnabled = false
            mAdapter.setEmptyView(R.layout.layout_form_message_empty, binding.rvMessages)
        } else {
            binding.btnExport.isEnabled = mAdapter.data.any { it.selected }
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {

        @JvmStatic
        fun start(context: Context, linkId: String) {
            // Puts the linkId extra that the lazy linkId field reads.
            val intent = Intent(context, FormMessageExportActivity::class.java)
                .putExtra("linkId", linkId)
            context.startActivity(intent)
        }

        /**
         * Joins header and value cells into one string per row during export; the string is split
         * on the same marker before writing.
         */
        const val SEPARATOR = "bl:;"
    }
}
