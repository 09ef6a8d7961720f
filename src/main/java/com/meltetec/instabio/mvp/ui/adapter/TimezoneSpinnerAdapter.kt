/*
 * Feeds timezone labels into the dropdown of a PowerSpinnerView and tracks the selection both as
 * an index and as a boolean flag on each pair. setItems replaces the list and forgets the index. A
 * row tap calls notifyItemSelected, which moves the flag from the old row to the new one and
 * refreshes both rows. It then updates the spinner's text and informs the listener.
 */
package com.meltetec.instabio.mvp.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.color.MaterialColors
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.RecycleItemTimezoneBinding
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView

import org.apache.commons.lang3.tuple.MutablePair

class TimezoneSpinnerAdapter(powerSpinnerView: PowerSpinnerView) : RecyclerView.Adapter<TimezoneSpinnerAdapter.TimezoneViewHolder>(), PowerSpinnerInterface<MutablePair<String, Boolean>> {

    /**
     * Starts from the spinner's current selection, where -1 means nothing is chosen.
     */
    override var index: Int = powerSpinnerView.selectedIndex
    override val spinnerView: PowerSpinnerView = powerSpinnerView

    /**
     * Each pair holds the label on the left and, on the right, whether that row is drawn
     * highlighted. These pairs are mutated in place, so the objects passed to setItems change too.
     */
    private val spinnerItems: MutableList<MutablePair<String, Boolean>> = ArrayList()
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<MutablePair<String, Boolean>>? = null

    class TimezoneViewHolder(val binding: RecycleItemTimezoneBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pair: MutablePair<String, Boolean>) {
            binding.tvTimezone.text = pair.left

            // Highlighted rows take the theme's primary color with white text. Other rows reset
            // both background and text color, so a recycled view never keeps an earlier highlight.
            if (pair.right) {
                binding.root.setBackgroundColor(MaterialColors.getColor(binding.root, R.attr.colorPrimary))
                binding.root.setTextColor(Color.WHITE)
            } else {
                binding.root.setBackgroundColor(Color.TRANSPARENT)
                binding.root.setTextColor(MaterialColors.getColor(binding.root, android.R.attr.textColorPrimary))
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimezoneViewHolder {
        val binding = RecycleItemTimezoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimezoneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimezoneViewHolder, position: Int) {
        holder.bind(spinnerItems[position])

        // A tap selects the position this holder was bound at.
        holder.itemView.setOnClickListener { notifyItemSelected(position) }
    }

    override fun getItemCount(): Int = spinnerItems.size

    override fun setItems(itemList: List<MutablePair<String, Boolean>>) {
        spinnerItems.clear()
        spinnerItems.addAll(itemList)
        // The index is reset even when a pair arrives already flagged true; notifyItemSelected
        // later finds that pair through its flag.
        index = NO_SELECTED_INDEX
        notifyDataSetChanged()
    }

    override fun notifyItemSelected(index: Int) {
        // -1 means there is nothing to select, so no state or view changes.
        if (index == NO_SELECTED_INDEX) return

        val newItem = spinnerItems[index]
        // Example: flags [false, true, false], index -1, tap on row 2. flaggedIndex resolves to 1,
        // row 1 is cleared and row 2 flagged, index becomes 2, and the listener gets oldIndex -1
        // with a null oldItem.
        val oldIndex = this.index
        // The flag cleared is the previous selection's, or a preselected pair's when -1 has no item.
        val flaggedIndex = if (oldIndex != NO_SELECTED_INDEX) oldIndex else spinnerItems.indexOfFirst { it.right }
        if (flaggedIndex != NO_SELECTED_INDEX) {
            spinnerItems[flaggedIndex].right = false
        }
        notifyItemChanged(flaggedIndex)

        spinnerItems[index].right = true
        notifyItemChanged(index)

        this.index = index

        // Passes the chosen label as the text the spinner view shows.
        this.spinnerView.notifyItemSelected(index, newItem.left)
        onSpinnerItemSelectedListener?.onItemSelected(
                oldIndex = oldIndex,
                oldItem = spinnerItems.getOrNull(oldIndex),
                newIndex = index,
                newItem = newItem
        )
    }

    companion object {
        const val NO_SELECTED_INDEX = -1
    }
}
