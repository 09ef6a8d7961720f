/*
 * Handles a category tap: clears the item's new flag, passes its block type to the fragment's
 * onAddBlock, then dismisses the sheet.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.blankj.utilcode.util.SPUtils
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.mvp.model.entity.BlockItem

internal class CategoryClickListener(
    private val fragment: AddBlockBottomSheetFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val it = p1
        with(it.getModel<BlockItem>()) {
            // Writing false hides the new badge on later binds.
            SPUtils.getInstance().put("block_$title", false)
            fragment.onAddBlock(blockType)
            fragment.dismiss()
        }
    }
}
