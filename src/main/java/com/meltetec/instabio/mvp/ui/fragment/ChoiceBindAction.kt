/*
 * Binds one extra choice row. It shows the title and formatted display price, and colors the price
 * as an error when it falls outside the allowed range. It also makes the drag handle start a drag
 * through the adapter's item touch helper.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.view.MotionEvent
import com.drake.brv.BindingAdapter
import com.google.android.material.color.MaterialColors
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.RecycleItemCustomProductChoiceBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.maxPrice
import com.meltetec.instabio.mvp.model.entity.minPrice
import com.meltetec.instabio.app.utils.formatManualPrice

class ChoiceBindAction(private val adapter: BindingAdapter) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.getBinding<RecycleItemCustomProductChoiceBinding>().run {
            val data = holder.getModel<Product.ExtraChoice>()
            tvChoiceTitle.text = data.title
            // A null display price leaves the price text empty.
            tvChoicePrice.text = data.displayPrice?.formatManualPrice()

            //change color
            if (data.displayPrice?.toDoubleOrNull() ?: 0.0 > maxPrice || (data.displayPrice?.toDoubleOrNull() ?: 0.0 < minPrice && data.displayPrice?.toDoubleOrNull()
                    ?: 0.0 > 0.0)
            ) {
                // A price above maxPrice, or below minPrice but above zero, is an error. A null or
                // unparsable price counts as 0.0, so it is only flagged if 0.0 exceeds maxPrice.
                tvChoicePrice.setTextColor(
                    MaterialColors.getColor(tvChoicePrice, R.attr.colorError)
                )
            } else {
                // Resetting the color in the else branch matters because a reused holder could
                // still carry the error color from an earlier item.
                tvChoicePrice.setTextColor(
                    MaterialColors.getColor(
                        tvChoicePrice,
                        android.R.attr.textColorPrimary
                    )
                )
            }

            ivDragHandle.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Dragging starts on the first touch of the handle; if the adapter has no
                        // itemTouchHelper, nothing happens.
                        adapter.itemTouchHelper?.startDrag(holder)
                    }
                }
                // Returning true consumes every touch event on the handle.
                true
            }
        }
    }
}
