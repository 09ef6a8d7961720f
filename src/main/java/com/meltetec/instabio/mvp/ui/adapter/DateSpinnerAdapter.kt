/*
 * Backs a PowerSpinnerView with a list of date periods. It draws the chosen period with a check
 * mark, and pro-only periods with a pro flag for users who have not paid. setItems replaces the
 * list and clears the selection. A row tap calls notifyItemSelected, which moves the isSelected
 * flag from the old row to the new one, records the index, updates the text shown on the spinner
 * and notifies the listener. The selection lives both in index and in each item's isSelected, and
 * notifyItemSelected keeps the two in step.
 */
package com.meltetec.instabio.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.RecycleItemDatePeriodBinding
import com.meltetec.instabio.mvp.model.entity.DatePeriod
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView

class DateSpinnerAdapter(
    override val spinnerView: PowerSpinnerView
) : RecyclerView.Adapter<DateSpinnerAdapter.DateViewHolder>(), PowerSpinnerInterface<DatePeriod> {

    class DateViewHolder(val binding: RecycleItemDatePeriodBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DatePeriod){
            binding.tvPeriod.text = item.period
            binding.tvPeriod.isSelected = item.isSelected
            // The end drawable is picked in order: the check mark if selected, else the pro flag
            // if the period is pro and the user has not paid, else none. For example, a selected
            // pro period seen by an unpaid user shows the check mark, not the flag.
            binding.tvPeriod.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (item.isSelected) R.drawable.ic_baseline_check_24 else if (item.isPro && !CommonUtils.isPaidUser()) R.drawable.ic_pro_flag else 0, 0)
        }
    }

    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<DatePeriod>? = null

    /**
     * Starts from the spinner's own selected index, but setItems resets it to NO_SELECTED_INDEX.
     */
    override var index = spinnerView.selectedIndex

    private val spinnerItems = mutableListOf<DatePeriod>()

    companion object {
        const val NO_SELECTED_INDEX = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val binding = RecycleItemDatePeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateViewHolder(binding)
    }

    override fun getItemCount() = spinnerItems.size

    override fun notifyItemSelected(index: Int) {
        // -1 means there is nothing to select, so the call returns without changing anything.
        if (index == NO_SELECTED_INDEX) return
        val item = spinnerItems[index]
        val oldIndex = this.index
        if (oldIndex != NO_SELECTED_INDEX) spinnerItems[oldIndex].apply{ isSelected = false }
        notifyItemChanged(oldIndex)
        spinnerItems[index].apply { isSelected = true }.let{
            notifyItemChanged(index)
        }
        this.index = index
        spinnerView.notifyItemSelected(index, spinnerItems[index].period)
        // An old index of -1 is reported with a null old item. For example, the first pick of row
        // 2 after setItems reports (-1, null, 2, item).
        this.onSpinnerItemSelectedListener?.onItemSelected(oldIndex, if (oldIndex == -1) null else spinnerItems[oldIndex], index, item)
    }

    override fun setItems(itemList: List<DatePeriod>) {
        spinnerItems.clear()
        // The elements are copied into this adapter's own list.
        spinnerItems.addAll(itemList)
        index = NO_SELECTED_INDEX
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.bind(spinnerItems[position])
        // The click handler keeps the position from bind time. setItems triggers a full rebind
        // through notifyDataSetChanged, which refreshes these handlers.
        holder.itemView.setOnClickListener {
            notifyItemSelected(position)
        }
    }
}
