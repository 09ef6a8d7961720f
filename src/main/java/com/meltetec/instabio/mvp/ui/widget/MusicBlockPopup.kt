/*
 * Shows a bottom sheet where the user pastes a music link, checks it against six service URL
 * patterns, and saves it as a music component through the server API. Creation binds the views,
 * wires the listeners, then reads the bundle, so a prefilled link runs through the same text
 * validation that enables the Done button. With part 1 the style tab is hidden, and Done may first
 * resolve a SoundCloud page link to an embed url before calling the bio-link endpoint. Any other
 * part saves through the embed endpoint along with margin and corner style JSON, which the sliders
 * also preview in the attached web view. Each successful save records the link in the media
 * library, passes the result to the listener and closes the popup.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.convert.NetConverter
import com.drake.net.utils.scopeNet
import com.google.gson.reflect.TypeToken
import com.google.android.material.slider.Slider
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
import com.meltetec.instabio.databinding.LayoutEmbedBlockStyleBinding
import com.meltetec.instabio.databinding.PopupMusicBlockBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentStyle
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.net.URLEncoder
import java.util.Locale
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * The bundle supplies the ids, the position, an optional prefilled link and an optional component
 * being edited. Part 1 selects the bio-link save path and removes the style tab. When agentWeb is
 * null, slider changes are not previewed.
 */
class MusicBlockPopup(
    context: Context,
    private val agentWeb: AgentWeb? = null,
    private val bundle: Bundle,
    private val part: Int,
    private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener
) : BottomPopupView(context), IView, FragmentLifecycleable {
    private lateinit var binding: PopupMusicBlockBinding
    /**
     * Starts as "bottom", but initData replaces it with the bundle's BUNDLE_POSITION value, which
     * is null when that key is absent; it is sent only with the bio-link save.
     */
    private var mPosition: String? = "bottom"
    private lateinit var mLinkId: String
    /**
     * Sent with both save requests and with the web view style preview.
     */
    private var mCmptId: String? = null
    /**
     * Used only by the bio-link save.
     */
    private var mSelectedCmptId: String? = null
    private var pageId: String? = null
    /**
     * Raw text of the edited component, sent back by editMusicComponent; an empty string is sent
     * when there is none.
     */
    private var text: String? = null
    /**
     * Stays null until the style tab is first picked; the ViewStub is inflated once and is then
     * only shown or hidden.
     */
    private var styleView: View? = null
    /**
     * Filled from the "block" module, whose marginTop sets the margin slider.
     */
    private var componentStyle: ComponentStyle? = null
    /**
     * Filled from the "music" module, whose corner sets the corner slider.
     */
    private var blockStyle: ComponentStyle? = null
    private var mComponentSubtype: String? = null
    /**
     * Built on the first end-icon tap with an empty field and reused afterwards, so its callback
     * always writes into this popup's link field.
     */
    private var linkHistoryPopup: LinkHistoryPopup? = null
    private lateinit var headerBinding: LayoutContentCustomizeHeaderBinding
    private lateinit var styleBinding: LayoutEmbedBlockStyleBinding
    private var loadingDialog: QMUITipDialog? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_music_block
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupMusicBlockBinding.bind(popupImplView)

        // The header layout is part of the popup's own view tree, so it binds to the same root.
        headerBinding = LayoutContentCustomizeHeaderBinding.bind(binding.root)
        if (part == 1) {
            headerBinding.rbStyle.visibility = View.GONE
            headerBinding.rbContent.isChecked = true
        }
        // Done stays disabled until the text watcher sees a link that passes isValidUrl.
        headerBinding.ivDone.isEnabled = false

        // initEvents must run before initData: setting the prefilled music_link then fires the
        // watcher, which validates it and enables Done.
        initEvents()
        initData()
    }

    private fun initData() {
        mLinkId = bundle.getString("linkId").toString()
        mCmptId = bundle.getString("COMPONENT_ID")
        mSelectedCmptId = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
        mPosition = bundle.getString("BUNDLE_POSITION")
        pageId = bundle.getString("BUNDLE_PAGE_ID")

        if (bundle.containsKey("music_link")) {
            binding.tilMusicLink.editText?.setText(bundle.getString("music_link"))
        }

        val component = BundleCompat.getParcelable(bundle, "data", Component::class.java)
        component?.let {
            text = it.text
            if (!it.text.isNullOrEmpty()) {
                // A leading '[' means a style array such as
                // [{"module":"block",...},{"module":"music",...}], and each entry is routed to its
                // own style field.
                if (it.text[0] == '[') {
                    val type = object : TypeToken<List<ComponentStyleWrapper?>?>() {}.type
                    val list: List<ComponentStyleWrapper> = GsonUtils.fromJson(
                        it.text,
                        type
                    )
                    if (list.isNotEmpty()) {
                        for (item in list) {
                            if ("block" == item.module) {
                                componentStyle = item.template
                            } else if ("music" == item.module) {
                                blockStyle = item.template
                            }
                        }
                    }
                } else {
                    // A single object is taken as the block style only, so blockStyle stays null
                    // and the corner slider keeps its layout default.
                    componentStyle = GsonUtils.fromJson(
                        it.text,
                        ComponentStyleWrapper::class.java
                    ).template
                }
            }
        }

    }

    private fun initEvents() {
        binding.tilMusicLink.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString()
                // An empty field resets the end icon to link history and clears both the helper
                // and error texts.
                if (text.isNullOrEmpty()) {
                    binding.tilMusicLink.setEndIconDrawable(R.drawable.ic_link_history)
                    binding.tilMusicLink.isHelperTextEnabled = false
                    binding.tilMusicLink.isErrorEnabled = false
                    headerBinding.ivDone.isEnabled = false
                } else {
                    // Pasted iframe embed code is reduced to its src. When no src can be
                    // extracted, the null or empty value falls through and fails validation.
                    val url: String? = if (CommonUtils.isIframeEmbedCode(text)) {
                        val src = CommonUtils.extractIframeSrc(text)
                        if (src.isNullOrEmpty()) {
                            src
                        } else {
                            // Replacing the text re-enters this watcher with the bare src, which
                            // is validated again; this pass still finishes with the same src.
                            binding.tilMusicLink.editText?.setText(src)
                            src
                        }
                    } else {
                        text
                    }
                    // Any text turns the end icon into a clear button, and the end-icon click
                    // handler below acts on that state.
                    binding.tilMusicLink.setEndIconDrawable(R.drawable.icon_clear)
                    if (isValidUrl(url)) {
                        headerBinding.ivDone.isEnabled = true
                        binding.tilMusicLink.helperText = context.getString(R.string.link_available)
                    } else {
                        headerBinding.ivDone.isEnabled = false
                        binding.tilMusicLink.error = context.getString(R.string.link_unavailable)
                    }
                }
            }

        })
        // The end icon has two roles, chosen by whether the field is empty: it opens the link
        // history picker or it clears the text.
        binding.tilMusicLink.setEndIconOnClickListener {
            val text = binding.tilMusicLink.editText?.text
            if (text.isNullOrEmpty()) {
                if (linkHistoryPopup == null) {
                    linkHistoryPopup = LinkHistoryPopup(context) {
                        binding.tilMusicLink.editText?.setText(it)
                    }
                }
                XPopup.Builder(context)
                    .asCustom(linkHistoryPopup)
                    .show()
            } else {
                binding.tilMusicLink.editText?.text?.clear()
            }
        }
        headerBinding.ivDone.setOnClickListener {
            // Done re-checks the text itself, because a link set by the iframe branch or by the
            // history picker still goes through this check.
            val url = binding.tilMusicLink.editText?.text.toString()
            if (url.isEmpty()) {
                ToastUtils.showShort(R.string.enter_link_url)
                return@setOnClickListener
            }
            if (!isValidUrl(url)) {
                ToastUtils.showShort(R.string.links_unavailable)
                return@setOnClickListener
            }
            if (part == 1) {
                // Only for part 1, a plain soundcloud.com page link such as
                // soundcloud.com/artist/song is not saved directly. Its path is sent to a resolver
                // service first, and the embed url it returns is saved instead.
                if (RegexUtil.isMatch(SOUNDCLOUD_REG_EXP2, url)) {
                    val uri = Uri.parse(url)
                    val path = uri.path
                    // Resolve the SoundCloud page link into an embeddable url first
                    scopeNet {
                        showLoading()
                        val response = Get<Response>("https://api.music-service.example/soundcloud/" + path) {
                            converter = NetConverter
                        }.await()
                        // An empty or non-JSON body makes the JSONObject constructor throw, and
                        // that throw is handled by the catch block below.
                        val json = response.body?.string() ?: ""
                        val jsonObject = JSONObject(json)
                        val code = jsonObject.optInt("code")
                        // Both 0 and 200 are accepted as success codes. A success without a
                        // data.embed string is still shown as an unavailable link.
                        if (code == 0 || code == 200) {
                            val data = jsonObject.optJSONObject("data")
                            val embed = data?.optString("embed")
                            if (embed.isNullOrEmpty()) {
                                hideLoading()
                                binding.tilMusicLink.error =
                                    context.getString(R.string.link_unavailable)
                            } else {
                                editBiolinkMusicComponent(embed)
                            }
                        } else {
                            hideLoading()
                            binding.tilMusicLink.error =
                                context.getString(R.string.link_unavailable)
                        }
                    }.catch {
                        hideLoading()
                        ToastUtils.showShort(R.string.links_unavailable)
                    }
                } else {
                    editBiolinkMusicComponent(url)
                }
            } else {
                editMusicComponent()
            }


        }
        // The Content and Style tabs swap between the content group and the lazily inflated style
        // view.
        headerBinding.radioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_content -> {
                    binding.groupContent.visibility = View.VISIBLE
                    styleView?.visibility = View.GONE
                }

                R.id.rb_style -> {
                    if (styleView == null) {
                        styleView = binding.viewStubStyle.inflate()
                        // initStyleView runs once, on the inflation, so its slider listeners and
                        // initial values are never applied twice.
                        initStyleView(styleView!!)
                    } else {
                        styleView?.visibility = View.VISIBLE
                    }
                    binding.groupContent.visibility = View.GONE

                }
            }
        }
    }

    /**
     * A link is accepted when any one of the six service patterns matches it, which also includes
     * player embed urls.
     */
    private fun isValidUrl(url: String?): Boolean {
        return RegexUtil.isMatch(SPOTIFY_REG_EXP, url)
                || RegexUtil.isMatch(SOUNDCLOUD_REG_EXP, url)
                || RegexUtil.isMatch(SOUNDCLOUD_REG_EXP2, url)
                || RegexUtil.isMatch(APPLE_REG_EXP, url)
                || RegexUtil.isMatch(BANDCAMP_REG_EXP, url)
                || RegexUtil.isMatch(BOOMPLAY_REG_EXP, url)
    }

    private fun initStyleView(view: View) {
        styleBinding = LayoutEmbedBlockStyleBinding.bind(view)
        styleBinding.marginSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            // Previews the new margin only when the finger lifts. Done is then re-derived from the
            // current link, so it stays disabled while the link is empty or invalid.
            override fun onStopTrackingTouch(slider: Slider) {
                renderStyle()
                headerBinding.ivDone.isEnabled = binding.tilMusicLink.editText?.length()?:0 > 0 && isValidUrl(binding.tilMusicLink.editText?.text?.toString())
            }
        })
        styleBinding.sliderCornerRadius.addOnSliderTouchListener(object :
            Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            override fun onStopTrackingTouch(slider: Slider) {
                renderStyle()
                headerBinding.ivDone.isEnabled = binding.tilMusicLink.editText?.length()?:0 > 0 && isValidUrl(binding.tilMusicLink.editText?.text?.toString())
            }
        })

        // Sets the margin slider from the saved block style. Setting the value from code does not
        // fire the touch listener, so no preview is rendered at this point.
        if (componentStyle != null && componentStyle?.value != null) {
            if (!TextUtils.isEmpty(componentStyle?.value?.marginTop)) {
                styleBinding.marginSlider.value = componentStyle!!.value!!.marginTop!!.toFloat()
            }
        }

        if (blockStyle != null && blockStyle?.value != null) {
            // The corner value is applied only when it is all digits; for example "12" sets the
            // slider to 12f, while "12px" leaves the default.
            if (!TextUtils.isEmpty(blockStyle?.value?.corner) && TextUtils.isDigitsOnly(
                    blockStyle?.value?.corner
                )
            ) {
                styleBinding.sliderCornerRadius.value =
                    blockStyle!!.value!!.corner!!.toFloat()
            }
        }
    }

    /**
     * Builds the same two-module array that editMusicComponent saves. For example, margin 16 and
     * corner 8 give
     * [{"module":"block","template":{"value":{"marginTop":16}}},{"module":"music","template":{"value":{"corner":8}}}].
     */
    private fun renderStyle() {
        val temps = JSONArray()

        try {
            val spacingJson = JSONObject()
            spacingJson.put("module", "block")
            val spacingStyleJson = JSONObject()
            val spacingValueJson = JSONObject()
            spacingValueJson.put("marginTop", styleBinding.marginSlider.value.toInt())
            spacingStyleJson.put("value", spacingValueJson)
            spacingJson.put("template", spacingStyleJson)
            val musicJson = JSONObject()
            musicJson.put("module", "music")
            val musicStyleJson = JSONObject()
            val musicValueJson = JSONObject()
            musicValueJson.put("corner", styleBinding.sliderCornerRadius.value.toInt())
            musicStyleJson.put("value", musicValueJson)
            musicJson.put("template", musicStyleJson)

            temps.put(spacingJson)
            temps.put(musicJson)

            Timber.tag("TAG").d("renderStyle: %s", temps.toString())
            agentWeb?.jsAccessEntrace?.run {
                // URLEncoder writes spaces as '+', so they are rewritten to %20. The resulting
                // string only contains characters that fit inside the single-quoted JavaScript
                // argument.
                val js = String.format(
                    Locale.US, "renderCmptTheme('%s','%s',%d)",
                    URLEncoder.encode(temps.toString(), "UTF-8").replace(Regex("\\+"), "%20"),
                    mCmptId,
                    mComponentSubtype
                )

                quickCallJs(js)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun editMusicComponent() {
        // Reads the field's current text, which is already the iframe src when embed code was
        // pasted.
        val music = binding.tilMusicLink.editText?.text.toString()
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)

        // Style values are only sent once the style page has been opened
        val temps = JSONArray()
        val spacingJson = JSONObject()
        spacingJson.put("module", "block")
        val spacingStyleJson = JSONObject()
        val spacingValueJson = JSONObject()
        if (::styleBinding.isInitialized) {
            spacingValueJson.put("marginTop", styleBinding.marginSlider.value.toInt())
        }
        spacingStyleJson.put("value", spacingValueJson)
        spacingJson.put("template", spacingStyleJson)
        temps.put(spacingJson)
        val musicJson = JSONObject()
        musicJson.put("module", "music")
        val musicStyleJson = JSONObject()
        val musicValueJson = JSONObject()
        if (::styleBinding.isInitialized) {
            musicValueJson.put("corner", styleBinding.sliderCornerRadius.value.toInt())
        }
        musicStyleJson.put("value", musicValueJson)
        musicJson.put("template", musicStyleJson)
        temps.put(musicJson)

        // Saves as type "music" with the current part, component and page ids, the link, the
        // original component text and the style array.
        val oObservable = appComponent.repositoryManager()
            .obtainRetrofitService(Api::class.java)
            .editEmbedComponent(
                CommonUtils.getUid(),
                mLinkId,
                "music",
                part,
                mCmptId,
                pageId,
                music,
                null,
                text?:"",
                temps.toString()
            )
            .compose(RxUtils.applySchedulers(this))
        oObservable.subscribe(object :
            ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
            override fun onNext(response: BaseResponse<Component>) {
                if (response.isSuccess) {
                    // On success the link is also recorded in the media library, the saved
                    // component goes to the listener, and the popup closes. A failed response only
                    // shows its message and keeps the popup open.
                    addLink2MediaLib()
                    onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(response.data)
                    dismiss()
                } else {
                    showMessage(response.msg)
                }
            }
        })
    }

    /**
     * 内容页才有样式
     */
    private fun editBiolinkMusicComponent(embed: String) {
        // Used for part 1, with either the resolved SoundCloud embed url or the link as typed. It
        // sends the selected component id and the position so the server can place the new
        // component.
        val component = ArmsUtils.obtainAppComponentFromContext(context)
        val oObservable = component.repositoryManager()
            .obtainRetrofitService(Api::class.java)
            .addEditBioLinkMusicComponent(
                CommonUtils.getUid(),
                mLinkId,
                mCmptId,
                embed,
                mSelectedCmptId,
                mPosition,
                "cmpt-music-embedMusic"
            )
            .compose(RxUtils.applySchedulers(this))
        oObservable.subscribe(object :
            ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(component.rxErrorHandler()) {
            override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                if (resp.isSuccess) {
                    addLink2MediaLib()
                    // This endpoint wraps the component, so the listener receives resp.data.cmpt.
                    onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(resp.data.cmpt)
                    dismiss()
                } else {
                    showMessage(resp.msg)
                }
            }
        })
    }


    /**
     * Records the field text, not the resolved embed. For a SoundCloud page link, the page url is
     * what gets stored. Its result is not tied to the popup's state: success is only logged, and
     * failure only shows a toast.
     */
    private fun addLink2MediaLib() {
        val component = ArmsUtils.obtainAppComponentFromContext(context)
        val observable = component.repositoryManager()
            .obtainRetrofitService(Api::class.java)
            .addLink2MediaLib(
                CommonUtils.getUid(),
                binding.tilMusicLink.editText?.text.toString(),
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object :
            ErrorHandleSubscriber<BaseResponse<*>>(component.rxErrorHandler()) {
            override fun onNext(resp: BaseResponse<*>) {
                if (resp.isSuccess) {
                    Timber.d("链接添加成功")
                } else {
                    showMessage(resp.msg)
                }
            }
        })
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun showLoading() {
        // The dialog is created on first use and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog =
                QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create()
        }
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        // Returns a new subject on every call, and this class never emits events into it.
        return BehaviorSubject.create()
    }

    companion object {
        /**
         * Accepts Spotify track, album, artist or playlist links, with or without embed/ after the
         * host.
         */
        const val SPOTIFY_REG_EXP =
            "open\\.spotify\\.com/(embed/)?(track|album|artist|playlist)/.+"
        /**
         * Accepts SoundCloud player embed urls whose url parameter points to an API tracks or
         * playlists resource.
         */
        const val SOUNDCLOUD_REG_EXP =
            "w\\.soundcloud\\.com/player/\\?(.*?)url=https%3A//api\\.soundcloud\\.com/(tracks|playlists)/.+"
        const val SOUNDCLOUD_REG_EXP2 =
            "^(https:\\/\\/)?soundcloud\\.com\\/[a-z0-9_\\-.]+\\/(sets\\/)?([a-z0-9_\\-.]+)(\\?|$)"
        /**
         * Requires a two-letter lowercase region and then two more path segments, such as
         * music.apple.com/us/album/name/123.
         */
        const val APPLE_REG_EXP = "music\\.apple\\.com/[a-z]{2}/(album|playlist|artist)/(.+)/.+"
        /**
         * Accepts only embedded-player urls with an album id, which may be followed by a track id.
         */
        const val BANDCAMP_REG_EXP =
            "bandcamp\\.com/EmbeddedPlayer/album=(.+?)/(.*/track=(.+?)/)?"
        /**
         * Accepts album, song and playlist pages, or embed/ id/COL and embed/ id/MUSIC player
         * paths.
         */
        const val BOOMPLAY_REG_EXP =
            "boomplay\\.com/(((albums|songs|playlists)/(.+))|(embed/(.+?)/(COL|MUSIC)))"
    }

}
