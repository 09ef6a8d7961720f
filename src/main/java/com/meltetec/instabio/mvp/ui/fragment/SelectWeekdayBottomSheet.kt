/*
 * Shows the seven weekdays as a checkable list in a bottom sheet. Days whose short codes appear in
 * the list passed in start checked, and on Done the checked days go back through the callback as
 * short codes in Monday-first order. setupRecyclerView builds rows of MutablePair (localized
 * label, checked flag) with the BRV adapter and keeps each pair's flag in step with the adapter's
 * checked state. onViewClicked wires Cancel and Done. Both map labels to codes by comparing
 * against the same string resources, and the view binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentSelectWeekdayBinding
import com.meltetec.instabio.databinding.RecycleItemWeekdayBinding
import org.apache.commons.lang3.tuple.MutablePair

/**
 * Bottom sheet for picking weekdays; reports the chosen days as sorted short codes ("Mon".."Sun").
 */
class SelectWeekdayBottomSheet(
    private val selectedWeekdays: List<String>?,
    val onSelectWeekday: (weekdays: List<String>) -> Unit = {}
) : BottomSheetDialogFragment() {
    // Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView,
    // so the fragment holds no views once they are destroyed.
    private var _binding: FragmentSelectWeekdayBinding? = null
    // Unwraps _binding with !!, so any use outside the view lifecycle throws.
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSelectWeekdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        onViewClicked()
    }

    private fun onViewClicked() {
        binding.apply {
            btnCancel.setOnClickListener { dismiss() }

            btnDone.setOnClickListener {
                // Maps each checked row's localized label back to its short code. A label matching
                // none of the resources becomes an empty string, which the sort below places first
                // with key 0.
                onSelectWeekday.invoke(
                    rvWeekdays.bindingAdapter.getCheckedModels<MutablePair<String, Boolean>>().map {
                        when (it.left) {
                            getString(R.string.monday) -> {
                                "Mon"
                            }
                            getString(R.string.tuesday) -> {
                                "Tue"
                            }
                            getString(R.string.wednesday) -> {
                                "Wed"
                            }
                            getString(R.string.thursday) -> {
                                "Thu"
                            }
                            getString(R.string.friday) -> {
                                "Fri"
                            }
                            getString(R.string.saturday) -> {
                                "Sat"
                            }
                            getString(R.string.sunday) -> {
                                "Sun"
                            }
                            else -> ""
                        }
                    }.sortedBy {
                        // The sort key runs from Monday 1 to Sunday 7, so the result follows week
                        // order whatever order the checked models arrive in; for example, checked
                        // Fri and Mon come out as [Mon, Fri].
                        when (it) {
                            "Mon" -> 1
                            "Tue" -> 2
                            "Wed" -> 3
                            "Thu" -> 4
                            "Fri" -> 5
                            "Sat" -> 6
                            "Sun" -> 7
                            else -> 0
                        }
                    }
                )
                // Closes the sheet only after the callback has received the days.
                dismiss()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvWeekdays.linear().setup {
            addType<MutablePair<String, Boolean>> {
                R.layout.recycle_item_weekday
            }
            // Copies the adapter's checked state into the pair's boolean, then rebinds the row so
            // onBind redraws its check mark.
            onChecked { position, checked, _ ->
                (getModel<MutablePair<String, Boolean>>(position)).right = checked
                notifyItemChanged(position)
            }
            // Sets or clears the check mark from the pair's flag on every bind; clearing it
            // matters because a recycled row may still show the previous day's mark.
            onBind {
                val model = getModel<MutablePair<String, Boolean>>()
                val dataBinding = RecycleItemWeekdayBinding.bind(itemView)
                dataBinding.tvWeekday.text = model.left
                if (model.right) {
                    dataBinding.tvWeekday.setCheckMarkDrawable(R.drawable.ic_done_24dp)
                } else {
                    dataBinding.tvWeekday.checkMarkDrawable = null
                }
            }
            onClick(R.id.tv_weekday) {
                val mapItem = getModel<MutablePair<String, Boolean>>()
                // Toggles from the model's flag, which onChecked keeps current, so each click
                // flips the row.
                setChecked(adapterPosition, !mapItem.right)
            }
            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            it.addItemDecoration(MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL))
        }.models = listOf(
            MutablePair(getString(R.string.monday), false),
            MutablePair(getString(R.string.tuesday), false),
            MutablePair(getString(R.string.wednesday), false),
            MutablePair(getString(R.string.thursday), false),
            MutablePair(getString(R.string.friday), false),
            MutablePair(getString(R.string.saturday), false),
            MutablePair(getString(R.string.sunday), false)
        ).map {
            // Sets each pair's flag to whether its short code is in selectedWeekdays. A null list
            // yields null from the safe call, and the == true comparison turns that into
            // unchecked.
            it.apply {
                right = selectedWeekdays?.contains(
                    when (left) {
                        getString(R.string.monday) -> {
                            "Mon"
                        }
                        getString(R.string.tuesday) -> {
                            "Tue"
                        }
                        getString(R.string.wednesday) -> {
                            "Wed"
                        }
                        getString(R.string.thursday) -> {
                            "Thu"
                        }
                        getString(R.string.friday) -> {
                            "Fri"
                        }
                        getString(R.string.saturday) -> {
                            "Sat"
                        }
                        getString(R.string.sunday) -> {
                            "Sun"
                        }
                        else -> ""
                    }
                ) == true
            }
        }

        // Marks the pre-flagged rows as checked in the adapter, so Done reports pre-selected days
        // even if the user never taps them. It runs after the models are assigned because it works
        // by index into them.
        binding.rvWeekdays.models?.forEachIndexed { index, any ->
            if ((any as? MutablePair<*, *>)?.right == true) {
                binding.rvWeekdays.bindingAdapter.setChecked(index, true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference so later access through binding fails fast instead of
        // touching destroyed views.
        _binding = null
    }
}
