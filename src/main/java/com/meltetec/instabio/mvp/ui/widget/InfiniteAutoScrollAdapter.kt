/*
 * RecyclerView adapter that cycles through a list of drawable resource ids without end. It reports
 * Int.MAX_VALUE items and maps each adapter position back onto the list by remainder, so scrolling
 * keeps repeating the same images.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.meltetec.instabio.R

/**
 * @description: 无限轮播图
 */
class InfiniteAutoScrollAdapter(private val images: List<Int>) : RecyclerView.Adapter<InfiniteAutoScrollAdapter.InfiniteAutoScrollViewHolder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): InfiniteAutoScrollViewHolder {
        return InfiniteAutoScrollViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_gallery, viewGroup, false))
    }

    override fun onBindViewHolder(holder: InfiniteAutoScrollViewHolder, position: Int) {
        // 通过取余实现无限循环
        holder.imageView.setImageResource(images[position % images.size])
    }

    override fun getItemCount(): Int {
        // 返回一个很大的数字来模拟无限循环
        return Int.MAX_VALUE
    }

    class InfiniteAutoScrollViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }

}
