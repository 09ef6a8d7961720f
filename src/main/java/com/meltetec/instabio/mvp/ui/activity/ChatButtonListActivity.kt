/*
 * Shows the user's chat buttons as a list. Each row has a title, up to five platform icons and
 * icon tints, all read from the JSON in the item's text. The presenter loads the list when the
 * refresh layout refreshes and when a tagged event-bus message arrives, and hands it back through
 * onGetChatButtonListSuccess. Deletion runs from a popup, goes through the presenter, and comes
 * back through onDeleteChatButtonSuccess with the row position taken at click time. The toolbar's
 * add action is toggled by both callbacks, so it appears only while the list holds between one and
 * four items.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.graphics.toColorInt
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.android.material.button.MaterialButton
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.ActivityChatButtonListBinding
import com.meltetec.instabio.databinding.RecycleItemChatButtonListBinding
import com.meltetec.instabio.di.component.DaggerChatButtonListComponent
import com.meltetec.instabio.di.module.ChatButtonListModule
import com.meltetec.instabio.mvp.contract.ChatButtonListContract
import com.meltetec.instabio.mvp.model.entity.ChatButton
import com.meltetec.instabio.mvp.model.entity.ChatButtonContent
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.presenter.ChatButtonListPresenter
import com.meltetec.instabio.mvp.ui.adapter.FormActionAdapter
import org.simple.eventbus.Subscriber

/**
 * MVP view for the chat-button list; the presenter it drives is exposed by BaseActivity as
 * mPresenter.
 */
class ChatButtonListActivity : BaseActivity<ChatButtonListPresenter>(), ChatButtonListContract.View {

    private lateinit var binding: ActivityChatButtonListBinding

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity to the module as the contract view and injects its dependencies
        // through the app-wide component.
        DaggerChatButtonListComponent
            .builder()
            .appComponent(appComponent)
            .chatButtonListModule(ChatButtonListModule(this))
            .build()
            .inject(this)
    }

    /**
     * The content view comes from view binding, so this returns 0 instead of a layout resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityChatButtonListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * Order matters: the toolbar menu item must exist before a list result calls getItem(0), and
     * the adapter must be set up before autoRefresh delivers models to it.
     */
    override fun initData(savedInstanceState: Bundle?) {

        initToolbar()

        setupRecyclerView()

        setupRefreshLayout()
    }

    private fun setupRefreshLayout() {
        // onRefresh asks the presenter for the list, and the result arrives asynchronously in
        // onGetChatButtonListSuccess, which also ends the refresh.
        binding.refreshLayout
            .onRefresh {
                mPresenter?.getChatButtonList()
            }
            .onEmpty {
                // The add button is looked up in the activity's view tree because it sits in the
                // empty-state layout, not in the binding.
                val btnAddChatButton = findViewById<MaterialButton>(R.id.btn_add_chat_button)
                btnAddChatButton.setOnClickListener {
                    ArmsUtils.startActivity(EditChatButtonActivity::class.java)
                }
            }
        // Starts the first load through the onRefresh handler, without the user pulling down.
        binding.refreshLayout.autoRefresh()
    }

    private fun setupRecyclerView() {
        binding.rvChatButtonList.linear().setup {

            // Only one row type is registered, so every model assigned to the list must be a
            // ChatButtonRemote.
            addType<ChatButtonRemote>(R.layout.recycle_item_chat_button_list)

            onBind {
                val data = getModel<ChatButtonRemote>()
                val itemBinding = RecycleItemChatButtonListBinding.bind(itemView)
                // Rows are recycled, so the title visibility, the icon container and the counter
                // are reset on every bind before this item's data is applied.
                val nameExist = !data.title.isNullOrEmpty()
                itemBinding.tvBusinessName.isVisible = nameExist
                itemBinding.tvBusinessName.text = data.title
                itemBinding.llPlatformsContainer.removeAllViews()
                itemBinding.tvRestCount.text = ""
                // The layout's own tints are kept on first bind and restored on every bind.
                val chatIcon = itemBinding.ivChatIcon
                // R.id.item_view serves only as a tag key here; a null tag means this icon view
                // has never been bound, so its tints still come from the layout.
                if (chatIcon.getTag(R.id.item_view) == null) {
                    chatIcon.setTag(R.id.item_view, Pair(chatIcon.imageTintList, chatIcon.backgroundTintList))
                }
                @Suppress("UNCHECKED_CAST")
                val defaultTints = chatIcon.getTag(R.id.item_view) as Pair<ColorStateList?, ColorStateList?>
                chatIcon.imageTintList = defaultTints.first
                chatIcon.backgroundTintList = defaultTints.second
                // One params object is shared by every icon in the row: 25dp square with a 10dp
                // right margin.
                val params = LinearLayout.LayoutParams(SizeUtils.dp2px(25F), SizeUtils.dp2px(25F)).also {
                    it.rightMargin = SizeUtils.dp2px(10F)
                }
                if (!data.text.isNullOrEmpty()) {
                    // The text field holds JSON that is decoded into ChatButtonContent; if the
                    // text is null or empty, the row keeps the reset state with no icons and
                    // default tints.
                    val content = GsonUtils.fromJson(data.text, ChatButtonContent::class.java)
                    content?.options?.buttons?.let { buttons ->
                        if (buttons.isNotEmpty()) {
                            // Show at most five platform icons, the rest as a "+n" counter
                            var displayPlatforms: List<ChatButton> = buttons
                            // With eight buttons the counter reads "+3" and only the first five
                            // icons are added; with exactly five, all are shown and the counter
                            // stays empty.
                            if (buttons.size > 5) {
                                itemBinding.tvRestCount.text = "+${buttons.size - 5}"
                                displayPlatforms = buttons.take(5)
                            } else {
                                itemBinding.tvRestCount.text = ""
                            }

                            displayPlatforms.forEach {
                                val iconView = ImageView(context)
                                // A null platform becomes an empty string, which matches no entry,
                                // so getChatButtonIcon returns null for it.
                                Glide.with(iconView.context)
                                    .load(getChatButtonIcon(it.platform ?: ""))
                                    .into(iconView)
                                itemBinding.llPlatformsContainer.addView(iconView, params)
                            }
                        } else {
                            itemBinding.tvRestCount.text = ""
                        }
                    }
                    content?.theme?.apply {
                        icon_color?.let { iconColor ->
                            if (iconColor.isNotEmpty()) {
                                // The theme colour may be stored with or without a leading '#':
                                // "FF0000" becomes "#FF0000" before toColorInt parses it, and a
                                // string that still cannot be parsed throws from toColorInt.
                                itemBinding.ivChatIcon.imageTintList = ColorStateList.valueOf(
                                    iconColor.startsWith("#").let {
                                        if (it) iconColor.toColorInt() else {
                                            "#$iconColor".toColorInt()
                                        }
                                    }
                                )
                            }
                        }

                        // Same normalisation as the icon colour, applied to the icon's background
                        // tint.
                        background_color?.let { bgColor ->
                            if (bgColor.isNotEmpty()) {
                                itemBinding.ivChatIcon.backgroundTintList = ColorStateList.valueOf(
                                    bgColor.startsWith("#").let {
                                        if (it) bgColor.toColorInt() else {
                                            "#$bgColor".toColorInt()
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }

            // A row tap opens the editor with the whole model under "data"; the more icon opens
            // the action popup for that row.
            onClick(R.id.item_view, R.id.iv_more) {
                when (it) {
                    R.id.item_view -> {
                        val model = getModel<ChatButtonRemote>()
                        val bundle = Bundle().apply {
                            putParcelable("data", model)
                        }
                        EditChatButtonActivity.start(this@ChatButtonListActivity, bundle)
                    }

                    R.id.iv_more -> {
                        // adapterPosition is captured now and carried through the delete
                        // confirmation to the presenter, which passes it back to
                        // onDeleteChatButtonSuccess.
                        showActionPopup(
                            findView(it),
                            getModel<ChatButtonRemote>(),
                            adapterPosition
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a padded, non-overscrolling RecyclerView of three actions and shows it in a QMUI
     * popup anchored to the tapped view.
     */
    private fun showActionPopup(anchor: View, item: ChatButtonRemote, pos: Int) {
        val popup = QMUIPopups.popup(this)
        val recyclerView = RecyclerView(this)
        recyclerView.setPadding(SizeUtils.dp2px(8F))
        recyclerView.clipToPadding = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = LinearLayoutManager(this)
        val actionAdapter = FormActionAdapter()
        val actions = listOf(
            Pair(R.drawable.icon_edit, getString(R.string.edit)),
            Pair(R.drawable.icon_apply, getString(R.string.apply_to)),
            Pair(R.drawable.icon_delete, getString(R.string.delete))
        )
        // Each action is a pair of icon resource and label; the click handler below dispatches on
        // the icon id, so these ids must stay distinct.
        actionAdapter.addData(actions)
        actionAdapter.setOnItemClickListener { _, _, position ->
            val action = actionAdapter.getItem(position)!!
            when (action.first) {
                R.drawable.icon_edit -> {
                    val bundle = Bundle().apply {
                        putParcelable("data", item)
                    }
                    EditChatButtonActivity.start(this, bundle)
                }

                // Passes the id separately as well as the full parcelable, along with a "from"
                // value of 2 for LinkListActivity.
                R.drawable.icon_apply -> {
                    val bundle = Bundle().apply {
                        putString("id", item.id)
                        putParcelable("data", item)
                        putInt("from", 2)
                    }
                    LinkListActivity.start(this, bundle)
                }

                // Deletion asks for confirmation first; only the positive button calls the
                // presenter, and cancelling does nothing.
                R.drawable.icon_delete -> {
                    CommonUtils.displayAlertDialog(
                        this,
                        null,
                        getString(R.string.delete_chat_button_prompt),
                        getString(R.string.delete),
                        getString(R.string.cancel),
                        {
                            mPresenter?.deleteChatButton(item.id, pos)
                        },
                        null,
                        false
                    )
                }
            }
            // The popup closes after any action is chosen, including delete, whose dialog stays
            // open on its own.
            popup.dismiss()
        }

        recyclerView.adapter = actionAdapter
        // The popup opens below the anchor with an arrow and shadow, grows from the centre, and is
        // held 16dp from the screen edge.
        popup.preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
            .view(recyclerView)
            .shadow(true)
            .arrow(true)
            .bgColorAttr(R.attr.colorBackgroundFloating)
            .edgeProtection(0, 0, SizeUtils.dp2px(16F), 0)
            .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
            .show(anchor)
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
            // The add item starts hidden; the list callbacks show it once a load or delete finds
            // fewer than five entries.
            val addWidget = menu.add(R.string.add)
            addWidget.apply {
                setIcon(R.drawable.ic_circle_add)
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener {
                    ArmsUtils.startActivity(EditChatButtonActivity::class.java)
                    true
                }
                isVisible = false
            }
        }
    }

    /**
     * The table is rebuilt on each call and searched by exact, case-sensitive platform key:
     * "whatsapp" gives ic_whatsapp_logo, while "WhatsApp" or any unlisted key gives null.
     */
    private fun getChatButtonIcon(platform: String): Int? {
        return listOf(
            ChatButton(
                iconResId = R.drawable.ic_messenger_logo,
                title = "Messenger",
                platform = "messenger"
            ),
            ChatButton(
                iconResId = R.drawable.ic_whatsapp_logo,
                title = "WhatsApp",
                platform = "whatsapp"
            ),
            ChatButton(
                iconResId = R.drawable.ic_instagram_logo,
                title = "Instagram",
                platform = "instagram"
            ),
            ChatButton(
                iconResId = R.drawable.ic_tiktok_logo,
                title = "TikTok",
                platform = "tiktok"
            ),
            ChatButton(
                iconResId = R.drawable.ic_line_logo,
                title = "Line",
                platform = "line"
            ),
            ChatButton(
                iconResId = R.drawable.ic_telegram_logo,
                title = "Telegram",
                platform = "telegram"
            ),
            ChatButton(
                iconResId = R.drawable.ic_sms_logo,
                title = "SMS",
                platform = "sms"
            ),
            ChatButton(
                iconResId = R.drawable.ic_call_logo,
                title = "Phone",
                platform = "call"
            ),
            ChatButton(
                iconResId = R.drawable.ic_email_logo,
                title = "Email",
                platform = "email"
            ),
            ChatButton(
                iconResId = R.drawable.ic_viber_logo,
                title = "Viber",
                platform = "viber"
            ),
            ChatButton(
                iconResId = R.drawable.ic_snapchat_logo,
                title = "Snapchat",
                platform = "snapchat"
            ),
            ChatButton(
                iconResId = R.drawable.ic_message_logo,
                title = "Apple Message",
                platform = "imessage"
            ),
            ChatButton(
                iconResId = R.drawable.ic_linkedin_logo,
                title = "LinkedIn",
                platform = "linkedin"
            ),
            ChatButton(
                iconResId = R.drawable.ic_twitter_logo,
                title = "Twitter",
                platform = "twitter"
            ),
            ChatButton(
                iconResId = R.drawable.ic_waze_logo,
                title = "Waze",
                platform = "waze"
            ),
            ChatButton(
                iconResId = R.drawable.ic_skype_logo,
                title = "Skype",
                platform = "skype"
            ),
            ChatButton(
                iconResId = R.drawable.ic_vkontake_logo,
                title = "Vkontakte",
                platform = "vkontakte"
            ),
            ChatButton(
                iconResId = R.drawable.ic_slack_logo,
                title = "Slack",
                platform = "slack"
            )
        ).find { it.platform == platform }?.iconResId
    }

    /**
     * Ends the refresh animation, then replaces the whole list. An empty result shows the empty
     * layout, which runs the onEmpty wiring.
     */
    override fun onGetChatButtonListSuccess(widgets: List<ChatButtonRemote>) {
        binding.refreshLayout.finishRefresh()
        binding.rvChatButtonList.models = widgets
        if (binding.rvChatButtonList.models.isNullOrEmpty()) {
            binding.refreshLayout.showEmpty()
            // getItem(0) is the add action added in initToolbar; it is hidden on empty here, while
            // the empty layout's own button offers adding instead.
            binding.toolbar.menu.getItem(0).isVisible = false
        } else {
            binding.refreshLayout.showContent()
            // The add action is offered only while fewer than five chat buttons exist
            binding.toolbar.menu.getItem(0).isVisible = binding.rvChatButtonList.models!!.size < 5
        }
    }

    override fun onDeleteChatButtonSuccess(pos: Int) {
        // Removes the model from the adapter's mutable list first, then notifies, so the adapter
        // count and the data stay consistent for the removal animation.
        binding.rvChatButtonList.mutable.removeAt(pos)
        binding.rvChatButtonList.bindingAdapter.notifyItemRemoved(pos)
        if (binding.rvChatButtonList.models.isNullOrEmpty()) {
            binding.refreshLayout.showEmpty()
            binding.toolbar.menu.getItem(0).isVisible = false
        } else {
            // This branch can only show the item, never hide it, because a delete only lowers the
            // count: going from five items to four makes the add action visible.
            if (binding.rvChatButtonList.models!!.size < 5) {
                binding.toolbar.menu.getItem(0).isVisible = true
            }
        }
    }

    /**
     * Presenter messages appear as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Lets the presenter start activities through ArmsUtils.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Lets the presenter close this screen.
     */
    override fun killMyself() {
        finish()
    }

    /**
     * Any event posted with this tag and a String payload reloads the list through the presenter,
     * and the result arrives in onGetChatButtonListSuccess like a normal refresh.
     */
    @Subscriber(tag = "REFRESH_CHAT_BUTTON_LIST")
    fun refreshChatButtonList(s: String) {
        mPresenter?.getChatButtonList()
    }
}
