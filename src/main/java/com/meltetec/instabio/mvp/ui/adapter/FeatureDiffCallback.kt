package com.meltetec.instabio.mvp.ui.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs FeaturesAdapter's items, which are drawable resource IDs: an item is its own identity and
 * content.
 */
class FeatureDiffCallback : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
}
