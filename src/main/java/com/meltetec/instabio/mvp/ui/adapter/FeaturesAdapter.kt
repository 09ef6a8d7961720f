/*
 * Shows a list of drawable resource ids as thumbnails, one per row; the ids arrive through
 * ListAdapter, which uses FeatureDiffCallback to compare a newly submitted list with the current
 * one.
 */
package com.meltetec.instabio.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meltetec.instabio.R

class FeaturesAdapter : ListAdapter<Int, RecyclerView.ViewHolder>(FeatureDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.recycle_item_purchase_template, parent, false)
        return FeatureItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is an Int used directly as a drawable resource id, and the cast holds because
        // onCreateViewHolder only ever creates FeatureItemViewHolder.
        val feature = getItem(position)
        (holder as FeatureItemViewHolder).bind(feature)
    }

    inner class FeatureItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(feature: Int) {
            // The image view is found again on every bind, so rows do not cache their views.
            itemView.findViewById<ImageView>(R.id.iv_template_thumbnail).setImageResource(feature)
        }
    }
}
