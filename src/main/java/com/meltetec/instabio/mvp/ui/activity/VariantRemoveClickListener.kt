/*
 * Removes a variant row on click, then shows or hides the add button against a cap of 20 variants.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable

internal class VariantRemoveClickListener(private val activity: AddEditMenuItemActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        // The model is removed first, then the adapter is notified so the row animates out.
        activity.binding.rvPriceVariants.mutable.removeAt(holder.bindingAdapterPosition)
        activity.binding.rvPriceVariants.bindingAdapter.notifyItemRemoved(holder.bindingAdapterPosition)

        // A null list counts as 0. For example, removing one of 20 variants leaves 19, so the
        // button reappears and the hint hides.
        if ((activity.binding.rvPriceVariants.models?.size
                ?: 0) < 20
        ) {
            activity.binding.btnAddVariant.visibility = View.VISIBLE
            activity.binding.tvHint.visibility = View.GONE
        } else {
            activity.binding.btnAddVariant.visibility = View.GONE
            activity.binding.tvHint.visibility = View.VISIBLE
        }
    }
}
