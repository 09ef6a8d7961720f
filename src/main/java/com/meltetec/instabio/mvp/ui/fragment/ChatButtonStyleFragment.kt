/*
 * Edits a chat button's look (background colour, icon colour, left or right position and logo
 * branding), shows a live preview in a local HTML page hosted by AgentWeb, and saves the result
 * through the presenter. The state lives as JSON text in an activity-scoped ChatButtonViewModel.
 * Each control parses that text into ChatButtonContent, changes one theme field, writes it back as
 * JSON and hands it to the view model. The observer set up in initData serialises the state again
 * and passes it URL-encoded to a JavaScript render function. A linkId argument switches on link
 * mode: the preview adds the link's background from LinkDetailLiveData, and saving goes to
 * editChatButtonWidget instead of addEditChatButtonStyle.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentChatButtonStyleBinding
import com.meltetec.instabio.di.component.DaggerChatButtonStyleComponent
import com.meltetec.instabio.di.module.ChatButtonStyleModule
import com.meltetec.instabio.mvp.contract.ChatButtonStyleContract
import com.meltetec.instabio.mvp.model.entity.ChatButtonContent
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.vm.ChatButtonViewModel
import com.meltetec.instabio.mvp.presenter.ChatButtonStylePresenter
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import org.json.JSONObject
import org.simple.eventbus.EventBus
import timber.log.Timber
import java.net.URLEncoder

/**
 * Serves as the contract View, so the presenter reports save results back through the two success
 * callbacks at the end of the class.
 */
class ChatButtonStyleFragment : BaseFragment<ChatButtonStylePresenter>(), ChatButtonStyleContract.View {

    /**
     * Holds the binding only between initView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentChatButtonStyleBinding? = null
    private val binding: FragmentChatButtonStyleBinding
        get() = _binding!!

    /**
     * Assigned in initAgentWeb, and used by both the observer and the page-finished callback to
     * call into the page.
     */
    private lateinit var mAgentWeb: AgentWeb
    /**
     * A null or empty value means standalone mode; any other value means link mode and is sent to
     * editChatButtonWidget.
     */
    private var mLinkId: String? = null
    /**
     * Read from the "linkType" argument and passed as "part" to the page and to
     * editChatButtonWidget.
     */
    private var mPart = 0
    /**
     * Becomes true only in onPageFinished at full progress; until then the observer calls the
     * first-render functions, and afterwards it calls reRenderWidgets.
     */
    private var loadFinished = false
    /**
     * Mirrors the logo switch; true is stored as branding 0 and false as branding 1.
     */
    private var hideLogo = false

    /**
     * Scoped to the host activity, so other screens of the same activity see the same chat button
     * state.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[ChatButtonViewModel::class.java]
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerChatButtonStyleComponent
            .builder()
            .appComponent(appComponent)
            .chatButtonStyleModule(ChatButtonStyleModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatButtonStyleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Re-renders the preview on every change of the chat button; an empty text is skipped so
        // the page is never sent blank data.
        viewModel.chatButton.observe(viewLifecycleOwner) {
            if (it.text.isNullOrEmpty()) {
                return@observe
            }
            if (mLinkId.isNullOrEmpty()) {
                //render the chat button alone
                val jsFunc = if (!loadFinished) "renderWidgets" else "reRenderWidgets"
                mAgentWeb.jsAccessEntrace.quickCallJs(
                    jsFunc,
                    URLEncoder.encode(it.text, "UTF-8").replace("\\+".toRegex(), "%20")
                )
            } else {
                //render the chat button along with the link's background
                val data = GsonUtils.fromJson(it.text, ChatButtonContent::class.java)
                // Sets branding to 0 only on this parsed copy for the preview; the text stored in
                // the view model keeps its own branding.
                data.theme?.branding = 0
                val jsData = JSONObject()
                jsData.put("theme", JSONObject(GsonUtils.toJson(data.theme)))
                jsData.put("options", JSONObject(GsonUtils.toJson(data.options)))
                jsData.put("part", mPart)
                // The link's basic and config sections go to the page only while the shared link
                // data holds a value.
                val linkData = LinkDetailLiveData.getInstance().value
                if (linkData != null) {
                    jsData.put("basic", JSONObject(GsonUtils.toJson(linkData.basic)))
                    jsData.put("config", JSONObject(GsonUtils.toJson(linkData.config)))
                }
                val jsFunc = if (!loadFinished) "renderWidgetsWithBG" else "reRenderWidgets"
                mAgentWeb.jsAccessEntrace.quickCallJs(
                    jsFunc,
                    URLEncoder.encode(jsData.toString(), "UTF-8").replace("\\+".toRegex(), "%20"),
                    "edit"
                )
            }
        }
        // initArguments runs before initAgentWeb, so mLinkId and mPart are set before the page
        // callback reads them.
        initArguments()
        initAgentWeb()
        initEvents()
        initViews()
    }

    private fun initArguments() {
        arguments?.let {
            mLinkId = it.getString("linkId")
            mPart = it.getInt("linkType")
            if (mLinkId != null) {
                // Checks for non-null rather than non-empty, so an empty linkId still hides the
                // remove-logo group even though other code treats it as standalone mode.
                binding.groupRemoveLogo.visibility = View.GONE
            }
        }
    }

    private fun initViews() {
        // For paid users, removes every compound drawable from the remove-logo label.
        if (CommonUtils.isPaidUser()) {
            binding.tvRemoveLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        // Loads the controls once from the current state; with no value, empty text or a null
        // theme, the controls keep their layout defaults.
        val chatInfo = viewModel.chatButton.value
        if (chatInfo != null) {
            if (chatInfo.text.isNullOrEmpty()) {
                return
            }
            val theme = GsonUtils.fromJson(chatInfo.text, ChatButtonContent::class.java).theme
            if (theme != null) {
                if (!theme.background_color.isNullOrEmpty()) {
                    binding.colorPanelBg.setInitialColor(
                        if (theme.background_color!!.startsWith("#")) theme.background_color else "#${theme.background_color}"
                    )
                }
                if (!theme.icon_color.isNullOrEmpty()) {
                    binding.colorPanelIcon.setInitialColor(
                        if (theme.icon_color!!.startsWith("#")) theme.icon_color else "#${theme.icon_color}"
                    )
                }
                // Any position other than "left", including null, selects the right button.
                binding.rgLayout.check(if (theme.position == "left") R.id.rb_left else R.id.rb_right)
                val accountInfo: User = Hawk.get("account_info")
                // keep the toggle state in line with the shown switch
                hideLogo = theme.branding == 0 && accountInfo.pro == 1 && (accountInfo.pg == 1 || accountInfo.pg == 2)
                binding.ivLogoToggle.setImageResource(
                    if (hideLogo) {
                        R.drawable.ic_switch_on
                    } else {
                        R.drawable.ic_switch_off
                    }
                )
            }
        }
    }

    private fun initEvents() {
        // Every control listener follows one pattern: with no view-model value it does nothing;
        // with empty text it builds new content holding only the changed field; otherwise it
        // changes that field in the parsed content.
        binding.colorPanelBg.setOnColorChangedListener {
            val data = viewModel.chatButton.value
            if (data != null) {
                if (!data.text.isNullOrEmpty()) {
                    val content = GsonUtils.fromJson(data.text, ChatButtonContent::class.java)
                    // If the parsed content has no theme, the change is dropped, but the text is
                    // still written back.
                    content.theme?.background_color = it
                    data.text = GsonUtils.toJson(content)
                } else {
                    val content =
                        ChatButtonContent(theme = ChatButtonContent.Theme(background_color = it))
                    data.text = GsonUtils.toJson(content)
                }
                viewModel.setChatButton(data)
            }
        }

        // Same flow as the background panel, applied to icon_color.
        binding.colorPanelIcon.setOnColorChangedListener {
            val data = viewModel.chatButton.value
            if (data != null) {
                if (!data.text.isNullOrEmpty()) {
                    val content = GsonUtils.fromJson(data.text, ChatButtonContent::class.java)
                    content.theme?.icon_color = it
                    data.text = GsonUtils.toJson(content)
                } else {
                    val content =
                        ChatButtonContent(theme = ChatButtonContent.Theme(icon_color = it))
                    data.text = GsonUtils.toJson(content)
                }
                viewModel.setChatButton(data)
            }
        }

        // Same flow, storing "left" for rb_left and "right" for any other checked id.
        binding.rgLayout.setOnCheckedChangeListener { _, checkedId ->
            val data = viewModel.chatButton.value
            if (data != null) {
                if (!data.text.isNullOrEmpty()) {
                    val content = GsonUtils.fromJson(data.text, ChatButtonContent::class.java)
                    content.theme?.position = if (checkedId == R.id.rb_left) {
                        "left"
                    } else {
                        "right"
                    }
                    data.text = GsonUtils.toJson(content)
                } else {
                    val content =
                        ChatButtonContent(
                            theme = ChatButtonContent.Theme(
                                position = if (checkedId == R.id.rb_left) "left" else "right",
                            )
                        )
                    data.text = GsonUtils.toJson(content)
                }
                viewModel.setChatButton(data)
            }
        }

        binding.ivLogoToggle.setOnClickListener {
            val accountInfo: User = Hawk.get("account_info")
            // Only accounts with pro 1 and pg 1 or 2 may flip the switch; all others are sent to
            // the purchase screen.
            if (accountInfo.pro == 1 && (accountInfo.pg == 1 || accountInfo.pg == 2)) {
                hideLogo = !hideLogo
                binding.ivLogoToggle.setImageResource(
                    if (hideLogo) R.drawable.ic_switch_on else R.drawable.ic_switch_off
                )
                val data = viewModel.chatButton.value
                if (data != null) {
                    if (!data.text.isNullOrEmpty()) {
                        val content = GsonUtils.fromJson(data.text, ChatButtonContent::class.java)
                        // hideLogo true maps to branding 0 and false to branding 1, the same
                        // mapping initViews reads back.
                        content.theme?.branding = if (hideLogo) 0 else 1
                        data.text = GsonUtils.toJson(content)
                        viewModel.setChatButton(data)
                    } else {
                        val content =
                            ChatButtonContent(theme = ChatButtonContent.Theme(branding = if (hideLogo) 0 else 1))
                        data.text = GsonUtils.toJson(content)
                    }
                    viewModel.setChatButton(data)
                }
            } else {
                // The purchase source tells the two modes apart: explore add-on when there is no
                // link, component when there is one.
                PurchaseActivity.start(
                    mContext,
                    if (mLinkId.isNullOrEmpty()) {
                        ProSource.ExploreAddOnChatButton.value
                    } else {
                        ProSource.CmptChatButton.value
                    }
                )
            }
        }

        // Sends only the theme; when the text is empty the body stays "{}".
        binding.ivDone.setOnClickListener {
            val body = JSONObject()
            if (viewModel.chatButton.value?.text.isNullOrEmpty().not()) {
                val content = GsonUtils.fromJson(
                    viewModel.chatButton.value?.text,
                    ChatButtonContent::class.java
                )
                body.put("theme", JSONObject(GsonUtils.toJson(content.theme)))
            }
            if (mLinkId.isNullOrEmpty()) {
                // In standalone mode the id may be null and is passed on as it is.
                mPresenter?.addEditChatButtonStyle(
                    viewModel.chatButton.value?.id,
                    CommonUtils.createRequestBody(body.toString())
                )
            } else {
                // In link mode the link id, part and widget id all go to the widget edit call.
                mPresenter?.editChatButtonWidget(
                    mLinkId!!,
                    mPart,
                    viewModel.chatButton.value?.id!!,
                    CommonUtils.createRequestBody(body.toString())
                )
            }
        }
    }

    /**
     * Hosts the WebView fullscreen (-1 is MATCH_PARENT) in rlWebViewContainer and opens the
     * bundled asset page; the first render happens once it finishes loading.
     */
    private fun initAgentWeb() {
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.rlWebViewContainer,
                RelativeLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // onPageFinished can fire before loading is complete, so only a progress of
                    // 100 marks the page ready and triggers the first render.
                    if (view.progress == 100) {
                        loadFinished = true
                        var res = "{}"
                        if (mLinkId.isNullOrEmpty()) {
                            //render the chat button alone
                            res = viewModel.chatButton.value?.text ?: "{}"
                            mAgentWeb.jsAccessEntrace.quickCallJs(
                                "renderWidgets",
                                URLEncoder.encode(res, "UTF-8")
                                    .replace("\\+".toRegex(), "%20")
                            )
                        } else {
                            //render the chat button along with the link's background
                            viewModel.chatButton.value?.text?.let {
                                val data = GsonUtils.fromJson(it, ChatButtonContent::class.java)
                                data.theme?.branding = 0
                                val jsData = JSONObject()
                                jsData.put("theme", JSONObject(GsonUtils.toJson(data.theme)))
                                jsData.put("options", JSONObject(GsonUtils.toJson(data.options)))
                                jsData.put("part", mPart)
                                val linkData = LinkDetailLiveData.getInstance().value
                                if (linkData != null) {
                                    jsData.put("basic", JSONObject(GsonUtils.toJson(linkData.basic)))
                                    jsData.put("config", JSONObject(GsonUtils.toJson(linkData.config)))
                                }
                                res = jsData.toString()
                            }
                            Timber.tag(TAG).d("onPageFinished: $res")
                            mAgentWeb.jsAccessEntrace.quickCallJs(
                                "renderWidgetsWithBG",
                                URLEncoder.encode(res, "UTF-8")
                                    .replace("\\+".toRegex(), "%20"),
                                "edit"
                            )
                        }
                    }
                }
            }).createAgentWeb()
            .ready()
            .go("file:///android_asset/edit-site-page.html")
    }

    /**
     * The contract's generic data hook is left empty.
     */
    override fun setData(data: Any?) {}

    override fun onDestroyView() {
        // Tears down the web view while the view still exists; the binding is cleared only after
        // super.onDestroyView.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroyView()
        _binding = null
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun onAddEditChatButtonStyleSuccess(chatButtonRemote: ChatButtonRemote) {
        // Posts an empty payload under the REFRESH_CHAT_BUTTON_LIST tag so that subscribers reload
        // the chat button list.
        EventBus.getDefault().post("", "REFRESH_CHAT_BUTTON_LIST")
        ToastUtils.showShort(R.string.success)
    }

    override fun onEditChatButtonWidgetSuccess(chatButtonRemote: ChatButtonRemote) {
        ToastUtils.showShort(R.string.success)
        val linkData = LinkDetailLiveData.getInstance().value
        if (linkData != null) {
            // Replaces the text of the widget whose id matches the saved one and leaves the rest
            // untouched; with null widgets the result stays null.
            val newWidgets = linkData.widgets?.map {
                if (it.id == chatButtonRemote.id) {
                    it.copy(text = chatButtonRemote.text)
                } else {
                    it
                }
            }
            linkData.widgets = newWidgets
            // Assigns the value again so observers of the shared link data receive the updated
            // widgets.
            LinkDetailLiveData.getInstance().value = linkData
        }
    }

    companion object {
        /**
         * With the defaults (no link, part 0) the fragment opens in standalone mode; the keys
         * written here must match the ones read in initArguments.
         */
        fun newInstance(linkId: String? = null, part: Int = 0): ChatButtonStyleFragment {
            val fragment = ChatButtonStyleFragment()
            val bundle = Bundle()
            bundle.putString("linkId", linkId)
            bundle.putInt("linkType", part)
            fragment.arguments = bundle
            return fragment
        }
    }
}
