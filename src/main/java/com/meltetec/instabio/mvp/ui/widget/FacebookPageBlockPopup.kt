/*
 * Bottom-sheet editor that adds or edits a Facebook page embed block, reading its starting state
 * from a Bundle and saving through one of two Api calls chosen by part. onCreate binds the views,
 * wires listeners and only then reads the Bundle, so a prefilled page URL runs through the text
 * watcher that validates it and enables Done. A Style tab, hidden when part is 1, lazily inflates
 * sliders for top margin and corner radius; renderStyle serializes them into a two-entry
 * block/fbpage JSON array and pushes it into the AgentWeb preview through JavaScript. The same
 * array shape is sent as the template when saving, and a successful save hands the returned
 * component to the listener and dismisses the sheet.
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
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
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
import com.meltetec.instabio.databinding.PopupFacebookPageBlockBinding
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
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * part selects the save path: 1 uses addEditFacebookPageComponent and hides the Style tab, while
 * any other value uses editEmbedComponent with a style template. agentWeb is optional; without it,
 * slider changes are not previewed.
 */
class FacebookPageBlockPopup(
    context: Context,
    private val agentWeb: com.just.agentweb.AgentWeb? = null,
    private val bundle: Bundle,
    private val part: Int,
    private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener
) : BottomPopupView(context), IView, FragmentLifecycleable {

    companion object {
        /**
         * Matches a facebook.com URL whose query carries a numeric profile_id or id parameter,
         * e.g. facebook.com/profile.php?id=42.
         */
        const val FACEBOOK_PAGE_REGEX1 = "facebook\\.com/?.*(\\?.*((profile_id|id)=(\\d+)))"
        /**
         * Three alternatives: facebook.com/<name> followed by an optional slash and then a query
         * or the end, a bare name made of letters, digits, dots, underscores or hyphens, or bare
         * digits, e.g. facebook.com/some.page/ or some.page.
         */
        const val FACEBOOK_PAGE_REGEX2 = "(facebook\\.com/([a-zA-Z._\\-0-9]+)(/?(\\?|$)))|(^[a-zA-Z._\\-0-9]+$)|(^\\d+$)"
    }

    private lateinit var binding: PopupFacebookPageBlockBinding
    private lateinit var headerBinding: LayoutContentCustomizeHeaderBinding
    /**
     * Set from "linkId" with !!, so a Bundle without it throws during onCreate; every save call
     * sends it.
     */
    private lateinit var mLinkId: String
    /**
     * Id of the component being edited, read from COMPONENT_ID; it is sent by both save calls and
     * passed as the second argument of the preview script.
     */
    private var mCmptId: String? = null
    /**
     * Read from BUNDLE_PAGE_ID and sent only by editFacebookPageComponent.
     */
    private var pageId: String? = null
    /**
     * Together with mPosition, this is sent only by the part 1 call,
     * editBiolinkFacebookPageComponent.
     */
    private var mSelectedCmptId: String? = null
    private var mPosition: String? = null
    private var loadingDialog: QMUITipDialog? = null
    private var linkHistoryPopup: LinkHistoryPopup? = null

    /**
     * Raw text of the incoming component, sent back unchanged by editFacebookPageComponent, or as
     * "" when there is none.
     */
    private var text: String? = null
    /**
     * Holds the template of the "fbpage" module (corner radius), while componentStyle holds the
     * "block" module template (marginTop).
     */
    private var blockStyle: ComponentStyle? = null
    private var componentStyle: ComponentStyle? = null
    /**
     * Written only in renderStyle, just before it builds the preview script.
     */
    private var mComponentSubtype: String? = null
    /**
     * Both stay null until the Style tab is first opened; until then the save template carries
     * empty value objects.
     */
    private var styleView: View? = null
    private var styleBinding: LayoutEmbedBlockStyleBinding? = null

    /**
     * Order matters: initViews disables Done and initEvents registers the text watcher before
     * initData sets the prefilled URL, so that setText runs validation. If initData ran first,
     * Done would stay disabled for a valid URL.
     */
    override fun onCreate() {
        super.onCreate()
        binding = PopupFacebookPageBlockBinding.bind(popupImplView)
        // The header is bound from the same root, so its views are part of the popup layout.
        headerBinding = LayoutContentCustomizeHeaderBinding.bind(binding.root)
        initViews()
        initEvents()
        initData()
    }

    private fun initData() {
        val args = bundle
        mLinkId = args.getString("linkId")!!
        mCmptId = args.getString("COMPONENT_ID")
        pageId = args.getString("BUNDLE_PAGE_ID")
        mSelectedCmptId = args.getString("BUNDLE_SELECTED_CMPT_ID")
        mPosition = args.getString("BUNDLE_POSITION")
        // The field is prefilled only when fb_page_url is present; the radio choice defaults to
        // Latest unless subtype equals cmpt-fbp-profile.
        if (args.containsKey("fb_page_url")) {
            binding.tilPageId.editText?.setText(args.getString("fb_page_url"))
            binding.rgOptions.check(
                if ("cmpt-fbp-profile" == args.getString("subtype")) R.id.rb_profile else R.id.rb_latest
            )
        }

        // When no "data" component is present, no stored styles are loaded and the sliders keep
        // their layout defaults.
        val component = BundleCompat.getParcelable(args, "data", Component::class.java)

        if (component != null) {
            text = component.text
            val textJson = component.text
            
            if (!textJson.isNullOrEmpty()) {
                // The first character picks the format: '[' means an array of module wrappers,
                // e.g. [{"module":"block",…},{"module":"fbpage",…}] fills both style fields. Other
                // modules are ignored, and a repeated module keeps the last one.
                if (textJson[0] == '[') {
                    val list = GsonUtils.fromJson<List<ComponentStyleWrapper>>(
                        textJson, ComponentStyleListType().type
                    )

                    if (list.isNotEmpty()) {
                        list.forEach { wrapper ->
                            if (wrapper.module == "block") {
                                componentStyle = wrapper.template
                            } else if (wrapper.module == "fbpage") {
                                blockStyle = wrapper.template
                            }
                        }
                    }
                } else {
                    // A single wrapper sets only componentStyle, so blockStyle stays null and the
                    // corner slider is not prefilled.
                    componentStyle = GsonUtils.fromJson(textJson, ComponentStyleWrapper::class.java).template
                }
            }
        }
    }

    private fun initEvents() {
        // The save call is chosen by part at click time. Done is enabled only while the text
        // passes validation.
        headerBinding.ivDone.setOnClickListener {
            if (part == 1) {
                editBiolinkFacebookPageComponent()
            } else {
                editFacebookPageComponent()
            }
        }

        binding.tilPageId.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // The end icon follows the text: link history when the field is empty, clear
            // otherwise. The empty state also disables Done and hides the feed options without
            // showing an error.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.tilPageId.isErrorEnabled = (false)
                    headerBinding.ivDone.isEnabled = (false)
                    binding.groupOptions.visibility = (View.GONE)
                    binding.tilPageId.setEndIconDrawable(R.drawable.ic_link_history)
                } else {
                    binding.tilPageId.setEndIconDrawable(R.drawable.icon_clear)
                    // Input passes if either pattern matches, e.g. facebook.com/profile.php?id=42
                    // through REGEX1 or facebook.com/some.page through REGEX2. A failure shows the
                    // invalid-link error and hides the options group.
                    if (RegexUtil.isMatch(FACEBOOK_PAGE_REGEX1, s.toString()) ||
                        RegexUtil.isMatch(FACEBOOK_PAGE_REGEX2, s.toString())
                    ) {
                        binding.tilPageId.isErrorEnabled = (false)
                        headerBinding.ivDone.isEnabled = (true)
                        binding.groupOptions.visibility = (View.VISIBLE)
                    } else {
                        binding.tilPageId.error = (getContext().getString(R.string.link_field_invalid))
                        headerBinding.ivDone.isEnabled = (false)
                        binding.groupOptions.visibility = (View.GONE)
                    }
                }
            }
        })

        // The end icon's action depends on the current text, not on the drawable. Empty text opens
        // the history popup; otherwise the field is cleared, which sends the watcher into its
        // empty branch.
        binding.tilPageId.setEndIconOnClickListener {
            val editText = binding.tilPageId.editText
            if (editText?.text.isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(binding.tilPageId.editText!!)
                // The history popup is created once and reused; picking a URL sets the text, which
                // runs validation again.
                if (linkHistoryPopup == null) {
                    linkHistoryPopup = LinkHistoryPopup(context) { url ->
                        binding.tilPageId.editText?.setText(url)
                    }
                }
                
                XPopup.Builder(context).asCustom(linkHistoryPopup).show()
            } else {
                binding.tilPageId.editText?.text?.clear()
            }
        }

        binding.ivHelp.setOnClickListener { view ->
            TooltipPopup.show(
                context, view, getContext().getString(R.string.how_to_find_facebook_page_id)
            )
        }

        // 设置选项切换监听器
        headerBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_content -> {
                    // 显示内容页面
                    binding.clContent.visibility = View.VISIBLE
                    // styleView is null until Style has been opened once, hence the null-aware
                    // call.
                    styleView?.visibility = View.GONE
                }

                R.id.rb_style -> {
                    // 显示样式页面
                    if (styleView == null) {
                        // A ViewStub inflates only once, so later selections just toggle
                        // visibility. The sliders are filled from the stored styles only at this
                        // first inflation.
                        styleView = binding.viewStubStyle.inflate()
                        initStyleView(styleView!!)
                    } else {
                        styleView?.visibility = View.VISIBLE
                    }
                    binding.clContent.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Touch listeners are attached before the values are prefilled. Setting a value in code does
     * not fire a touch listener, so prefilling sends no preview.
     */
    private fun initStyleView(view: View) {
        styleBinding = LayoutEmbedBlockStyleBinding.bind(view)
        
        // 初始化样式相关的UI组件和事件
        styleBinding?.marginSlider?.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            // The preview refreshes on touch release, not on every value change. Done is
            // re-enabled only while the text matches either pattern.
            override fun onStopTrackingTouch(slider: Slider) {
                renderStyle()
                headerBinding.ivDone.isEnabled = binding.tilPageId.editText?.text?.toString().let { !it.isNullOrEmpty() && (RegexUtil.isMatch(FACEBOOK_PAGE_REGEX1, it) || RegexUtil.isMatch(FACEBOOK_PAGE_REGEX2, it)) }
            }
        })
        styleBinding?.sliderCornerRadius?.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            override fun onStopTrackingTouch(slider: Slider) {
                renderStyle()
                headerBinding.ivDone.isEnabled = binding.tilPageId.editText?.text?.toString().let { !it.isNullOrEmpty() && (RegexUtil.isMatch(FACEBOOK_PAGE_REGEX1, it) || RegexUtil.isMatch(FACEBOOK_PAGE_REGEX2, it)) }
            }
        })

        // 填充样式
        componentStyle?.let {
            // Only a non-empty marginTop from the block template is applied to the margin slider.
            if (it.value != null && !TextUtils.isEmpty(it.value!!.marginTop)) {
                styleBinding?.marginSlider?.value = it.value!!.marginTop.toFloat()
            }
        }

        blockStyle?.let {
            if (it.value != null && !TextUtils.isEmpty(it.value!!.corner)) {
                // The corner value is applied only when it is all digits, e.g. "8" sets 8f, while
                // "8px" leaves the default.
                if (TextUtils.isDigitsOnly(it.value!!.corner)) {
                    styleBinding?.sliderCornerRadius?.value = it.value!!.corner.toFloat()
                }
            }
        }
        
    }

    /**
     * Builds
     * [{"module":"block","template":{"value":{"marginTop":M}}},{"module":"fbpage","template":{"value":{"corner":C}}}]
     * from the current slider values cut to Int, e.g. 12.7 becomes 12. It is called only from the
     * slider listeners, after styleBinding is set, so the !! holds.
     */
    private fun renderStyle() {
        val templateArray = JSONArray()
        try {
            val block = JSONObject()
            block.put("module", "block")
            val block_template = JSONObject()
            val block_value = JSONObject()
            block_value.put("marginTop", styleBinding!!.marginSlider.value.toInt())
            block_template.put("value", block_value)
            block.put("template", block_template)

            val fbpage = JSONObject()
            fbpage.put("module", "fbpage")
            val fbpage_template = JSONObject()
            val fbpage_value = JSONObject()
            fbpage_value.put("corner", styleBinding!!.sliderCornerRadius.value.toInt())
            fbpage_template.put("value", fbpage_value)
            fbpage.put("template", fbpage_template)

            templateArray.put(block)
            templateArray.put(fbpage)

            Timber.tag("TAG").d("renderStyle: %s", templateArray.toString())
            // The preview needs an AgentWeb with JavaScript access; without one the array is only
            // logged.
            if (agentWeb != null && agentWeb.jsAccessEntrace != null) {
                mComponentSubtype = if (binding.rgOptions.checkedRadioButtonId == R.id.rb_latest) "cmpt-fbp-latest" else "cmpt-fbp-profile"
                // URL-encoding keeps the JSON quotes from closing the single-quoted script
                // arguments. URLEncoder writes spaces as '+', so they are rewritten as %20, which
                // percent-decoding turns back into a space.
                val js = String.format(
                    Locale.US,
                    "renderCmptTheme('%s','%s','%s')",
                    URLEncoder.encode(templateArray.toString(), "UTF-8").replace(
                        "\\+".toRegex(),
                        "%20"
                    ),
                    mCmptId,
                    mComponentSubtype
                )
                agentWeb.jsAccessEntrace.quickCallJs(js)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * For part 1 the Style tab is hidden and Content is forced, so styleBinding stays null on that
     * path. Done starts disabled until the watcher accepts the text.
     */
    private fun initViews() {
        if (part == 1) {
            headerBinding.rbStyle.visibility = GONE
            headerBinding.rbContent.isChecked = true
        }
        headerBinding.ivDone.isEnabled = false
    }

    /**
     * Sends the typed text, the subtype, the original text and a template array. If Style was
     * never opened, both modules are still sent, each with an empty value object, e.g.
     * {"module":"block","template":{"value":{}}}.
     */
    private fun editFacebookPageComponent() {
        val appComponent: AppComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val mService: Api = appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
        val uid = CommonUtils.getUid()

        val pageId = pageId

        mService.editEmbedComponent(
            uid,
            mLinkId,
            "fbpage",
            part,
            mCmptId,
            pageId,
            binding.tilPageId.editText?.text.toString(),
            if (binding.rgOptions.checkedRadioButtonId == R.id.rb_latest) "cmpt-fbp-latest" else "cmpt-fbp-profile",
            text?:"",
                JSONArray(listOf(JSONObject().apply {
                    put("module", "block")
                    put("template", JSONObject().apply {
                        put("value", JSONObject().apply {
                            styleBinding?.let { put("marginTop", it.marginSlider.value.toInt()) }
                        })
                    })
                }, JSONObject().apply {
                    put("module", "fbpage")
                    put("template", JSONObject().apply {
                        put("value", JSONObject().apply {
                            styleBinding?.let { put("corner", it.sliderCornerRadius.value.toInt()) }
                        })
                    })
                })).toString()
        ).compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                // On success the returned Component goes to the listener before the sheet closes.
                // On failure resp.msg is shown and must be non-null.
                override fun onNext(resp: BaseResponse<Component>) {
                    if (resp.isSuccess) {
                        onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(resp.data)
                        dismiss()
                    } else {
                        showMessage(resp.msg!!)
                    }
                }
            })
    }

    /**
     * Part 1 path: no style template is sent, but the selected component id and position are. A
     * success also records the link in the media library.
     */
    private fun editBiolinkFacebookPageComponent() {
        val appComponent: AppComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val mService: Api = appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
        val uid = CommonUtils.getUid()
        mService.addEditFacebookPageComponent(
            uid,
            mLinkId,
            mCmptId,
            binding.tilPageId.editText?.text.toString(),
            if (binding.rgOptions.checkedRadioButtonId == R.id.rb_latest) "cmpt-fbp-latest" else "cmpt-fbp-profile",
            mSelectedCmptId,
            mPosition
        ).compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(appComponent.rxErrorHandler()) {
                override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                    if (resp.isSuccess) {
                        // The media-library request is started but not awaited; listener and
                        // dismiss run right after it is subscribed.
                        addLink2MediaLib()
                        onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(resp.data.cmpt)
                        dismiss()
                    } else {
                        showMessage(resp.msg!!)
                    }
                }
            })
    }

    private fun addLink2MediaLib() {
        val appComponent: AppComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val mService: Api = appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
        val uid = CommonUtils.getUid()
        // Runs on its own io/main schedulers rather than RxUtils.applySchedulers. Its result does
        // not affect the save: success only logs, and failure shows resp.msg.
        mService.addLink2MediaLib(uid, binding.tilPageId.editText?.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(appComponent.rxErrorHandler()) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        Timber.d("链接添加成功")
                    } else {
                        showMessage(resp.msg!!)
                    }
                }
            })
    }

    /**
     * The loading dialog is built on first use and reused afterwards.
     */
    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
        }
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> = BehaviorSubject.create()

    /**
     * BottomPopupView inflates this layout as popupImplView, which onCreate binds.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_facebook_page_block
}
