/*
 * Shows a bottom popup with a three-column grid of eighteen fixed chat-button choices. Platforms
 * already in selectedPlatforms are dimmed and disabled. The binding is attached in onCreate, which
 * then builds the grid and assigns the hard-coded model list. A tap on an enabled cell passes that
 * ChatButton to the caller's onClick and then closes the popup.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.BottomSheetAddChatButtonBinding
import com.meltetec.instabio.databinding.RecycleItemChatButtonIconBinding
import com.meltetec.instabio.mvp.model.entity.ChatButton

class AddChatButtonBottomSheet(
    context: Context,
    private val selectedPlatforms: List<String>? = listOf(),
    val onClick: (chatButton: ChatButton) -> Unit) : BottomPopupView(context) {

    private lateinit var binding: BottomSheetAddChatButtonBinding

    override fun onCreate() {
        super.onCreate()
        binding = BottomSheetAddChatButtonBinding.bind(popupImplView)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Eighteen models in three columns give six full rows.
        binding.rvButtons.grid(3).setup {
            addType<ChatButton>(R.layout.recycle_item_chat_button_icon)
            onBind {
                val model = getModel<ChatButton>()
                val itemBinding = RecycleItemChatButtonIconBinding.bind(itemView)
                itemBinding.ivIcon.setImageResource(model.iconResId)
                itemBinding.tvTitle.text = model.title
                // Rows are recycled, so every bind first restores full opacity and enabled state.
                // Without this reset, a reused row could stay dimmed for an unselected platform.
                itemBinding.ivIcon.alpha = 1f
                itemBinding.tvTitle.alpha = 1f
                itemBinding.itemView.isEnabled = true
                // Disable already selected platforms
                if (!selectedPlatforms.isNullOrEmpty()) {
                    if (selectedPlatforms.contains(model.platform)) {
                        itemBinding.ivIcon.alpha = 0.3f
                        itemBinding.tvTitle.alpha = 0.3f
                        // View binding maps item_view to itemView, so this is the view the click
                        // handler below is registered on. Disabling it stops Android from
                        // delivering taps to that listener.
                        itemBinding.itemView.isEnabled = false
                    }
                }
            }
            onClick(R.id.item_view) {
                // The callback runs before dismiss, so the caller gets the model while the popup
                // is still showing.
                onClick.invoke(getModel<ChatButton>())
                dismiss()
            }
        }.models = getModels()
    }

    private fun getModels(): List<ChatButton> {
        // The order here is the grid order, filled left to right, three per row.
        return listOf(
            ChatButton(R.drawable.ic_messenger_logo, "Messenger", "messenger"),
            ChatButton(R.drawable.ic_whatsapp_logo, "WhatsApp", "whatsapp"),
            ChatButton(R.drawable.ic_instagram_logo, "Instagram", "instagram"),
            ChatButton(R.drawable.ic_tiktok_logo, "TikTok", "tiktok"),
            ChatButton(R.drawable.ic_line_logo, "Line", "line"),
            ChatButton(R.drawable.ic_telegram_logo, "Telegram", "telegram"),
            ChatButton(R.drawable.ic_sms_logo, "SMS", "sms"),
            ChatButton(R.drawable.ic_call_logo, "Phone", "call"),
            ChatButton(R.drawable.ic_email_logo, "Email", "email"),
            ChatButton(R.drawable.ic_viber_logo, "Viber", "viber"),
            ChatButton(R.drawable.ic_snapchat_logo, "Snapchat", "snapchat"),
            ChatButton(R.drawable.ic_message_logo, "Apple Message", "imessage"),
            ChatButton(R.drawable.ic_linkedin_logo, "LinkedIn", "linkedin"),
            ChatButton(R.drawable.ic_twitter_logo, "Twitter", "twitter"),
            ChatButton(R.drawable.ic_waze_logo, "Waze", "waze"),
            ChatButton(R.drawable.ic_skype_logo, "Skype", "skype"),
            ChatButton(R.drawable.ic_vkontake_logo, "Vkontakte", "vkontakte"),
            ChatButton(R.drawable.ic_slack_logo, "Slack", "slack"),
        )
    }

    override fun getImplLayoutId() = R.layout.bottom_sheet_add_chat_button
}
