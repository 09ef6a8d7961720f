/*
 * Swaps the fragment's toggle icon as its bottom sheet moves between expanded and collapsed, so
 * the icon always shows the opposite action.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.meltetec.instabio.R

class BottomSheetStateCallback(
    private val fragment: AddBlockBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Other states, such as dragging or settling, leave the icon as it was.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.binding.ivToggleExpand.setImageResource(R.drawable.ic_bottom_sheet_collapse)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.binding.ivToggleExpand.setImageResource(R.drawable.ic_bottom_sheet_expand)
            }
        }
    }

    /**
     * Slide progress is ignored; only settled states change the icon.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
