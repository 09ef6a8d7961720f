/*
 * Shows a bottom sheet where the user enters a YouTube channel URL, checks it, resolves it to a
 * channel through the server and saves it as a page component. A second, optional tab edits the
 * margin, font and corner radius, with a live preview in the web view. onCreate binds the views
 * and installs every listener through initEvents before it restores state from the bundle, so
 * restored text goes through the same checks as typed text. URL edits clear the chosen channel,
 * toggle the done button and trigger a debounced channel lookup. The done button saves through
 * either the content request or the style request, depending on part. Any success records the
 * link, notifies the listener and closes the popup.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.debounce
import com.drake.net.utils.launchIn
import com.drake.net.utils.scopeNet
import com.google.android.material.slider.Slider
import com.google.gson.reflect.TypeToken
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.OnComponentAddEditSuccessListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.LayoutContentCustomizeHeaderBinding
import com.meltetec.instabio.databinding.LayoutYoutubeSubsStyleBinding
import com.meltetec.instabio.databinding.PopupYoutubeSubscribeBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentStyle
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.FontItem
import com.meltetec.instabio.mvp.model.entity.YoutubeChannel
import com.meltetec.instabio.mvp.model.entity.YoutubeChannelList
import com.meltetec.instabio.mvp.ui.adapter.FontQuickAdapter
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Bottom popup for adding or editing a YouTube channel subscribe component.
 */
class YoutubeSubsPopup(
    context: Context,
    private val agentWeb: AgentWeb? = null,
    private val bundle: Bundle,
    private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener
) : BottomPopupView(context), IView,
    FragmentLifecycleable {

    lateinit var binding: PopupYoutubeSubscribeBinding
    private lateinit var headerBinding: LayoutContentCustomizeHeaderBinding
    /**
     * Sent as the link id in both save requests.
     */
    private var mLinkId: String? = ""
    /**
     * Component id. It is sent in both save requests and passed to the web preview call.
     */
    private var mCmptId: String? = ""
    /**
     * Sent as the block id only by the style save request.
     */
    private var pageId: String? = null
    /**
     * Raw style JSON from the bundled component. The style save request sends it back unchanged,
     * or an empty string when it is null.
     */
    private var text: String? = null
    private var mComponentSubtype: String? = null
    /**
     * Read from the bundle key "linkType". When it is 1, the style tab is hidden and the done
     * button runs addEditYoutubeSubs; any other value makes it run editYoutubeSubsComponent.
     */
    private var part = 1 //默认是内容
    /**
     * Sent as the block id only by the content save request.
     */
    private var selectedCmptId: String? = null
    /**
     * Its default is replaced by the bundle value in onCreate, which may be null.
     */
    private var position: String? = "bottom"
    /**
     * Filled from the module "block" entry of the style JSON. initStyleView reads marginTop and
     * font from it.
     */
    private var componentStyle: ComponentStyle? = null
    /**
     * Filled from the module "ytbsub" entry of the style JSON. initStyleView reads corner from it.
     */
    private var blockStyle: ComponentStyle? = null
    /**
     * Stays null until the style tab is first opened. Until then, both style JSON builders write
     * empty value objects.
     */
    private var styleBinding: LayoutYoutubeSubsStyleBinding? = null
    private var styleView: View? = null
    private lateinit var fontAdapter: FontQuickAdapter
    /**
     * Adapter index of the selected font, or -1 when no font is selected. When it is -1, the font
     * key is left out of the style JSON.
     */
    private var lastSelectedFontPos = -1
    private var linkHistoryPopup: LinkHistoryPopup? = null
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Cached after a lookup returns several channels, so the change button can show it again
     * without a new request.
     */
    private var channelBottomSheet: YoutubeChannelBottomSheet? = null
    var selectedYoutubeChannel: YoutubeChannel? = null
    /**
     * Holds the lookup started by the debounced URL flow, so that a newer URL can cancel a pending
     * request.
     */
    var scope: CoroutineScope? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopupYoutubeSubscribeBinding.bind(popupImplView)
        headerBinding = LayoutContentCustomizeHeaderBinding.bind(binding.root)
        // Done stays disabled until the URL text watcher sees a matching URL.
        headerBinding.ivDone.isEnabled = false
        // Listeners must exist before the setText calls below, so restored URLs are checked and
        // can enable the done button.
        initEvents()
        bundle.run {
            mLinkId = getString("linkId")
            mCmptId = getString("COMPONENT_ID")
            pageId = getString("BUNDLE_PAGE_ID")
            mComponentSubtype = getString("subtype")
            part = getInt("linkType")
            selectedCmptId = getString("BUNDLE_SELECTED_CMPT_ID")
            position = getString("BUNDLE_POSITION")
            // This setText fires the watcher, which clears selectedYoutubeChannel. The channel is
            // therefore restored from "text" only after this line.
            binding.tilChannelUrl.editText?.setText(getString("channel_url"))
            getString("text")?.takeIf { it.isNotEmpty() }?.let {
                // "text" holds a serialized YoutubeChannel. It is shown immediately, without a
                // network lookup.
                GsonUtils.fromJson(it, YoutubeChannel::class.java)?.run {
                    selectedYoutubeChannel = this
                    binding.clChannelInfo.visibility = View.VISIBLE
                    binding.tvChannelName.text = title
                    Glide.with(context).load(CommonUtils.getImageLoadUrl(thumbnail))
                        .placeholder(R.drawable.ic_youtube_channel)
                        .error(R.drawable.ic_youtube_channel)
                        .into(binding.ivChannelLogo)
                }
            }
            val component = BundleCompat.getParcelable(this, "data", Component::class.java)
            val link = component?.link
            component?.run {
                this@YoutubeSubsPopup.text = this.text
                if (!text.isNullOrEmpty()) {
                    // A leading '[' marks a list of module wrappers. For example,
                    // [{"module":"block",...},{"module":"ytbsub",...}] fills both style fields,
                    // while a single object fills only componentStyle.
                    if (text[0] == '[') { //JSON array
                        val styleWrappers: List<ComponentStyleWrapper> =
                            GsonUtils.fromJson<List<ComponentStyleWrapper>>(
                                this.text,
                                object : TypeToken<List<ComponentStyleWrapper?>?>() {
                                }.type
                            )
                        if (styleWrappers.isNotEmpty()) {
                            styleWrappers.forEach {
                                // Modules with any other name are ignored.
                                if (it.module == "block") {
                                    componentStyle = it.template
                                } else if (it.module == "ytbsub") {
                                    blockStyle = it.template
                                }
                            }
                        }
                    } else {    //JSON Object
                        val styleWrapper = GsonUtils.fromJson(
                            this.text,
                            ComponentStyleWrapper::class.java
                        )
                        componentStyle = styleWrapper.template
                    }
                }
                // Setting the link below fires the text watcher, which nulls
                // selectedYoutubeChannel and hides the info row. The channel is saved here and put
                // back afterwards.
                val restoredChannel = selectedYoutubeChannel
                binding.tilChannelUrl.editText?.setText(link)
                restoredChannel?.let {
                    selectedYoutubeChannel = it
                    binding.clChannelInfo.visibility = View.VISIBLE
                }
            }
            // Content-only mode: the style radio is hidden and content is forced as the checked
            // tab.
            if (part == 1) { //不显示icon style
                headerBinding.run {
                    rbStyle.visibility = View.GONE
                    rbContent.isChecked = true
                }
            }
        }
    }

    private fun initEvents() {
        // An empty URL only shows a toast. Otherwise, part decides which save request runs.
        headerBinding.ivDone.setOnClickListener {
            if (binding.tilChannelUrl.editText?.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.enter_url)
            } else if (part == 1) { //内容
                addEditYoutubeSubs()
            } else { // 样式
                editYoutubeSubsComponent()
            }
        }
        binding.tilChannelUrl.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Any edit invalidates the previously resolved channel. Done is enabled only when
                // the text matches YOUTUBE_SUBS_REG_EXP; a non-matching URL shows an error, and an
                // empty field shows the history icon instead.
                override fun afterTextChanged(s: Editable?) {
                    binding.clChannelInfo.visibility = View.GONE
                    selectedYoutubeChannel = null
                    val text = s?.toString()
                    if (text.isNullOrEmpty()) {
                        headerBinding.ivDone.isEnabled = false
                        binding.tilChannelUrl.isErrorEnabled = false
                        binding.tilChannelUrl.setEndIconDrawable(R.drawable.ic_link_history)
                        binding.clChannelInfo.visibility = View.GONE
                    } else {
                        binding.tilChannelUrl.setEndIconDrawable(R.drawable.icon_clear)
                        if (RegexUtil.isMatch(
                                YOUTUBE_SUBS_REG_EXP,
                                text
                            )
                        ) {
                            binding.tilChannelUrl.isErrorEnabled = false
                            headerBinding.ivDone.isEnabled = true
                        } else {
                            binding.tilChannelUrl.error =
                                context.getString(R.string.link_unavailable)
                            headerBinding.ivDone.isEnabled = false
                        }
                    }
                }
            })

        // The end icon has two roles: with an empty field it opens the link history, whose pick
        // fills the field; with text present it clears the field.
        binding.tilChannelUrl.setEndIconOnClickListener {
            if (binding.tilChannelUrl.editText?.text.isNullOrEmpty()) {
                if (linkHistoryPopup == null) {
                    linkHistoryPopup = LinkHistoryPopup(context) { item ->
                        binding.tilChannelUrl.editText?.setText(item)
                    }
                }
                // The history popup is created once and reused on later opens.
                XPopup.Builder(context).asCustom(linkHistoryPopup).show()
            } else {
                binding.tilChannelUrl.editText?.text?.clear()
            }
        }

        // The checked tab is shown in the medium font and the other tab in the regular font.
        headerBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_content -> {
                    headerBinding.rbContent.typeface =
                        ResourcesCompat.getFont(context, R.font.poppins_medium)
                    headerBinding.rbStyle.typeface =
                        ResourcesCompat.getFont(context, R.font.poppins)
                    binding.clContentView.visibility = View.VISIBLE
                    styleView?.visibility = View.GONE
                }

                R.id.rb_style -> {
                    headerBinding.rbContent.typeface =
                        ResourcesCompat.getFont(context, R.font.poppins)
                    headerBinding.rbStyle.typeface =
                        ResourcesCompat.getFont(context, R.font.poppins_medium)
                    // A ViewStub can be inflated only once, so the style view is inflated on the
                    // first switch and only made visible afterwards.
                    if (styleView == null) {
                        styleView = binding.viewStub.inflate()
                        initStyleView(styleView!!)
                    } else {
                        styleView?.visibility = View.VISIBLE
                    }
                    binding.clContentView.visibility = View.GONE
                }
            }
        }

        // Debounced, de-duplicated URL text is collected on the main thread until the popup's
        // ON_DESTROY event. Each new value cancels the previous lookup, and a new lookup starts
        // only when the value matches the channel pattern.
        binding.tilChannelUrl.editText!!.debounce()
            .distinctUntilChanged()
            .launchIn(this, Lifecycle.Event.ON_DESTROY, Dispatchers.Main) {
                scope?.cancel()
                if (RegexUtil.isMatch(YOUTUBE_SUBS_REG_EXP, it)) {
                    scope = fetchChannels()
                }
            }

        // With no cached channel list, the button runs a fresh lookup, whose scope is not stored
        // in the scope field. Otherwise it reopens the cached sheet.
        binding.btnChangeChannel.setOnClickListener {
            if (channelBottomSheet == null) {
                fetchChannels()
            } else {
                XPopup.Builder(context).asCustom(channelBottomSheet).show()
            }
        }
    }

    /**
     * Posts the current field text to the user's channel search endpoint. One result is selected
     * directly and hides the change button. Several results are offered in a bottom sheet that
     * sets the selection when a channel is picked. A null or empty list changes nothing. The
     * loading dialog is hidden in finally, whether the request succeeds, fails or is cancelled.
     */
    fun fetchChannels() = scopeNet {
        showLoading()
        val url = "plat/" + CommonUtils.getUid() + "/search/music/youtube.channel/"
        val result = Post<YoutubeChannelList>(url) {
            param("url", binding.tilChannelUrl.editText?.text.toString())
        }.await().channels
        if (!result.isNullOrEmpty()) {
            if (result.size == 1) {
                selectedYoutubeChannel = result.first()
                binding.clChannelInfo.visibility = View.VISIBLE
                binding.tvChannelName.text = selectedYoutubeChannel!!.title
                Glide.with(context)
                    .load(selectedYoutubeChannel!!.thumbnail)
                    .placeholder(R.drawable.ic_youtube_channel)
                    .error(R.drawable.ic_youtube_channel)
                    .into(binding.ivChannelLogo)
                binding.btnChangeChannel.visibility = View.GONE
            } else {
                binding.btnChangeChannel.visibility = View.VISIBLE
                channelBottomSheet =
                    YoutubeChannelBottomSheet(context, result, { selectedChannel ->
                        selectedYoutubeChannel = selectedChannel
                        binding.clChannelInfo.visibility = View.VISIBLE
                        binding.tvChannelName.text = selectedChannel.title
                        Glide.with(context)
                            .load(selectedChannel.thumbnail)
                            .placeholder(R.drawable.ic_youtube_channel)
                            .error(R.drawable.ic_youtube_channel)
                            .into(binding.ivChannelLogo)
                    })
                XPopup.Builder(context).asCustom(channelBottomSheet).show()
            }
        }
    }.finally {
        hideLoading()
    }

    /**
     * Saves style settings by sending the module array together with the component's identifiers
     * and the type "ytbchannelsub". If the style tab was never opened, the array is
     * [{"module":"block","template":{"value":{}}},{"module":"ytbsub","template":{"value":{}}}].
     */
    private fun editYoutubeSubsComponent() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val mRepositoryManager = appComponent.repositoryManager()
        val service = mRepositoryManager.obtainRetrofitService(
            Api::class.java
        )
        val uid = CommonUtils.getUid()
        val linkId = mLinkId
        val linkType = part
        val componentId = mCmptId
        val blockId = pageId
        val link = binding.tilChannelUrl.editText?.text.toString()
        val type = mComponentSubtype
        val text = text ?: ""
        // Uses the same module layout as renderStyle, so the saved style matches the preview.
        val moduleArray = JSONArray()
        JSONObject().run { //block style
            put("module", "block")
            val template = JSONObject()
            JSONObject().also {
                styleBinding?.apply {
                    it.put("marginTop", marginSlider.value.toInt())
                    if (lastSelectedFontPos != -1) {
                        it.put("font", fontAdapter.data[lastSelectedFontPos].fontName)
                    }
                }
                template.put("value", it)
            }
            put("template", template)
            moduleArray.put(this)
        }

        JSONObject().run { //ytbsub style
            put("module", "ytbsub")
            val template = JSONObject()
            JSONObject().also {
                styleBinding?.apply {
                    it.put("corner", radiusSlider.value.toInt())
                }
                template.put("value", it)
            }
            put("template", template)
            moduleArray.put(this)
        }
        val observable = service.editEmbedComponent(
            uid, linkId, "ytbchannelsub", linkType, componentId, blockId, link, type, text,
            moduleArray.toString()
        )
            .compose(RxUtils.applySchedulers(this))
        observable.subscribe(object :
            ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
            override fun onNext(resp: BaseResponse<Component>) {
                // The link is recorded first, while the field still holds it, then the listener
                // gets the returned component and the popup closes. A failed response only shows
                // its message.
                if (resp.isSuccess) {
                    addLink2MediaLib()
                    onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(resp.data)
                    dismiss()
                } else {
                    showMessage(resp.msg)
                }
            }
        })
    }

    /**
     * Binds the inflated style view and restores the saved values into it. Values set from code do
     * not fire the touch listeners, so restoring does not trigger a preview.
     */
    private fun initStyleView(view: View) {
        styleBinding = LayoutYoutubeSubsStyleBinding.bind(view)
        // Must run before the restore below, because the font restore looks up items in
        // fontAdapter.
        setupFontRecyclerView()
        styleBinding?.run {
            marginSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                }

                // The preview is sent only when a drag ends, not on every value change.
                override fun onStopTrackingTouch(slider: Slider) {
                    renderStyle()
                    headerBinding.ivDone.isEnabled =
                        !binding.tilChannelUrl.editText?.text.isNullOrEmpty()
                }
            })
            radiusSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    renderStyle()
                    headerBinding.ivDone.isEnabled =
                        !binding.tilChannelUrl.editText?.text.isNullOrEmpty()
                }
            })
        }
        // The margin is restored only when non-empty, and the font only when its name exists in
        // the font list. A font name missing from the list leaves no selection.
        componentStyle?.value?.let { value ->
            if (!TextUtils.isEmpty(value.marginTop)) {
                styleBinding?.marginSlider?.value = value.marginTop.toFloat()
            }
            if (!value.font.isNullOrEmpty()) {
                fontAdapter.data.find { it.fontName == value.font }?.let { item ->
                    item.selected = true
                    lastSelectedFontPos = fontAdapter.data.indexOf(item)
                    fontAdapter.notifyItemChanged(lastSelectedFontPos)
                }
            }
        }
        // The corner is restored only when it has digits only. For example, "12" sets the radius
        // slider to 12f, while "12.5" is skipped.
        val blockValue = blockStyle?.value ?: return
        if (!TextUtils.isEmpty(blockValue.corner) && TextUtils.isDigitsOnly(blockValue.corner)) {
            styleBinding?.radiusSlider?.value = blockValue.corner.toFloat()
        }
    }

    /**
     * Font grid with single selection. A new pick selects its item, clears the previous one,
     * records the index, updates the preview and enables done. Tapping the already selected font
     * does nothing.
     */
    private fun setupFontRecyclerView() {
        fontAdapter =
            FontQuickAdapter(R.layout.recycle_item_font, CommonUtils.getFontList())
        fontAdapter.setOnItemClickListener { _, _, pos ->
            if (pos == lastSelectedFontPos) return@setOnItemClickListener
            (fontAdapter.getItem(pos) as FontItem?)?.selected = true
            fontAdapter.notifyItemChanged(pos)
            if (lastSelectedFontPos != -1) {
                (fontAdapter.getItem(lastSelectedFontPos) as FontItem).selected = false
                fontAdapter.notifyItemChanged(lastSelectedFontPos)
            }
            lastSelectedFontPos = pos
            renderStyle()
            headerBinding.ivDone.isEnabled = true
        }
        // The grid has six fonts per row.
        styleBinding?.rvFonts?.layoutManager = GridLayoutManager(context, 6)
        styleBinding?.rvFonts?.adapter = fontAdapter
    }

    /**
     * Previews the current slider and font values in the web page through its renderCmptTheme
     * function. Nothing is sent when agentWeb is null.
     */
    private fun renderStyle() {
        val moduleArray = JSONArray()
        try {
            JSONObject().run { //block style
                put("module", "block")
                val template = JSONObject()
                JSONObject().also {
                    styleBinding?.let { binding ->
                        it.put("marginTop", binding.marginSlider.value.toInt())
                        if (lastSelectedFontPos != -1) {
                            it.put("font", fontAdapter.data[lastSelectedFontPos].fontName)
                        }
                    }
                    template.put("value", it)
                }
                put("template", template)
            }.let {
                moduleArray.put(it)
            }

            JSONObject().run {
                put("module", "ytbsub")
                val template = JSONObject()
                JSONObject().also {
                    styleBinding?.let { binding ->
                        it.put("corner", binding.radiusSlider.value.toInt())
                    }
                    template.put("value", it)
                }
                put("template", template)
            }.let {
                moduleArray.put(it)
            }

            Timber.tag("TAG").d("renderStyle: %s", moduleArray.toString())
            agentWeb?.jsAccessEntrace?.quickCallJs(
                java.lang.String.format(
                    Locale.getDefault(), "renderCmptTheme('%s','%s',%s)",
                    URLEncoder.encode(moduleArray.toString(), "UTF-8").replace(Regex("\\+"), "%20"),
                    mCmptId,
                    mComponentSubtype
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the content tab: the URL, placement (selectedCmptId and position) and the chosen
     * channel as JSON. An empty string is sent when no channel was resolved.
     */
    private fun addEditYoutubeSubs() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val mRepositoryManager = appComponent.repositoryManager()
        val service = mRepositoryManager.obtainRetrofitService(
            Api::class.java
        )
        val uid = CommonUtils.getUid()
        val linkId = mLinkId
        val componentId = mCmptId
        val link = binding.tilChannelUrl.editText?.text.toString()
        val blockId = selectedCmptId
        val position = position
        val observable = service.addEditYoutubeSubs(
            uid,
            linkId,
            componentId,
            link,
            blockId,
            position,
            if (selectedYoutubeChannel == null) "" else GsonUtils.toJson(selectedYoutubeChannel)
        )
            .compose(RxUtils.applySchedulers(this))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(
            appComponent.rxErrorHandler()) {
            override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                if (resp.isSuccess) {
                    addLink2MediaLib()
                    // This response wraps the component, so the listener receives its cmpt field.
                    onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(resp.data.cmpt)
                    dismiss()
                } else {
                    showMessage(resp.msg)
                }
            }
        })
    }

    /**
     * Adds the current URL to the user's media library on an I/O thread. Success is only logged,
     * and a failure shows the server message.
     */
    private fun addLink2MediaLib() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val mRepositoryManager = appComponent.repositoryManager()
        val service = mRepositoryManager.obtainRetrofitService(Api::class.java)
        val uid = CommonUtils.getUid()
        val link = binding.tilChannelUrl.editText?.text.toString()
        val observable = service.addLink2MediaLib(uid, link).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(appComponent.rxErrorHandler()) {
            override fun onNext(resp: BaseResponse<*>) {
                if (resp.isSuccess) {
                    Timber.d("链接添加成功")
                } else {
                    showMessage(resp.msg)
                }
            }
        })
    }

    /**
     * The dialog is built once and reused for every lookup.
     */
    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Each call creates a new BehaviorSubject that has emitted no events.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return BehaviorSubject.create()
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_youtube_subscribe
    }

    companion object {
        const val YOUTUBE_SUBS_REG_EXP =
            "youtube\\.com/((channel|user|c)/|@)([^/]+)/?"
    }
}
