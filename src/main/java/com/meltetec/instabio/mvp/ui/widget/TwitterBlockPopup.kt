/*
 * A bottom sheet for adding or editing a Twitter/X embed block: the user enters a tweet or profile
 * URL (or pastes blockquote embed code), picks the current tweet or latest tweets, and, outside
 * part 1, adjusts margin and corner sliders. onCreate binds the views, wires listeners, then fills
 * the form from the bundle and splits any saved style JSON into componentStyle (margin) and
 * blockStyle (corner). The URL watcher validates input and gates the Done button. Slider releases
 * push a live preview into the AgentWeb page. Done sends one of two API requests chosen by part;
 * on success it records the URL in the media library, notifies the listener and dismisses.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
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
import com.meltetec.instabio.databinding.LayoutEmbedBlockStyleBinding
import com.meltetec.instabio.databinding.PopupTwitterBlockBinding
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
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern

/**
 * part selects both the header layout and the save request: 1 hides the style tab and uses
 * addEditTwitterComponent, any other value uses editEmbedComponent with style JSON; agentWeb is
 * only needed for the live style preview.
 */
class TwitterBlockPopup(
    context: Context,
    private val agentWeb: AgentWeb? = null,
    private val bundle: Bundle,
    private val part: Int,
    private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener
) : BottomPopupView(context), IView, FragmentLifecycleable {
    /**
     * The three bindings are lateinit; styleBinding exists only after the style tab has been
     * opened once, so later code checks isInitialized before reading it.
     */
    private lateinit var binding: PopupTwitterBlockBinding
    private lateinit var headerBinding: LayoutContentCustomizeHeaderBinding
    private lateinit var styleBinding: LayoutEmbedBlockStyleBinding

    private lateinit var mLinkId: String
    private var mCmptId: String? = null
    private var mComponentSubtype: String? = null
    private var pageId: String? = null
    private var mSelectedCmptId: String? = null
    private var mPosition: String? = null
    /**
     * The component's saved style JSON, kept so editTwitterComponent can send it back unchanged as
     * initText.
     */
    private var text: String? = null

    private var loadingDialog: QMUITipDialog? = null
    private var linkHistoryPopup: LinkHistoryPopup? = null
    private var styleView: View? = null
    /**
     * Holds the "block" module template and supplies the initial marginTop; blockStyle holds the
     * "twitter" module template and supplies corner.
     */
    private var componentStyle: ComponentStyle? = null
    private var blockStyle: ComponentStyle? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopupTwitterBlockBinding.bind(popupImplView)
        headerBinding = LayoutContentCustomizeHeaderBinding.bind(binding.root)

        // In part 1 the style tab is hidden and the content tab preselected, so styleView is never
        // inflated there.
        if (part == 1) {
            headerBinding.rbStyle.visibility = GONE
            headerBinding.rbContent.isChecked = true
        }

        // Done stays disabled until the URL watcher accepts the field's text.
        headerBinding.ivDone.isEnabled = false

        // Listeners are attached before the bundle's tweet_url is written into the field, so that
        // setText runs the watcher, which validates the URL and enables Done.
        initEvents()

        // linkId is required; the double-bang throws if the bundle lacks it.
        mLinkId = bundle.getString("linkId")!!
        mCmptId = bundle.getString("COMPONENT_ID")
        pageId = bundle.getString("BUNDLE_PAGE_ID")
        mSelectedCmptId = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
        mPosition = bundle.getString("BUNDLE_POSITION")

        if (bundle.containsKey("tweet_url")) {
            binding.tilTweetUrl.editText?.setText(bundle.getString("tweet_url"))
            // This runs after the watcher has already checked a radio button from the URL's shape,
            // so the saved subtype overrides that guess: "cmpt-tw-tweet" selects rb_current,
            // anything else rb_latest.
            binding.rgOptions.check(
                if ("cmpt-tw-tweet" == bundle.getString("subtype"))
                    R.id.rb_current else R.id.rb_latest
            )
        }

        // 编辑组件，则读取组件数据
        BundleCompat.getParcelable(bundle, "data", Component::class.java)?.let {
            // Stored before the emptiness check, so even an empty string is kept and sent back
            // later.
            text = it.text
            if (it.text.isNullOrEmpty()) return@let
            // A leading '[' marks the array form holding one entry per module; any other text is
            // parsed as a single wrapper whose template is used as the margin style.
            if (it.text[0] == '[') {
                val temp: List<ComponentStyleWrapper> =
                    GsonUtils.fromJson(it.text, object : TypeToken<List<ComponentStyleWrapper>>() {}.type)
                if (temp.isNotEmpty()) {
                    for (styleWrapper in temp) {
                        // The "block" entry feeds the margin slider and the "twitter" entry feeds
                        // the corner slider; entries with other modules are ignored and a later
                        // duplicate module overwrites an earlier one.
                        if (styleWrapper.module == "block") {
                            componentStyle = styleWrapper.template
                        } else if (styleWrapper.module == "twitter") {
                            blockStyle = styleWrapper.template
                        }
                    }
                }
            } else {
                val temp = GsonUtils.fromJson(it.text, ComponentStyleWrapper::class.java)
                componentStyle = temp.template
            }
        }

    }


    private fun initEvents() {
        // part == 1 saves through the simpler request with no style data; all other parts include
        // the style JSON.
        headerBinding.ivDone.setOnClickListener {
            if (part == 1) {
                editBiolinkTwitterComponent()
            } else {
                editTwitterComponent()
            }
        }

        binding.tilTweetUrl.editText?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    var inputUrl: String? = s?.toString()
                    // An empty field resets the form and swaps the end icon back to the
                    // link-history icon, which the end-icon click handler treats as "open
                    // history".
                    if (inputUrl.isNullOrEmpty()) {
                        binding.tilTweetUrl.isErrorEnabled = false
                        headerBinding.ivDone.isEnabled = false
                        binding.groupOptions.visibility = GONE
                        binding.tilTweetUrl.setEndIconDrawable(R.drawable.ic_link_history)
                    } else {
                        // handle embed code
                        if (CommonUtils.isBlockquoteEmbedCode(inputUrl) && inputUrl.contains("twitter-tweet")) {
                            val pattern = "<a href=\"([^\"]+)\">"
                            val r = Pattern.compile(pattern)
                            val m = r.matcher(inputUrl)
                            while (m.find()) {
                                val mUrl = m.group(1)
                                if (RegexUtil.isMatch("(twitter|x)\\.com\\/[a-zA-Z0-9_]+(\\/status\\/.+)$", mUrl)) {
                                    inputUrl = mUrl
                                    // setText here re-enters this watcher with the extracted URL
                                    // before the outer call continues; the outer call then
                                    // validates the same URL through inputUrl, so both passes
                                    // reach the same state.
                                    binding.tilTweetUrl.editText?.setText(mUrl)
                                    break
                                }
                            }
                        }
                        // Any non-empty text gets the clear icon, matching the end-icon handler
                        // that clears a non-empty field.
                        binding.tilTweetUrl.setEndIconDrawable(R.drawable.icon_clear)
                        // The status pattern is tested before the handle-only pattern, so a status
                        // link selects rb_current while a bare profile link selects rb_latest.
                        if (RegexUtil.isMatch("(twitter|x)\\.com\\/[a-zA-Z0-9_]+(\\/status\\/.+)$", inputUrl)) {
                            binding.tilTweetUrl.isErrorEnabled = false
                            headerBinding.ivDone.isEnabled = true
                            binding.groupOptions.visibility = VISIBLE
                            binding.rgOptions.check(R.id.rb_current)
                        } else if (RegexUtil.isMatch("(twitter|x)\\.com\\/[a-zA-Z0-9_]+", inputUrl)) {
                            binding.tilTweetUrl.isErrorEnabled = false
                            headerBinding.ivDone.isEnabled = true
                            binding.groupOptions.visibility = VISIBLE
                            binding.rgOptions.check(R.id.rb_latest)
                        } else {
                            // Setting error shows the invalid-link message; Done stays disabled
                            // and the options are hidden until the text matches again.
                            binding.tilTweetUrl.error = context.getString(R.string.link_field_invalid)
                            headerBinding.ivDone.isEnabled = false
                            binding.groupOptions.visibility = GONE
                        }

                    }
                }
            })
        }

        binding.tilTweetUrl.setEndIconOnClickListener {
            val currentInput = binding.tilTweetUrl.editText?.text

            // The end icon has two roles depending on the field: empty opens the link-history
            // picker (keyboard hidden first), non-empty clears the text.
            if (currentInput.isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(binding.tilTweetUrl.editText!!)
                // The history popup is created once and reused; its callback writes the chosen
                // link into the field, which runs the watcher.
                if (linkHistoryPopup == null) {
                    linkHistoryPopup = LinkHistoryPopup(context) {
                        binding.tilTweetUrl.editText?.setText(it)
                    }
                }
                XPopup.Builder(context).asCustom(linkHistoryPopup).show()
            } else {
                binding.tilTweetUrl.editText?.text?.clear()
            }
        }

        headerBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_content -> {
                    binding.clContent.visibility = VISIBLE
                    styleView?.visibility = GONE
                }
                R.id.rb_style -> {
                    // A ViewStub can be inflated only once, so the inflated view is cached and
                    // shown again on later visits instead.
                    if (styleView == null) {
                        styleView = binding.viewStubStyle.inflate()
                        initStyleView(styleView!!)
                    } else {
                        styleView?.visibility = VISIBLE
                    }
                    binding.clContent.visibility = GONE
                }
            }
        }
    }

    private fun initStyleView(view: View) {
        styleBinding = LayoutEmbedBlockStyleBinding.bind(view)

        // Only the end of a drag triggers the preview, so a drag produces one renderStyle call
        // rather than one per value change.
        styleBinding.marginSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            override fun onStopTrackingTouch(slider: Slider) {
                renderStyle()
                // A style change re-enables Done when the field holds an accepted URL.
                headerBinding.ivDone.isEnabled = !binding.tilTweetUrl.editText?.text.isNullOrEmpty() && binding.tilTweetUrl.error == null
            }
        })

        styleBinding.sliderCornerRadius.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            override fun onStopTrackingTouch(slider: Slider) {
                renderStyle()
                headerBinding.ivDone.isEnabled = !binding.tilTweetUrl.editText?.text.isNullOrEmpty() && binding.tilTweetUrl.error == null
            }
        })

        // Saved margin strings are parsed directly, e.g. "12" gives a slider value of 12.0.
        componentStyle?.value?.marginTop?.let {
            if (it.isNotEmpty()) {
                styleBinding.marginSlider.value = it.toFloat()
            }
        }

        blockStyle?.value?.corner?.let {
            // isDigitsOnly accepts only plain non-negative integers such as "8", so the corner
            // slider keeps its default for anything else.
            if (!it.isNullOrEmpty() && TextUtils.isDigitsOnly(it)) {
                styleBinding.sliderCornerRadius.value = it.toFloat()
            }
        }
    }

    /**
     * Builds the same two-module style array that editTwitterComponent saves and sends it to the
     * WebView as a preview; exceptions are printed rather than propagated.
     */
    private fun renderStyle() {
        val styleJsonArray = JSONArray()
        try {
            // block style
            val blockJsonObject = JSONObject()
            blockJsonObject.put("module", "block")
            val blockTemplate = JSONObject()
            val blockValue = JSONObject()
            // Slider floats are truncated to Int, so margin 12 and corner 8 give
            // [{"module":"block","template":{"value":{"marginTop":12}}},{"module":"twitter","template":{"value":{"corner":8}}}].
            blockValue.put("marginTop", styleBinding.marginSlider.value.toInt())
            blockTemplate.put("value", blockValue)
            blockJsonObject.put("template", blockTemplate)

            // twitter style
            val twitterJsonObject = JSONObject()
            twitterJsonObject.put("module", "twitter")
            val twitterTemplate = JSONObject()
            val twitterValue = JSONObject()
            twitterValue.put("corner", styleBinding.sliderCornerRadius.value.toInt())
            twitterTemplate.put("value", twitterValue)
            twitterJsonObject.put("template", twitterTemplate)

            styleJsonArray.put(blockJsonObject)
            styleJsonArray.put(twitterJsonObject)

            Timber.tag("TAG").d("renderStyle: %s", styleJsonArray.toString())
            agentWeb?.let {
                // URLEncoder encodes spaces as '+'; they are rewritten to %20 so the string is
                // standard percent-encoding before it is quoted into the JavaScript call.
                val styleData = URLEncoder.encode(styleJsonArray.toString(), "UTF-8")
                val result = styleData.replace("\\+".toRegex(), "%20")
                // The preview call also carries the subtype from the current radio selection, so
                // the page renders tweet or latest layout along with the style.
                mComponentSubtype = if (binding.rgOptions.checkedRadioButtonId == R.id.rb_current) "cmpt-tw-tweet" else "cmpt-tw-latest"
                val call = String.format(
                    Locale.US,
                    "renderCmptTheme('%s','%s','%s')",
                    result,
                    mCmptId,
                    mComponentSubtype
                )
                it.jsAccessEntrace?.quickCallJs(call)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Saves a non-part-1 block: sends the URL, subtype, the original style text and the current
     * style array in a single request.
     */
    private fun editTwitterComponent() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val apiService = appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
        val uid = CommonUtils.getUid()
        val outUrl = binding.tilTweetUrl.editText?.text.toString()
        val subtype = if (binding.rgOptions.checkedRadioButtonId == R.id.rb_current) {
            "cmpt-tw-tweet"
        } else {
            "cmpt-tw-latest"
        }
        // A new component has no saved text, so an empty string is sent instead of null.
        val initText = text ?: ""

        val styleJsonArray = JSONArray()
        // block style
        val blockJsonObject = JSONObject()
        blockJsonObject.put("module", "block")
        val blockTemplate = JSONObject()
        val blockValue = JSONObject()
        // If the style tab was never opened, each module is sent with an empty value object rather
        // than slider defaults.
        if (this::styleBinding.isInitialized) {
            blockValue.put("marginTop", styleBinding.marginSlider.value.toInt())
        }
        blockTemplate.put("value", blockValue)
        blockJsonObject.put("template", blockTemplate)

        // twitter style
        val twitterJsonObject = JSONObject()
        twitterJsonObject.put("module", "twitter")
        val twitterTemplate = JSONObject()
        val twitterValue = JSONObject()
        if (this::styleBinding.isInitialized) {
            twitterValue.put("corner", styleBinding.sliderCornerRadius.value.toInt())
        }
        twitterTemplate.put("value", twitterValue)
        twitterJsonObject.put("template", twitterTemplate)

        styleJsonArray.put(blockJsonObject)
        styleJsonArray.put(twitterJsonObject)

        val ob = apiService.editEmbedComponent(
            uid,
            mLinkId,
            "twitter",
            part,
            mCmptId, pageId, outUrl, subtype, initText, styleJsonArray.toString()
        )
            .compose(RxUtils.applySchedulers(this))
        val errorHandler = appComponent.rxErrorHandler()
        ob.subscribe(object : ErrorHandleSubscriber<BaseResponse<Component>>(errorHandler) {
            override fun onNext(resp: BaseResponse<Component>) {
                // Only a successful response triggers the media-library request, the listener and
                // dismissal; a failed one shows the server message and leaves the popup open for
                // another attempt.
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
     * Part 1 save: sends URL, subtype and the selected component id and position from the bundle,
     * with no style data.
     */
    private fun editBiolinkTwitterComponent() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val apiService = appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
        val uid = CommonUtils.getUid()
        val outUrl = binding.tilTweetUrl.editText?.text.toString()
        val subtype = if (binding.rgOptions.checkedRadioButtonId == R.id.rb_current) {
            "cmpt-tw-tweet"
        } else {
            "cmpt-tw-latest"
        }

        val ob =
            apiService.addEditTwitterComponent(uid, mLinkId, mCmptId, outUrl, subtype, mSelectedCmptId, mPosition)
                .compose(RxUtils.applySchedulers(this))
        val errorHandler = appComponent.rxErrorHandler()
        ob.subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper?>>(errorHandler) {
            override fun onNext(resp: BaseResponse<ComponentWrapper?>) {
                if (resp.isSuccess) {
                    addLink2MediaLib()
                    // The response's data is assumed non-null on success; a successful response
                    // without data throws here.
                    onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(resp.data!!.cmpt)
                    dismiss()
                } else {
                    showMessage(resp.msg)
                }
            }
        })
    }


    /**
     * Runs after a save has already succeeded and the popup is dismissing, so its outcome does not
     * affect the saved component; failures only surface as a toast.
     */
    private fun addLink2MediaLib() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val apiService = appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
        val uid = CommonUtils.getUid()
        val outUrl = binding.tilTweetUrl.editText?.text.toString()

        // Unlike the save requests, this one sets io/main threads directly instead of going
        // through RxUtils.applySchedulers(this).
        val ob = apiService.addLink2MediaLib(uid, outUrl).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val errorHandler = appComponent.rxErrorHandler()
        ob.subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(errorHandler) {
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
     * The loading dialog is built on first use and reused afterwards.
     */
    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
        }
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * A new subject is created on every call, and this class never emits FragmentEvents onto it.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return BehaviorSubject.create()
    }

    override fun getImplLayoutId() = R.layout.popup_twitter_block


}
