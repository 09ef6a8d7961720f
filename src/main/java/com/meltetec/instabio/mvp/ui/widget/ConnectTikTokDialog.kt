/*
 * A centered popup that offers to connect TikTok, taking an optional onDismiss callback and a
 * required onConnectTikTok callback.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.LayoutConnectTiktokBinding

class ConnectTikTokDialog(
    context: Context,
    val onDismiss: (() -> Unit)? = null,
    val onConnectTikTok: () -> Unit
) : CenterPopupView(context) {
    private lateinit var binding: LayoutConnectTiktokBinding

    override fun onCreate() {
        super.onCreate()
        binding = LayoutConnectTiktokBinding.bind(popupImplView)

        binding.apply {
            // Closing dismisses the popup and then calls onDismiss, if one was given.
            ivClose.setOnClickListener {
                dismiss()
                onDismiss?.invoke()
            }
            // The connect callback runs before dismiss, and onDismiss is not called on this path.
            btnConnectTiktok.setOnClickListener {
                onConnectTikTok()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.layout_connect_tiktok
}
