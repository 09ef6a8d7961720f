/*
 * Shows a centered popup that asks the user to connect a TikTok shop or a Shopee shop, with its
 * title, hint and button text chosen by authType. onCreate binds the layout named by
 * getImplLayoutId, fills the texts, then wires the close and connect buttons.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.LayoutConnectTiktokShopeeBinding

class ConnectTikTokShopeeDialog(
    context: Context,
    private val authType: AuthType,
    val onDismiss: (() -> Unit)? = null,
    val onConnectTikTok: () -> Unit,
) : CenterPopupView(context) {
    private lateinit var binding: LayoutConnectTiktokShopeeBinding
    override fun onCreate() {
        super.onCreate()
        // binding is lateinit, so it must be set here before initViews or either click listener
        // uses it.
        binding = LayoutConnectTiktokShopeeBinding.bind(popupImplView)
        initViews()
        // Close dismisses and then calls the optional onDismiss.
        binding.ivClose.setOnClickListener {
            dismiss()
            onDismiss?.invoke()
        }
        // Connect runs onConnectTikTok before dismissing and never calls onDismiss.
        binding.btnConnectTiktok.setOnClickListener {
            onConnectTikTok.invoke()
            dismiss()
        }
    }

    private fun initViews() {
        // Any other AuthType keeps the layout's default texts.
        when (authType) {
            AuthType.TikTokShop -> {
                binding.tvTitle.setText(R.string.connect_tiktok_shop)
                binding.tvDesc.setText(R.string.connect_tiktok_shop_hint)
                binding.btnConnectTiktok.setText(R.string.connect_my_tiktok_shop)
            }
            AuthType.Shopee -> {
                binding.tvTitle.setText(R.string.connect_shopee_shop)
                binding.tvDesc.setText(R.string.connect_shopee_shop_hint)
                binding.btnConnectTiktok.setText(R.string.connect_my_shopee_shop)
            }
            else -> Unit
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.layout_connect_tiktok_shopee
    }
}
