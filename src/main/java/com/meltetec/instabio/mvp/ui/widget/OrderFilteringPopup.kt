/*
 * A bottom popup collects an order filter (a date range, a product type and an order state) and
 * passes it to onFiltering as a Bundle when the done button is tapped. The four filter values live
 * in string fields that start as the last 30 days and "all". The spinner listeners and the date
 * picker overwrite those fields, and the done button reads them. onCreate must bind the layout
 * before views are filled and listeners attached, since every later step uses binding.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.DateUtil
import com.meltetec.instabio.databinding.PopupOrderFilteringBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class OrderFilteringPopup(context: Context, private val onFiltering: (Bundle) -> Unit) : BottomPopupView(context) {

    private lateinit var binding: PopupOrderFilteringBinding
    /**
     * Dates are kept as yyyy-MM-dd strings. The picker reads them back with UTC_DATE_FORMAT, so it
     * preselects midnight UTC of the same calendar day.
     */
    private var startDate: String = TimeUtils.date2String(DateUtil.getPastDate2(30), DATE_FORMAT)
    private var endDate: String = TimeUtils.millis2String(TimeUtils.getNowMills(), DATE_FORMAT)
    /**
     * Stays "all" until a spinner item is chosen.
     */
    private var productType: String = "all"
    private var orderState: String = "all"

    companion object {
        /**
         * Unlike the UTC formats below, these use the device's default time zone.
         */
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val MONTH_DATE_FORMAT = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)

        /**
         * The date picker works in UTC midnights, so its days are read and written in UTC.
         */
        val UTC_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val UTC_MONTH_DATE_FORMAT = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_filtering
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupOrderFilteringBinding.bind(popupImplView)
        initViews()
        onViewClicked()
        initEvents()
    }

    private fun initEvents() {
        // The spinner index maps to a type code, so index 3 gives "qas". Index 0, or any index
        // above 4, gives "all".
        binding.spinnerProductType.setOnSpinnerItemSelectedListener<String> { _, _, newIndex, _ ->
            productType = when (newIndex) {
                1 -> "digital"
                2 -> "request"
                3 -> "qas"
                4 -> "ctmprod"
                else -> "all"
            }
        }

        // The same mapping applies here: index 2 gives "paid". Index 0, or any index above 6,
        // gives "all".
        binding.spinnerOrderStatus.setOnSpinnerItemSelectedListener<String> { _, _, newIndex, _ ->
            orderState = when (newIndex) {
                1 -> "pending"
                2 -> "paid"
                3 -> "overdue"
                4 -> "completed"
                5 -> "disputed"
                6 -> "refunded"
                else -> "all"
            }
        }
    }

    private fun initViews() {
        val start = TimeUtils.date2String(DateUtil.getPastDate2(30), MONTH_DATE_FORMAT)
        val end = TimeUtils.millis2String(TimeUtils.getNowMills(), MONTH_DATE_FORMAT)
        // The label shows the same default 30-day span as startDate and endDate, in the longer MMM
        // dd, yyyy form.
        binding.tvDateRange.text = "$start - $end"
    }

    private fun onViewClicked() {
        binding.tvDateRange.setOnClickListener {
            // DateValidatorPointBackward.now() blocks days after today. The current startDate and
            // endDate are preselected.
            val picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.ThemeOverlay_App_DatePicker)
                .setCalendarConstraints(CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now()).build())
                .setTitleText(R.string.select_dates)
                .setSelection(
                    Pair(
                        TimeUtils.string2Millis(startDate, UTC_DATE_FORMAT),
                        TimeUtils.string2Millis(endDate, UTC_DATE_FORMAT)
                    )
                )
                .build()
            picker.addOnPositiveButtonClickListener {
                // A one-day range shows a single date instead of the same date twice.
                if (it.first == it.second) {
                    binding.tvDateRange.text = TimeUtils.millis2String(it.first, UTC_MONTH_DATE_FORMAT)
                } else {
                    val selectedStartDate = TimeUtils.millis2String(it.first, UTC_MONTH_DATE_FORMAT)
                    binding.tvDateRange.text = "$selectedStartDate - ${TimeUtils.millis2String(it.second, UTC_MONTH_DATE_FORMAT)}"
                }
                // The fields change only when the positive button is pressed, so cancelling the
                // picker keeps the previous range.
                startDate = TimeUtils.millis2String(it.first, UTC_DATE_FORMAT)
                endDate = TimeUtils.millis2String(it.second, UTC_DATE_FORMAT)
            }
            // Throws ClassCastException unless the popup was built with an AppCompatActivity
            // context.
            picker.show((context as AppCompatActivity).supportFragmentManager, "datePicker")
        }
        binding.ibDone.setOnClickListener {
            // The bundle keys are start, end, type and state. The popup closes right after the
            // callback returns.
            onFiltering(bundleOf("start" to startDate, "end" to endDate, "type" to productType, "state" to orderState))
            dismiss()
        }
    }
}
