/*
 * Lets the user build and edit a list of chat buttons, each a platform and a link. It checks every
 * link against a pattern for its platform, then sends the list as JSON to the presenter. initData
 * reads the arguments, wires the clicks and sets up the list adapter. It then loads rows from the
 * text of the activity-scoped view model's chatButton. The Done click marks bad rows and stops, or
 * else saves through one of two presenter calls. The success callbacks store the returned button
 * back in the view model. The add button is hidden once ten rows exist.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentChatButtonListBinding
import com.meltetec.instabio.di.component.DaggerChatButtonListComponent
import com.meltetec.instabio.di.module.ChatButtonListModule
import com.meltetec.instabio.mvp.contract.ChatButtonListContract
import com.meltetec.instabio.mvp.model.entity.ChatButton
import com.meltetec.instabio.mvp.model.entity.ChatButtonContent
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.vm.ChatButtonViewModel
import com.meltetec.instabio.mvp.presenter.ChatButtonListPresenter
import com.meltetec.instabio.mvp.ui.widget.AddChatButtonBottomSheet
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus

class ChatButtonListFragment : BaseFragment<ChatButtonListPresenter>(), ChatButtonListContract.View {

    companion object {
        /**
         * Accepts 1 to 30 characters, where the first and last are letters, digits or underscores
         * and the middle may hold single dots: "a.b_c" passes and "a..b" fails. With MULTILINE, ^
         * and $ also anchor at line breaks inside the input.
         */
        const val INSTAGRAM_REG_EXP = "^([A-Za-z0-9_](?:(?:[A-Za-z0-9_]|\\.(?!\\.)){0,28}[A-Za-z0-9_])?)\$"
        /**
         * Accepts 1 to 20 letters, digits or underscores, so a 21-character handle fails.
         */
        const val TWITTER_REG_EXP = "^[A-Za-z0-9_]{1,20}$"
        /**
         * Accepts 3 to 17 characters that start with a letter and end with a word character: "ab1"
         * passes and "1ab" fails.
         */
        const val SNAPCHAT_REG_EXP = "^[a-zA-Z][\\w-_.]{1,15}[\\w]$"
        const val TELEGRAM_REG_EXP = "^\\w+$"

        /**
         * Shared by the WhatsApp, SMS and call checks. "+1 555 123 4567" matches: "+" and "1" fill
         * the first groups, " 555" the fourth, " 123" the next part and " 4567" one repeat.
         */
        const val WHATSAPP_REG_EXP = "^(\\+*)(\\d*)([(]\\d{1,3}[)]*)*(\\s?\\d+|\\+\\d{2,3}\\s\\d+|\\d+)[\\s|-]?\\d+([\\s|-]?\\d+){1,2}(\\s)*\$"
        const val SMS_REG_EXP = "^(\\+*)(\\d*)([(]\\d{1,3}[)]*)*(\\s?\\d+|\\+\\d{2,3}\\s\\d+|\\d+)[\\s|-]?\\d+([\\s|-]?\\d+){1,2}(\\s)*\$"
        const val CALL_REG_EXP = "^(\\+*)(\\d*)([(]\\d{1,3}[)]*)*(\\s?\\d+|\\+\\d{2,3}\\s\\d+|\\d+)[\\s|-]?\\d+([\\s|-]?\\d+){1,2}(\\s)*\$"

        //messenger
        const val MESSENGER_REG_EXP = "facebook.com/([a-zA-z._\\-0-9]+)(/?(\\?|\$))"
        /**
         * Together with MESSENGER_REG_EXP, this is tried only when the input contains
         * "facebook.com". The first pattern takes a page path such as "facebook.com/my.page"; this
         * one takes a query with a numeric id, such as "facebook.com/profile.php?id=123".
         */
        const val MESSENGER_REG_EXP2 = "facebook.com/?.*(\\?.*((profile_id|id)=(\\d+)))"

        //skype
        const val SKYPE_REG_EXP = "^[a-zA-Z0-9][\\w-_.]{1,15}[\\w]$"

        /**
         * Also checks Messenger input that contains no facebook.com address.
         */
        const val TIKTOK_REG_EXP = "^[A-Za-z0-9_.-]+$"
        const val EMAIL_REG_EXP = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)+$"
        /**
         * Accepts a phone number that starts with "+" and 1 to 3 digits, then digits, parentheses,
         * hyphens or spaces, as in "+44 (20) 7946".
         */
        const val IMESSAGE_REG_EXP = "(^\\+[0-9]{1,3})([0-9()\\-\\s]*)$"
        /**
         * Differs from EMAIL_REG_EXP by allowing zero dotted parts, so "me@host" is accepted as an
         * Apple ID.
         */
        const val IMESSAGE_REG_EXP2 = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)*$"
        /**
         * The scheme is required, so "waze.com/ul" without http fails.
         */
        const val WAZE_REG_EXP = "^https?://(www\\.)?waze\\.com/(.+)\$"
        const val SLACK_REG_EXP = "^https?://(.+)\\.slack\\.com/(.+)\$"

        const val LINKEDIN_REG_EXP = "^https?://([\\w-]+\\.)*linkedin\\.com([/?#].*)?$"

        /**
         * The scheme is optional here, unlike the Waze, Slack and LinkedIn checks.
         */
        const val LINE_REG_EXP = "^(?:http(s)?://)?[\\w.-]+(?:\\.[\\w-.]+)+[\\w-._~:/?#\\[\\]@!\\$&'\\(\\)\\*\\+,;=.]+\$"

        /**
         * Using this method to get a ChatButtonListFragment instance
         */
        fun newInstance(args: Bundle?) = ChatButtonListFragment().apply {
            // initArguments reads the keys "linkId" and "linkType" from these arguments.
            arguments = args
        }
    }

    /**
     * Holds a value only between initView and onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentChatButtonListBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so it outlives this fragment's view. Its chatButton seeds
     * the rows, supplies the id for saving, and is replaced after each successful save.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(ChatButtonViewModel::class.java) }
    /**
     * When null or empty, Done saves through addEditChatButtonList; otherwise it saves through
     * editChatButtonWidget with this id.
     */
    private var mLinkId: String? = null
    /**
     * Read from the "linkType" argument and passed only to editChatButtonWidget.
     */
    private var mPart = 0;

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the component that injects mPresenter into this fragment, so it must run before
        // any presenter call.
        DaggerChatButtonListComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .chatButtonListModule(ChatButtonListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChatButtonListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called after a save through addEditChatButtonList. It posts a refresh event on the tag
     * "REFRESH_CHAT_BUTTON_LIST", then stores the saved button so a later save reuses its id.
     */
    override fun onAddEditChatButtonListSuccess(chatButtonRemote: ChatButtonRemote) {
        EventBus.getDefault().post("", "REFRESH_CHAT_BUTTON_LIST")
        ToastUtils.showShort(R.string.success)
        viewModel.setChatButton(chatButtonRemote)
    }

    /**
     * The recycler must be set up before initViews, because initViews assigns models to the
     * adapter that setupRecyclerView creates.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initArguments()
        onViewClicked()
        setupRecyclerView()
        initViews()
    }

    private fun initArguments() {
        arguments?.let {
            mLinkId = it.getString("linkId")
            mPart = it.getInt("linkType")
        }
    }

    private fun initViews() {
        // Done stays disabled until at least one row is loaded or added.
        binding.ivDone.isEnabled = false

        if (CommonUtils.isPaidUser()) {
            binding.ivLock.visibility = View.GONE
        }

        // The stored text is JSON parsed into ChatButtonContent. Saved rows are marked valid so
        // they first draw with the neutral grey icon.
        viewModel.chatButton.value?.run {
            if (!text.isNullOrEmpty()) {
                val chatButtonContent = GsonUtils.fromJson(text, ChatButtonContent::class.java)
                chatButtonContent?.let {
                    it.options?.buttons?.let { buttons ->
                        if (buttons.isNotEmpty()) {
                            buttons.forEach { button ->
                                button.valid = true
                            }
                            binding.ivDone.isEnabled = true
                            binding.rvButtonList.models = buttons
                            // A saved list of ten or more rows hides the add button at once.
                            if (buttons.size >= 10) {
                                binding.clAddButton.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvButtonList.linear().setup {
            addType<ChatButton>(R.layout.recycle_item_chat_button)

            // Rows can be dragged to reorder them, and that order is the order serialized on Done.
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {})

            onBind {
                val chatButton = getModel<ChatButton>()
                findView<TextInputEditText>(R.id.et_username).run {
                    hint = getPlatformPlaceholder(chatButton.platform)
                    // The row's two-way binding of its link (the layout's data binding is not part of this build)
                    (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
                    // The previous watcher is removed and the text is set before the new watcher
                    // is attached. A recycled view therefore does not write this row's text into
                    // another row's model.
                    setText(chatButton.link)
                    // The watcher is kept in the view's tag so the next bind of this view can
                    // remove it.
                    tag = doAfterTextChanged { chatButton.link = it?.toString() }
                }
                // A platform not in the table leaves the icon and name as the view last showed
                // them.
                getChatButtonIconAndName(chatButton.platform)?.let { (icon, name) ->   // the row's platform, as the add list shows it
                    findView<ImageView>(R.id.iv_icon).setImageResource(icon)
                    findView<TextView>(R.id.tv_platform_name).text = name
                }
                // Row states follow the Done check. valid=false (bad format) shows a red active
                // icon. valid with changed=true (empty field) also shows red. valid with
                // changed=false shows grey and reveals the delete icon.
                if (!chatButton.valid) {
                    findView<TextInputLayout>(R.id.til_username).run {
                        setEndIconTintList(
                            ColorStateList
                                .valueOf(requireContext().getColor(R.color.holo_red_light))
                        )
                        setEndIconActivated(true)
                        refreshEndIconDrawableState()
                    }

                } else {
                    if (!chatButton.changed) {
                        findView<TextInputLayout>(R.id.til_username).run {
                            setEndIconTintList(
                                ColorStateList
                                    .valueOf(requireContext().getColor(R.color.grey_100))
                            )
                            setEndIconActivated(false)
                            refreshEndIconDrawableState()
                        }
                        findView<ImageView>(R.id.iv_delete).run {
                            visibility =
                                if (chatButton.platform == "whatsapp") {
                                    View.INVISIBLE
                                } else {
                                    View.VISIBLE
                                }
                        }
                    } else {
                        findView<TextInputLayout>(R.id.til_username).run {
                            setEndIconTintList(
                                ColorStateList
                                    .valueOf(requireContext().getColor(R.color.holo_red_light))
                            )
                            setEndIconActivated(true)
                            refreshEndIconDrawableState()
                        }
                    }
                }
            }

            // Rows flagged changed by a required-field error cannot be deleted until they pass the
            // Done check.
            onClick(R.id.iv_delete) {
                val chatButton = getModel<ChatButton>()

                if (chatButton.platform == "whatsapp") return@onClick

                run {
                    if (chatButton.changed) return@run
                    val position = layoutPosition
                    removeAt(position)
                    // modelCount already excludes the removed row, so going from ten rows to nine
                    // shows the add button again.
                    if (modelCount <= 10) {
                        binding.clAddButton.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Gives the hint text for each platform; an unknown or null platform gets an empty hint.
     */
    private fun getPlatformPlaceholder(platform: String?): String {
        return when (platform) {
            "whatsapp", "call", "sms" -> {
                "Phone number"
            }
            "instagram", "snapchat" -> {
                "Username"
            }
            "tiktok" -> {
                "TikTok Account"
            }
            "telegram" -> {
                "Bot username"
            }
            "twitter" -> {
                "Twitter Account"
            }
            "messenger" -> {
                "Facebook Page ID"
            }
            "skype" -> {
                "Skype account"
            }
            "slack" -> {
                "Slack channel link"
            }
            "email" -> {
                "Email"
            }
            "viber" -> {
                "Phone Number or ID"
            }
            "imessage" -> {
                "Apple ID(phone or email)"
            }
            "vkontakte" -> {
                "Page name"
            }
            "linkedin" -> {
                "LinkedIn profile page"
            }
            "waze" -> {
                "Waze map link"
            }
            "line" -> {
                "QR code URL"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Returns (field empty, format valid). Empty or null input gives (true, false), so the
     * required-field error comes first. Viber and VKontakte accept any non-empty text, and an
     * unknown platform gives (false, false), an invalid format.
     */
    private fun verifyPlatformInput(platform: String?, input: String?): Pair<Boolean, Boolean> {
        if (input.isNullOrEmpty()) {
            return Pair(true, false)
        }
        return when (platform) {
            "whatsapp" -> {
                Pair(false, isMatchRegex(input, WHATSAPP_REG_EXP.toRegex(RegexOption.MULTILINE)))
            }
            "telegram" -> {
                Pair(false, isMatchRegex(input, TELEGRAM_REG_EXP.toRegex()))
            }
            "twitter" -> {
                Pair(false, isMatchRegex(input, TWITTER_REG_EXP.toRegex()))
            }
            "tiktok" -> {
                Pair(false, isMatchRegex(input, TIKTOK_REG_EXP.toRegex()))

            }
            "snapchat" -> {
                Pair(false, isMatchRegex(input, SNAPCHAT_REG_EXP.toRegex(RegexOption.MULTILINE)))
            }
            "instagram" -> {
                Pair(false, isMatchRegex(input, INSTAGRAM_REG_EXP.toRegex(RegexOption.MULTILINE)))

            }
            "messenger" -> {
                Pair(
                    false, if (input.contains("facebook.com")) {
                        // Without "facebook.com" the input counts as a plain page name, so
                        // "my.page" passes the TikTok pattern.
                        isMatchRegex(input, MESSENGER_REG_EXP.toRegex(), MESSENGER_REG_EXP2.toRegex())
                    } else {
                        isMatchRegex(input, TIKTOK_REG_EXP.toRegex())
                    }
                )

            }
            "call" -> {
                Pair(false, isMatchRegex(input, CALL_REG_EXP.toRegex(RegexOption.MULTILINE)))

            }
            "sms" -> {
                Pair(false, isMatchRegex(input, SMS_REG_EXP.toRegex(RegexOption.MULTILINE)))
            }
            "skype" -> {
                // Any input that starts with "live:.cid" passes even when the pattern fails.
                Pair(
                    false,
                    isMatchRegex(input, SKYPE_REG_EXP.toRegex(RegexOption.MULTILINE)) || input.startsWith("live:.cid")
                )

            }
            "slack" -> {
                Pair(false, isMatchRegex(input, SLACK_REG_EXP.toRegex()))

            }
            "email" -> {
                Pair(false, isMatchRegex(input, EMAIL_REG_EXP.toRegex()))
            }
            "viber" -> {
                Pair(false, true)

            }
            "imessage" -> {
                // Passes if the input is either an international phone number or an Apple ID
                // email.
                Pair(false, isMatchRegex(input, IMESSAGE_REG_EXP.toRegex(), IMESSAGE_REG_EXP2.toRegex()))

            }
            "vkontakte" -> {
                Pair(false, true)

            }
            "line" -> {
                Pair(false, isMatchRegex(input, LINE_REG_EXP.toRegex(RegexOption.MULTILINE)))

            }
            "waze" -> {
                Pair(false, isMatchRegex(input, WAZE_REG_EXP.toRegex()))

            }
            "linkedin" -> {
                Pair(false, isMatchRegex(input, LINKEDIN_REG_EXP.toRegex(RegexOption.IGNORE_CASE)))
            }
            else -> {
                Pair(false, false)
            }
        }
    }

    /**
     * Returns true as soon as one pattern finds a match anywhere in the input, not as a
     * whole-string match. This is how the unanchored Messenger patterns accept longer URLs. With
     * no patterns it returns false.
     */
    private fun isMatchRegex(input: String, vararg regex: Regex): Boolean {
        var isMatch = false
        for (r in regex) {
            if (r.containsMatchIn(input)) {
                isMatch = true
                break
            }
        }
        return isMatch
    }

    private fun onViewClicked() {
        // The sheet receives the platform of every current row; any model that is not a ChatButton
        // maps to "". Its callback appends the chosen button as a new row.
        binding.clAddButton.setOnClickListener {
            val bottomDialog = AddChatButtonBottomSheet(
                requireContext(),
                binding.rvButtonList.models
                    ?.map { (it as? ChatButton)?.platform ?: "" }
            ) { newButton ->
                binding.rvButtonList.addModels(listOf(newButton))
                // One added row is enough to allow saving.
                binding.ivDone.isEnabled = true
                // The count includes the new row, so the tenth addition hides the add button. A
                // missing layout manager counts as 0.
                if (binding.rvButtonList.layoutManager?.itemCount ?: 0 >= 10) {
                    binding.clAddButton.visibility = View.GONE
                }
            }

            XPopup.Builder(requireContext()).asCustom(bottomDialog).show()

        }

        binding.ivDone.setOnClickListener {
            // Every row is checked with no early exit, so all bad rows get marked. errorMsg keeps
            // the message of the last failing row: with row 1 empty and row 2 malformed, the toast
            // reads invalid_data_format.
            var hasErrors = false

            var errorMsg = ""

            run {
                binding.rvButtonList.models?.forEachIndexed { index, chatButton ->
                    (chatButton as? ChatButton)?.run {
                        val verifyResult = verifyPlatformInput(
                            platform,
                            link
                        )
                        // An empty field sets changed=true and leaves valid as it was, which draws
                        // the row red and blocks its delete.
                        if (verifyResult.first) {
                            errorMsg = getString(R.string.required_field)
                            hasErrors = true
                            changed = true
                            binding.rvButtonList.bindingAdapter.notifyItemChanged(index)
                        } else if (!verifyResult.second) {
                            errorMsg = getString(R.string.invalid_data_format)
                            hasErrors = true
                            valid = false
                            changed = false
                            binding.rvButtonList.bindingAdapter.notifyItemChanged(index)
                        } else if (!valid || changed) {
                            valid = true
                            changed = false
                            binding.rvButtonList.bindingAdapter.notifyItemChanged(index)
                        }
                    }

                }
            }

            if (hasErrors) {
                ToastUtils.showShort(errorMsg)
                return@setOnClickListener
            }

            // Sends the body {"options":{"buttons":[...]}}, where the buttons are the current
            // models serialized by Gson.
            val requestBody = JSONObject().apply {
                put("options", JSONObject().apply {
                    put("buttons", JSONArray(GsonUtils.toJson(binding.rvButtonList.models)))
                })
            }

            // The add path passes the view model's id even when it is null. The edit path requires
            // a stored chat button, because `!!` throws when there is none.
            if (mLinkId.isNullOrEmpty()) {
                mPresenter?.addEditChatButtonList(
                    viewModel.chatButton.value?.id,
                    CommonUtils.createRequestBody(requestBody.toString())
                )
            } else {
                mPresenter?.editChatButtonWidget(
                    mLinkId!!,
                    mPart,
                    viewModel.chatButton.value?.id!!,
                    CommonUtils.createRequestBody(requestBody.toString())
                )
            }

        }
    }

    override fun setData(data: Any?) {

    }

    //export ic placeholder, title
    private fun getChatButtonIconAndName(platform: String?) = listOf(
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
        ChatButton(R.drawable.ic_slack_logo, "Slack", "slack")
    ).find { it.platform == platform }?.run {
        // Gives the icon and title of the first table entry whose platform equals the argument, or
        // null when none matches. The table is rebuilt on each call.
        Pair(iconResId, title)
    }

    /**
     * Called after editChatButtonWidget succeeds. Unlike the add path it posts no refresh event;
     * instead it copies the new text into the matching widget of the shared link detail.
     */
    override fun onEditChatButtonWidgetSuccess(chatButtonRemote: ChatButtonRemote) {
        ToastUtils.showShort(R.string.success)
        viewModel.setChatButton(chatButtonRemote)
        LinkDetailLiveData.getInstance().value?.let { linkDetailRemote ->
            linkDetailRemote.widgets = linkDetailRemote.widgets?.map {
                if (it.id == chatButtonRemote.id) {
                    it.copy(text = chatButtonRemote.text)
                } else it
            }
            // Assigning the value again, even the same object, notifies the LiveData observers of
            // the changed widgets.
            LinkDetailLiveData.getInstance().value = linkDetailRemote
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding after the view is destroyed so the fragment holds no reference to the
        // old view.
        _binding = null
    }
}
