/*
 * Bottom sheet dialog that forces its sheet container to a given pixel height and uses that height
 * as the collapsed peek height. During onCreate it finds the sheet view by the design_bottom_sheet
 * id, sets its layout height, and registers a callback on its BottomSheetBehavior. Each time the
 * sheet reaches the expanded state, the callback swaps its background for a rounded-corner
 * MaterialShapeDrawable that copies the old drawable's fill, tint, elevation and stroke. A height
 * of zero or less leaves the dialog as a plain BottomSheetDialog.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.meltetec.instabio.R

class FixedHeightBottomSheetDialog : BottomSheetDialog {

    /**
     * Height in pixels, used both as the container's layout height and as the peek height.
     */
    private var fixedHeight = 0

    constructor(context: Context, theme: Int, fixedHeight: Int) : super(context, theme) {
        this.fixedHeight = fixedHeight
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet view must already be in the window at this point. If it is not found,
        // getBottomSheetBehavior returns null and nothing is changed.
        setPeekHeight(fixedHeight)
    }

    private fun setPeekHeight(peekHeight: Int) {
        if (peekHeight <= 0) {
            return
        }
        val bottomSheetBehavior = getBottomSheetBehavior()
        bottomSheetBehavior?.apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        ViewCompat.setBackground(
                            bottomSheet,
                            createMaterialShapeDrawable(bottomSheet)
                        )
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // Setting the peek height to the same value as the container's fixed height makes the
            // collapsed sheet show the whole fixed height.
            this.peekHeight = peekHeight
        }
    }

    private fun createMaterialShapeDrawable(bottomSheet: View): MaterialShapeDrawable {
        // Built from the rounded bottom-sheet shape style with no default style attribute. A new
        // model and drawable are made on every expansion.
        val shapeAppearanceModel =
            ShapeAppearanceModel.builder(context, 0, R.style.ShapeAppearanceBottomSheetDialog_Rounded).build()!!
        // The cast expects the sheet's current background to be a MaterialShapeDrawable. Copying
        // its values keeps the look the same apart from the corner shape.
        val currentMaterialShapeDrawable = bottomSheet.background as MaterialShapeDrawable
        val newMaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        // Lets the new drawable apply the theme's elevation overlay to its fill, as the replaced
        // background could.
        newMaterialShapeDrawable.initializeElevationOverlay(context)
        newMaterialShapeDrawable.fillColor = currentMaterialShapeDrawable.fillColor
        newMaterialShapeDrawable.tintList = currentMaterialShapeDrawable.tintList
        newMaterialShapeDrawable.elevation = currentMaterialShapeDrawable.elevation
        newMaterialShapeDrawable.strokeWidth = currentMaterialShapeDrawable.strokeWidth
        newMaterialShapeDrawable.strokeColor = currentMaterialShapeDrawable.strokeColor
        return newMaterialShapeDrawable
    }

    private fun getBottomSheetBehavior(): BottomSheetBehavior<View>? {
        val decorView = window?.findViewById<View>(R.id.design_bottom_sheet)
        var bottomSheetBehavior: BottomSheetBehavior<View>? = null
        if (decorView != null) {
            // The layout height is set as part of the lookup, so the container is fixed at
            // fixedHeight pixels whether or not a behavior is then used.
            decorView.layoutParams?.height = fixedHeight
            // from requires the view's parent to be a CoordinatorLayout that gives it a
            // BottomSheetBehavior, as the dialog's design_bottom_sheet container has.
            bottomSheetBehavior = BottomSheetBehavior.from(decorView)
        }
        return bottomSheetBehavior
    }
}
