/*
 * A bottom-sheet popup lets the user enter a Pinterest link for an embed block and, when the style
 * tab is shown, set its top margin and corner radius. onCreate reads ids and any existing
 * component from the bundle and parses the component's text JSON into componentStyle and
 * blockStyle, which seed the sliders when the style view is first inflated. A text watcher checks
 * the URL and turns the Done button on or off, and releasing a slider pushes a preview to the web
 * page through agentWeb. Done sends the biolink request when part is 1 and the embed edit request
 * otherwise; on success it records the link in the media library, notifies the listener and
 * dismisses.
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
import com.meltetec.instabio.databinding.PopupPinterestBlockBinding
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

/**
 * part selects the flow: 1 hides the style tab and uses the biolink endpoint, and any other value
 * uses the embed endpoint with the style JSON. When agentWeb is null, slider changes are not
 * previewed.
 */
class PinterestBlockPopup(
    context: Context,
    private val agentWeb: AgentWeb? = null,
    private val bundle: Bundle,
    private val part: Int,
    private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener
) : BottomPopupView(context), IView, FragmentLifecycleable {

    private lateinit var binding: PopupPinterestBlockBinding
    private lateinit var headerBinding: LayoutContentCustomizeHeaderBinding
    /**
     * Bound only when the style view is first inflated, which is why the save path checks
     * isInitialized before reading the sliders.
     */
    private lateinit var styleBinding: LayoutEmbedBlockStyleBinding
    /**
     * getString(...).toString() turns a missing key into the text "null" instead of failing.
     */
    private lateinit var mLinkId: String
    private var mCmptId: String? = null
    private var mSelectedCmptId: String? = null
    private var pageId: String? = null
    /**
     * onCreate replaces this default with the bundle value, which is null when the key is absent.
     */
    private var mPosition: String? = "bottom"
    private var mComponentSubtype: String? = null
    /**
     * Raw component text, sent back unchanged as cmptText by editPinterestComponent.
     */
    private var text: String? = null
    /**
     * Filled from the wrapper whose module is "block"; its marginTop seeds the margin slider.
     */
    private var componentStyle: ComponentStyle? = null
    /**
     * Filled from the wrapper whose module is "pinterest"; its corner seeds the corner-radius
     * slider.
     */
    private var blockStyle: ComponentStyle? = null
    private var loadingDialog: QMUITipDialog? = null
    private var linkHistoryPopup: LinkHistoryPopup? = null
    /**
     * Inflated from the view stub the first time the style tab is picked, then only shown or
     * hidden.
     */
    private var styleView: View? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pinterest_block
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupPinterestBlockBinding.bind(popupImplView)
        // The header views are part of the same inflated layout, so both bindings share one root.
        headerBinding = LayoutContentCustomizeHeaderBinding.bind(binding.root)
        // Part 1 has no style settings, so the style tab is hidden and the content tab is forced
        // on.
        if (part == 1) {
            headerBinding.rbStyle.visibility = View.GONE
            headerBinding.rbContent.isChecked = true
        }
        headerBinding.ivDone.isEnabled = false
        // Listeners are attached before the prefilled URL is set below, so setting it runs the
        // watcher and enables Done if the link is valid.
        initEvents()

        mLinkId = bundle.getString("linkId").toString()
        mCmptId = bundle.getString("COMPONENT_ID")
        pageId = bundle.getString("BUNDLE_PAGE_ID")
        mSelectedCmptId = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
        mPosition = bundle.getString("BUNDLE_POSITION")

        if (bundle.containsKey("pinterest_url")) {
            binding.tilPinterestUrl.editText?.setText(bundle.getString("pinterest_url"))
        }

        BundleCompat.getParcelable(bundle, "data", Component::class.java)?.let { component ->
            text = component.text
            if (!component.text.isNullOrEmpty()) {
                // A leading '[' marks a list of module wrappers, such as
                // [{"module":"block",...},{"module":"pinterest",...}]; any other text is read as
                // one wrapper whose template becomes componentStyle.
                if (component.text[0] == '[') {
                    val typeToken = object : TypeToken<List<ComponentStyleWrapper?>?>() {}
                    val styleWrappers: List<ComponentStyleWrapper> =
                        GsonUtils.fromJson<List<ComponentStyleWrapper>>(
                            component.text,
                            typeToken.type
                        )
                    if (styleWrappers.isNotEmpty()) {
                        // Wrappers with other module names are ignored, and a later duplicate
                        // module overwrites an earlier one.
                        for (wrapper in styleWrappers) {
                            if (wrapper.module == "block") {
                                componentStyle = wrapper.template
                            } else if (wrapper.module == "pinterest") {
                                blockStyle = wrapper.template
                            }
                        }
                    }
                } else {
                    componentStyle = GsonUtils.fromJson<ComponentStyleWrapper>(
                        component.text,
                        ComponentStyleWrapper::class.java
                    ).template
                }
            }
        }
    }

    private fun initEvents() {
        headerBinding.ivDone.setOnClickListener {
            if (part == 1) {
                editBiolinkPinterestComponent()
            } else {
                editPinterestComponent()
            }
        }

        binding.tilPinterestUrl.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Done is enabled only when the field holds text that passes the Pinterest pattern; an
            // empty field also clears the error and shows the history icon.
            override fun afterTextChanged(s: Editable?) {
                var link = s?.toString()
                if (link.isNullOrEmpty()) {
                    headerBinding.ivDone.isEnabled = false
                    binding.tilPinterestUrl.isErrorEnabled = false
                    binding.tilPinterestUrl.setEndIconDrawable(R.drawable.ic_link_history)
                } else {
                    binding.tilPinterestUrl.setEndIconDrawable(R.drawable.icon_clear)
                    // setText below re-runs this watcher with the src alone, and this pass then
                    // goes on checking src instead of the pasted markup.
                    if (CommonUtils.isIframeEmbedCode(link)) {
                        // Replace pasted iframe embed code with its src URL
                        val src = CommonUtils.extractIframeSrc(link)
                        if (!src.isNullOrEmpty()) {
                            binding.tilPinterestUrl.editText?.setText(src)
                            link = src
                        }
                    }
                    // A failing link sets the field error, and the slider handlers read that error
                    // to keep Done off.
                    if (RegexUtil.isMatch(
                            "(([a-z]{1,3})\\.)?pinterest\\.([a-z]{0,2}\\.)?([a-z]{1,3})",
                            link
                        )
                    ) {
                        headerBinding.ivDone.isEnabled = true
                        binding.tilPinterestUrl.isErrorEnabled = false
                    } else {
                        headerBinding.ivDone.isEnabled = false
                        binding.tilPinterestUrl.error =
                            context.getString(R.string.link_field_invalid)
                    }
                }
            }
        })
        // The end icon does two jobs: with an empty field it opens link history, otherwise it
        // clears the text.
        binding.tilPinterestUrl.setEndIconOnClickListener {
            val text = binding.tilPinterestUrl.editText?.text
            if (text.isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(binding.tilPinterestUrl.editText!!)
                // The history popup is built once and reused; a picked link is set as text, so the
                // watcher checks it.
                if (linkHistoryPopup == null) {
                    linkHistoryPopup = LinkHistoryPopup(context) {
                        binding.tilPinterestUrl.editText?.setText(it)
                    }
                }
                XPopup.Builder(context)
                    .asCustom(linkHistoryPopup)
                    .show()
            } else {
                binding.tilPinterestUrl.editText?.text?.clear()
            }
        }
        // Content and style panels are shown one at a time, following the checked tab.
        headerBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_content) {
                binding.groupContent.visibility = View.VISIBLE
                styleView?.visibility = View.GONE
            } else if (checkedId == R.id.rb_style) {
                // A ViewStub can inflate only once, so later switches only toggle the view's
                // visibility.
                if (styleView == null) {
                    styleView = binding.viewStubStyle.inflate()
                    initStyleView(styleView!!)
                } else {
                    styleView?.visibility = View.VISIBLE
                }
                binding.groupContent.visibility = View.GONE
            }
        }
    }

    private fun initStyleView(view: View) {
        styleBinding = LayoutEmbedBlockStyleBinding.bind(view)
        styleBinding.marginSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {

            }

            override fun onStopTrackingTouch(slider: Slider) {
                // Sends the new slider values to the page as a live preview before checking Done.
                renderStyle()
                // After a slider is released, Done is enabled only for a non-empty field that
                // passed the link check.
                headerBinding.ivDone.isEnabled = binding.tilPinterestUrl.editText?.text?.isNotEmpty() == true && binding.tilPinterestUrl.error == null
            }
        })
        styleBinding.sliderCornerRadius.addOnSliderTouchListener(object :
            Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {

            }

            override fun onStopTrackingTouch(slider: Slider) {
                renderStyle()
                // Same Done rule as the margin slider: non-empty text and no field error.
                headerBinding.ivDone.isEnabled = binding.tilPinterestUrl.editText?.text?.isNotEmpty() == true && binding.tilPinterestUrl.error == null
            }
        })
        // Seeds the sliders from the saved style; an empty marginTop leaves the slider at its
        // layout default.
        componentStyle?.value?.apply {
            marginTop.takeIf { !TextUtils.isEmpty(it) }?.run {
                styleBinding.marginSlider.value = marginTop.toFloat()
            }
        }
        blockStyle?.value?.apply {
            // corner is applied only when it is all digits, so "12" sets 12 but "12px" leaves the
            // slider unchanged.
            corner.takeIf { !TextUtils.isEmpty(it) && TextUtils.isDigitsOnly(corner) }?.run {
                styleBinding.sliderCornerRadius.value = corner.toFloat()
            }
        }
    }

    /**
     * Builds the same two-module array that is saved, for example
     * [{"module":"block","template":{"value":{"marginTop":10}}},{"module":"pinterest","template":{"value":{"corner":8}}}],
     * and passes it to the page's renderCmptTheme function.
     */
    private fun renderStyle() {
        try {
            val jsonArr = JSONArray()
            val blockJsonObj = JSONObject()
            blockJsonObj.put("module", "block")
            val blockTemplateJsonObj = JSONObject()
            val blockValueJsonObj = JSONObject()
            blockValueJsonObj.put("marginTop", styleBinding.marginSlider.value.toInt())
            blockTemplateJsonObj.put("value", blockValueJsonObj)
            blockJsonObj.put("template", blockTemplateJsonObj)
            jsonArr.put(blockJsonObj)

            val blockJsonObj2 = JSONObject()
            blockJsonObj2.put("module", "pinterest")
            val blockTemplateJsonObj2 = JSONObject()
            val blockValueJsonObj2 = JSONObject()
            blockValueJsonObj2.put("corner", styleBinding.sliderCornerRadius.value.toInt())
            blockTemplateJsonObj2.put("value", blockValueJsonObj2)
            blockJsonObj2.put("template", blockTemplateJsonObj2)
            jsonArr.put(blockJsonObj2)

            Timber.tag("TAG").d("renderStyle: %s", jsonArr.toString())
            // URLEncoder writes spaces as '+', which are swapped for %20; the encoding also keeps
            // quotes out of the single-quoted JavaScript string.
            agentWeb?.jsAccessEntrace?.quickCallJs(
                String.format(
                    Locale.US,
                    "renderCmptTheme('%s','%s',%d)",
                    URLEncoder.encode(jsonArr.toString(), "UTF-8")
                        .replace("\\+".toRegex(), "%20"), mCmptId, mComponentSubtype
                )
            )
        } catch (e: Exception) {
            // Any failure while building or sending the preview is only printed, so the popup
            // stays open.
            e.printStackTrace()
        }
    }

    /**
     * Saves the embed block with the URL, the original component text and the style array.
     */
    private fun editPinterestComponent() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val service =
            appComponent.repositoryManager().obtainRetrofitService(Api::class.java)

        val uid = CommonUtils.getUid()
        val url = binding.tilPinterestUrl.editText?.text.toString()
        val cmptText = text ?: ""
        val jsonArr = JSONArray()

        val blockJsonObj = JSONObject()
        blockJsonObj.put("module", "block")
        val blockTemplateJsonObj = JSONObject()
        val blockValueJsonObj = JSONObject()

        // If the style tab was never opened, both value objects stay empty, giving
        // [{"module":"block","template":{"value":{}}},{"module":"pinterest","template":{"value":{}}}].
        if (this::styleBinding.isInitialized) {
            blockValueJsonObj.put("marginTop", styleBinding.marginSlider.value.toInt())
        }
        blockTemplateJsonObj.put("value", blockValueJsonObj)
        blockJsonObj.put("template", blockTemplateJsonObj)
        jsonArr.put(blockJsonObj)

        val blockJsonObj2 = JSONObject()
        blockJsonObj2.put("module", "pinterest")
        val blockTemplateJsonObj2 = JSONObject()
        val blockValueJsonObj2 = JSONObject()

        if (this::styleBinding.isInitialized) {
            blockValueJsonObj2.put("corner", styleBinding.sliderCornerRadius.value.toInt())
        }
        blockTemplateJsonObj2.put("value", blockValueJsonObj2)
        blockJsonObj2.put("template", blockTemplateJsonObj2)
        jsonArr.put(blockJsonObj2)

        // "pinterest" fixes the embed type, and part and the page and component ids come from the
        // constructor and bundle.
        service.editEmbedComponent(
            uid,
            mLinkId,
            "pinterest",
            part,
            mCmptId,
            pageId,
            url,
            null,
            cmptText,
            jsonArr.toString()
        )
            .compose(RxUtils.applySchedulers(this@PinterestBlockPopup))
            .subscribe(
                object :
                    ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    // On success the link is recorded first, then the listener gets the returned
                    // component, and then the popup closes; a failed response only shows its
                    // message.
                    override fun onNext(response: BaseResponse<Component>) {
                        if (response.isSuccess) {
                            addLink2MediaLib()
                            onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(
                                response.data
                            )
                            dismiss()
                        } else {
                            showMessage(response.msg)
                        }
                    }
                })
    }

    /**
     * The biolink flow sends no style JSON; it passes the selected component id and position taken
     * from the bundle.
     */
    private fun editBiolinkPinterestComponent() {
        val component = ArmsUtils.obtainAppComponentFromContext(context)
        val api = component.repositoryManager().obtainRetrofitService(Api::class.java)
        val uid = CommonUtils.getUid()
        val url = binding.tilPinterestUrl.editText?.text.toString()
        api.addEditPinterestComponent(
            uid, mLinkId, mCmptId, url, mSelectedCmptId, mPosition
        )
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(component.rxErrorHandler()) {
                override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                    if (resp.isSuccess) {
                        addLink2MediaLib()
                        // This endpoint wraps the component, so the listener receives
                        // resp.data.cmpt.
                        onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(resp.data.cmpt)
                        dismiss()
                    } else {
                        showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * Records the current URL in the user's media library. It runs on its own io/main schedulers,
     * separate from the save request, and is started just before dismiss.
     */
    private fun addLink2MediaLib() {
        val component = ArmsUtils.obtainAppComponentFromContext(context)
        val retrofitService = component.repositoryManager().obtainRetrofitService(
            Api::class.java
        )
        val uid = CommonUtils.getUid()
        // The URL is read again from the field, so it matches the value just saved.
        val url = binding.tilPinterestUrl.editText?.text.toString()
        retrofitService.addLink2MediaLib(uid, url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<*>>(component.rxErrorHandler()) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        Timber.d("链接添加成功")
                    } else {
                        // Only failures reach the user, as a toast; success is just logged.
                        showMessage(resp.msg)
                    }
                }
            })
    }

    override fun showLoading() {
        // The loading dialog is created on first use and reused after that.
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

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * Each call returns a new BehaviorSubject.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return BehaviorSubject.create()
    }
}
