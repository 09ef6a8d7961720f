package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meltetec.instabio.R

/**
 * The preview of one sub-field of a checkout field (address or phone part): a label
 * (tv_label), the sub-field title (tv_sub), an input container (container) and a submit button
 * (btn_submit). [viewBinding] is the inflated content, whose parts callers show or hide.
 */
class SyncStateContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewBinding: View = LayoutInflater.from(context).inflate(R.layout.layout_sync_state_content, this, false)

    init {
        addView(viewBinding)
    }
}
