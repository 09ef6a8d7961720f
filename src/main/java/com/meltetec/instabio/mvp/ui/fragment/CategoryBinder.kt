/*
 * Binds one BlockItem into a category cell: its title, its icon, a pro badge, a new badge, and a
 * greyed, disabled look when the fragment already holds that block's key. It reads fragment state
 * and the SP flag at bind time, so a rebind reflects any change to addedComponents or the flag.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.model.entity.BlockItem
import com.meltetec.instabio.mvp.model.entity.BlockType

internal class CategoryBinder(
    private val fragment: AddBlockBottomSheetFragment
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val it = p1
        with(it.getModel<BlockItem>()) {
            it.findView<TextView>(R.id.tv_category_name).text = title
            // The pro badge shows only to unpaid users, only on Support, Gift or Wishlist, and
            // never when the sheet is opened from the guide.
            it.findView<View>(R.id.iv_pro_flag).isVisible =
                !CommonUtils.isPaidUser() && (blockType == BlockType.Support || blockType == BlockType.Gift || blockType == BlockType.Wishlist) && !fragment.fromGuide
            it.findView<ImageView>(R.id.iv_category_image).setImageResource(iconResId)
            // The block_<title> flag defaults to true, so a new feature keeps its badge until a
            // click writes false.
            it.findView<View>(R.id.iv_new_flag).isVisible =
                fragment.isNewFeature(blockType) && SPUtils.getInstance()
                    .getBoolean("block_$title", true) && !fragment.fromGuide
            // A null addedComponents counts as not added.
            val contains = fragment.addedComponents?.any { it == blockType.key } ?: false
            // Both branches set the mask, the text colour and the enabled state, so a recycled
            // holder keeps nothing from an earlier model.
            if (contains) {
                it.findView<View>(R.id.group_mask).visibility = View.VISIBLE
                it.findView<TextView>(R.id.tv_category_name)
                    .setTextColor(
                        ContextCompat.getColor(it.context, R.color.silver_chalice)
                    )
                it.itemView.isEnabled = false
            } else {
                it.findView<View>(R.id.group_mask).visibility = View.GONE
                it.findView<TextView>(R.id.tv_category_name)
                    .setTextColor(
                        ContextCompat.getColor(it.context, R.color.dark_grey)
                    )
                it.itemView.isEnabled = true
            }
        }
    }
}
