/*
 * Shows a bottom sheet where the user picks a start and an end time on four wheel pickers, and
 * returns the choice as an "HH:mm - HH:mm" string. onCreateView inflates the binding.
 * onViewCreated turns off dragging, fills the wheels and wires the buttons, and onDestroyView
 * clears the binding again. Each wheel's item index equals its hour or minute value, so a string
 * made by Done can be passed back as selectedTimeRange to preselect the same times. Cancel closes
 * the sheet without calling the callback.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.color.MaterialColors
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentSelectTimeRangeBinding

/**
 * A null or empty selectedTimeRange leaves every wheel at its default item, while
 * onSelectTimeRange receives only strings built by the Done button.
 */
class SelectTimeRangeBottomSheet(private val selectedTimeRange: String?, private val onSelectTimeRange: (String) -> Unit) :
    BottomSheetDialogFragment() {

    private var _binding: FragmentSelectTimeRangeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and any access outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectTimeRangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior: BottomSheetBehavior<*> = bottomSheetDialog.behavior
        // With dragging off, swipes do not move the sheet, so it closes through the buttons or the
        // dialog's own dismissal.
        behavior.isDraggable = false
        initViews()
        onViewClicked()
    }

    private fun onViewClicked() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnDone.setOnClickListener {
            val startHour = binding.wheelStartHour.currentItem
            val startMinute = binding.wheelStartMinute.currentItem
            val endHour = binding.wheelEndHour.currentItem
            val endMinute = binding.wheelEndMinute.currentItem
            // Because each wheel's index is its value, items 9, 5, 17 and 30 give "09:05 - 17:30".
            val timeRange = "${startHour.toString().padStart(2, '0')}:${
                startMinute.toString().padStart(2, '0')
            } - ${endHour.toString().padStart(2, '0')}:${endMinute.toString().padStart(2, '0')}"
            onSelectTimeRange(timeRange)
            dismiss()
        }
    }

    private fun initViews() {
        binding.wheelStartHour.apply {
            setCyclic(false)
            setTextColorCenter(MaterialColors.getColor(context, android.R.attr.textColorPrimary, ContextCompat.getColor(context, R.color.dark_grey)))
            // The list starts at 0, which makes the displayed label for index i the number i
            // padded to two digits.
            adapter = ArrayWheelAdapter((0..23).map { it.toString().padStart(2, '0') })
        }

        binding.wheelStartMinute.apply {
            setCyclic(false)
            setTextColorCenter(MaterialColors.getColor(context, android.R.attr.textColorPrimary, ContextCompat.getColor(context, R.color.dark_grey)))
            adapter = ArrayWheelAdapter((0..59).map { it.toString().padStart(2, '0') })
        }

        binding.wheelEndHour.apply {
            setCyclic(false)
            setTextColorCenter(MaterialColors.getColor(context, android.R.attr.textColorPrimary, ContextCompat.getColor(context, R.color.dark_grey)))
            adapter = ArrayWheelAdapter((0..23).map { it.toString().padStart(2, '0') })
        }

        binding.wheelEndMinute.apply {
            setCyclic(false)
            setTextColorCenter(MaterialColors.getColor(context, android.R.attr.textColorPrimary, ContextCompat.getColor(context, R.color.dark_grey)))
            adapter = ArrayWheelAdapter((0..59).map { it.toString().padStart(2, '0') })
        }

        // Set initial values if selectedTimeRange is provided ("HH:mm - HH:mm")
        selectedTimeRange?.let {
            if (it.isNotEmpty()) {
                // Fixed offsets read characters 0-1, 3-4, 8-9 and 11-12 of a string such as "09:05
                // - 17:30". Input in any other layout throws here.
                val startHour = it.substring(0, 2).toInt()
                val startMinute = it.substring(3, 5).toInt()
                val endHour = it.substring(8, 10).toInt()
                val endMinute = it.substring(11, 13).toInt()

                binding.wheelStartHour.currentItem = startHour
                binding.wheelStartMinute.currentItem = startMinute
                binding.wheelEndHour.currentItem = endHour
                binding.wheelEndMinute.currentItem = endMinute
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding destroyed
        // views.
        _binding = null
    }
}
