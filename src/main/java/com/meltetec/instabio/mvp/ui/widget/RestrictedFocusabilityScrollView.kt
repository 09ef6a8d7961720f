package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import androidx.core.widget.NestedScrollView

class RestrictedFocusabilityScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    // Children are made non-focusable during the resize so that a focused child
    // does not pull the scroll position around.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        children.forEach { view ->
            view.isFocusableInTouchMode = false
        }
        super.onSizeChanged(w, h, oldw, oldh)
        // Focusability returns only after super has handled the new size, and every child ends up
        // focusable in touch mode.
        children.forEach { view ->
            view.isFocusableInTouchMode = true
        }
    }
}
