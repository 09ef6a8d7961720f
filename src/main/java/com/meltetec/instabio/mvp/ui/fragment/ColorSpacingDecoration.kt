package com.meltetec.instabio.mvp.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Spaces the horizontal colour swatches 10dp apart; the first swatch keeps the list's own edge.
 */
internal class ColorSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = SizeUtils.dp2px(10F)
        }
    }
}
