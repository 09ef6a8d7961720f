/*
 * Bubble tooltip attached to an anchor view that shows one text string. onCreate styles the bubble
 * (arrow width, themed background, radius) and adds a grey shadow only outside night mode. The
 * companion show() builds and displays it.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.color.MaterialColors
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.LayoutTooltipPopupBinding

/**
 * Des: Tooltip Popup, using BubbleAttachPopupView
 */
class TooltipPopup(context: Context, private val content: String) : BubbleAttachPopupView(context) {
    private lateinit var binding: LayoutTooltipPopupBinding

    override fun getImplLayoutId(): Int {
        return R.layout.layout_tooltip_popup
    }

    @SuppressLint("ResourceType")
    override fun onCreate() {
        super.onCreate()
        binding = LayoutTooltipPopupBinding.bind(popupImplView)
        setArrowWidth(SizeUtils.dp2px(5f))
        // The background comes from the theme attribute colorTooltipBackground and falls back to
        // white when the theme does not set it.
        setBubbleBgColor(MaterialColors.getColor(context, R.attr.colorTooltipBackground, Color.WHITE))
        setBubbleRadius(SizeUtils.dp2px(4f))
        // The shadow is applied in day mode only; in night mode the bubble keeps no shadow
        // settings.
        if(!CommonUtils.isNightMode(context)) {
            setBubbleShadowSize(SizeUtils.dp2px(4f))
            setBubbleShadowColor(Color.parseColor("#CCCCCC"))
        }
        binding.tvContent.text = content
    }

    companion object {
        @JvmStatic
        fun show(context: Context, anchorView: View, content: String, offsetX: Int = 0, offsetY: Int = 0) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(anchorView)
                .offsetX(offsetX)
                .offsetY(offsetY)
                .asCustom(TooltipPopup(context, content))
                .show()
        }
    }
}
