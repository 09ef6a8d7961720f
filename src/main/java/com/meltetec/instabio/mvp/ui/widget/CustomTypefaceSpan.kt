/*
 * Applies the given Typeface both when drawing and when measuring, so the measured width of
 * spanned text matches the font that is drawn.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.StyleSpan

class CustomTypefaceSpan(private val typeface: Typeface) : StyleSpan(Typeface.NORMAL) {
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
