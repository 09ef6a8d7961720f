/*
 * Shows a list of actions in a bubble popup attached to another view, each row an optional icon
 * resource id paired with a label. onCreate styles the bubble, binds the view inflated from
 * getImplLayoutId, and fills a linear list with the actions. Tapping an enabled row passes its
 * position to the listener and dismisses the popup.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.color.MaterialColors
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupCustomBubbleAttachBinding

class CustomBubbleAttachPopup(context: Context, private val actions: List<Pair<Int?, String>>,
                              private val listener: (position: Int) -> Unit): BubbleAttachPopupView(context) {

    private lateinit var binding: PopupCustomBubbleAttachBinding


    override fun getImplLayoutId(): Int {
        return R.layout.popup_custom_bubble_attach
    }

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(MaterialColors.getColor(context, R.attr.colorTooltipBackground, Color.WHITE))
        setBubbleShadowSize(SizeUtils.dp2px(2f))
        setArrowWidth(SizeUtils.dp2px(5f))
        setArrowHeight(SizeUtils.dp2px(5f))

        binding = PopupCustomBubbleAttachBinding.bind(popupImplView)

        binding.rvActions.linear().setup {
            addType<Pair<Int?, String>>(R.layout.simple_list_item)
            onBind {
                getModel<Pair<Int?, String>>().let {
                    val text: TextView = findView(android.R.id.text1)
                    text.text = it.second
                    // A first value of -1 marks a disabled row, drawn at half opacity.
                    text.alpha = if (it.first == -1 ) 0.5f else 1f
                    // Drawable id 0 clears the start icon, so null, 0 and -1 all show no icon;
                    // (-1, "Share") shows a dimmed label without an icon that ignores taps.
                    text.setCompoundDrawablesRelativeWithIntrinsicBounds(if (it.first != null && it.first!! > 0) it.first!! else 0, 0, 0, 0) // set left icon
                }
            }
            android.R.id.text1.onClick {
                // entries marked with -1 are disabled
                if (getModel<Pair<Int?, String>>().first != -1) {
                    // Models are the actions list itself, so this position is the index into
                    // actions.
                    listener.invoke(bindingAdapterPosition)
                    dismiss()
                }
            }
        }.models = actions
    }

}
