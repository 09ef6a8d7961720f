/*
 * Lets the user choose one of five graphic layouts and a title alignment for a single component of
 * a link, previews the choice in a WebView running a bundled HTML page, and saves it with a POST.
 * On view creation the arguments select the starting layout thumbnail and alignment radio, then
 * the click listeners are attached, the page is loaded and the shared LinkDetailLiveData is
 * observed. Thumbnail and radio clicks rebuild subtype as layout plus alignment and ask the page
 * to redraw the component. When the page finishes loading, renderContent pushes the whole link
 * detail and sets isRenderContentFinished; only after that do LiveData changes redraw the
 * component. Saving writes the returned subtype back into LinkDetailLiveData, which fires the same
 * observer.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.android.material.color.MaterialColors
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentGraphicLayoutsBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import org.json.JSONObject
import java.net.URLEncoder

class GraphicLayoutsFragment : Fragment() {

    private var _binding: FragmentGraphicLayoutsBinding? = null
    private lateinit var linkId: String
    private lateinit var componentId: String
    /**
     * Full subtype sent on save, such as "cmpt-graphic-link1Center"; replaced by the "subtype"
     * argument when one is given.
     */
    var subtype: String = "cmpt-graphic-link"
    /**
     * Layout prefix without alignment; stays null until a known prefix arrives in the arguments or
     * a thumbnail is clicked.
     */
    private var layout: String? = null
    private var alignment: String? = null
    /**
     * Gates the LiveData observer until the page has run its first renderContent.
     */
    private var isRenderContentFinished = false
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val loadingDialog by lazy { QMUITipDialog.Builder(requireContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =  FragmentGraphicLayoutsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeLiveData, which reads componentId. It also checks the alignment
        // radio before initEvents adds its listener, so the starting selection does not trigger
        // renderLayout.
        extractArguments()
        initEvents()
        setupWebView()
        observeLiveData()
    }

    private fun observeLiveData() {
        // Reset because a recreated view brings a new WebView that has not rendered yet.
        isRenderContentFinished = false
        // LiveData hands over its current value on subscribe; that first delivery is skipped
        // because the flag is still false.
        LinkDetailLiveData.getInstance().observe(viewLifecycleOwner) {
            val component = it.cmpts?.find { v -> v.id == componentId }
            if (component != null && isRenderContentFinished) {
                val selectedCmpt = it.cmpts.find { c -> c.id == componentId } ?: return@observe
                renderBiolinkCmpt(selectedCmpt)
            }
        }
    }

    private fun extractArguments() {
        arguments?.run {
            linkId = getString("linkId", "")
            componentId = getString("COMPONENT_ID", "")
            getString("subtype")?.let {
                subtype = it
                // Longer prefixes are checked first so that e.g. "cmpt-graphic-link1" is not taken as "cmpt-graphic-link"
                when {
                    it.startsWith("cmpt-graphic-link1") -> {
                        layout = "cmpt-graphic-link1"
                        invalidateSelectedLayout(binding.sivLayout2)
                    }
                    it.startsWith("cmpt-graphic-link2") -> {
                        layout = "cmpt-graphic-link2"
                        invalidateSelectedLayout(binding.sivLayout3)
                    }
                    it.startsWith("cmpt-graphic-link") -> {
                        layout = "cmpt-graphic-link"
                        invalidateSelectedLayout(binding.sivLayout1)
                    }
                    it.startsWith("cmpt-graphic-image1") -> {
                        layout = "cmpt-graphic-image1"
                        invalidateSelectedLayout(binding.sivLayout5)
                    }
                    it.startsWith("cmpt-graphic-image") -> {
                        layout = "cmpt-graphic-image"
                        invalidateSelectedLayout(binding.sivLayout4)
                    }
                }
                when {
                    it.endsWith("left", ignoreCase = true) -> {
                        alignment = "Left"
                        binding.rgAlign.check(R.id.rb_align_left)
                    }
                    it.endsWith("center", ignoreCase = true) -> {
                        alignment = "Center"
                        binding.rgAlign.check(R.id.rb_align_center)
                    }
                    it.endsWith("right", ignoreCase = true) -> {
                        alignment = "Right"
                        binding.rgAlign.check(R.id.rb_align_right)
                    }
                }
            }
        }
    }

    private fun initEvents() {
        binding.run {
            // 布局1
            sivLayout1.setOnClickListener {
                layout = "cmpt-graphic-link"
                updateSubtype()
            }
            // 布局2
            sivLayout2.setOnClickListener {
                layout = "cmpt-graphic-link1"
                updateSubtype()
            }
            // 布局3
            sivLayout3.setOnClickListener {
                layout = "cmpt-graphic-link2"
                updateSubtype()
            }
            // 布局4
            sivLayout4.setOnClickListener {
                layout = "cmpt-graphic-image"
                updateSubtype()
            }
            // 布局5
            sivLayout5.setOnClickListener {
                layout = "cmpt-graphic-image1"
                updateSubtype()
            }
            // 标题对齐
            rgAlign.setOnCheckedChangeListener { _, checkedId ->
                alignment = when(checkedId) {
                    R.id.rb_align_center -> "Center"
                    R.id.rb_align_right -> "Right"
                    else -> "Left"
                }
                // Subtype is only rebuilt once a layout is known; for example,
                // "cmpt-graphic-image" with Center gives "cmpt-graphic-imageCenter". Without a
                // layout, the preview is still redrawn using the old subtype.
                layout?.let { subtype = it + alignment }
                renderLayout()
            }
            btnSave.setOnClickListener {
                // The loading dialog is shown while the coroutine runs the request.
                scopeDialog(loadingDialog) {
                    val uid = CommonUtils.getUid()
                    // The component id goes in the query and the chosen subtype as a body
                    // parameter; the response carries the stored component.
                    val request = Post<ComponentWrapper>("bl/${uid}/link/${linkId}/op/service.bio.graphic.set/part/1/") {
                        addQuery("id", componentId)
                        param("subtype", subtype)
                    }
                    val component = request.await().cmpt
                    ToastUtils.showShort(R.string.saved_successfully)
                    // The matching component is changed in place and the same object is assigned
                    // back, so observers are notified and this fragment redraws it through
                    // renderBiolinkCmpt.
                    LinkDetailLiveData.getInstance().value?.let {
                        it.cmpts?.find { c -> c.id == componentId }?.let { sc ->
                            sc.subtype = component.subtype
                            LinkDetailLiveData.getInstance().value = it
                        }
                    }
                }
            }
        }
    }

    private fun setupWebView() {
        binding.webView.apply {
            // Stops parent views from taking over gestures inside the preview; returning false
            // still lets the WebView handle the event.
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // After 10 ms, rewrites the page's viewport meta to a fixed 0.8 scale with
                    // zoom turned off. The same script runs again in onPageCommitVisible.
                    val js = "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.8, user-scalable=no\";},10)"
                    evaluateJavascript(js, null)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // renderContent reads binding, which would throw once the view has been torn
                    // down.
                    if (isAdded && !isDetached) {
                        renderContent()
                    }
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    val js = "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.8, user-scalable=no\";},10)"
                    evaluateJavascript(js, null)
                }
            }
            loadUrl("file:///android_asset/edit-bio.html")
        }
    }

    /**
     * Sends {part: 1, basic, cmpt, config} to the page's renderContent, URL-encoded with "+"
     * turned into "%20" because JavaScript's decodeURIComponent does not read "+" as a space.
     */
    private fun renderContent() {
        LinkDetailLiveData.getInstance().value?.also { linkDetail ->
            JSONObject().run {
                put("part", 1)
                put("basic", JSONObject(GsonUtils.toJson(linkDetail.basic)))
                // If the component is missing, nothing is sent, so the flag stays false and later
                // LiveData updates never redraw.
                val cmpt = linkDetail.cmpts.find { it.id == componentId } ?: return@also
                val subtype = cmpt.subtype
                if (subtype != null) {
                    cmpt.subtype = subtype
                }
                put("cmpt", JSONObject(GsonUtils.toJson(cmpt)))
                put("config", JSONObject(GsonUtils.toJson(linkDetail.config)))
                binding.webView.evaluateJavascript(
                    "renderContent('${URLEncoder.encode(this.toString(), "UTF-8").replace("\\+".toRegex(), "%20")}','preview','https://api.profile-app.example/')"
                ) {
                    // Runs on the JavaScript callback, so the observer only starts redrawing after
                    // the page has handled the first render.
                    isRenderContentFinished = true
                }
            }
        }
    }

    /**
     * Asks the page to redraw only this component with the current subtype. The encoded component
     * JSON still holds its stored subtype; the new one is passed separately.
     */
    private fun renderLayout() {
        LinkDetailLiveData.getInstance().value?.also { linkDetail ->
            val selectedCmpt = linkDetail.cmpts?.find { c -> c.id == componentId } ?: return
            val cmptJson = GsonUtils.toJson(selectedCmpt)
            val js = "renderCmptLayout('${componentId}','${subtype}','${URLEncoder.encode(cmptJson, "UTF-8").replace("\\+".toRegex(), "%20")}')"
            // webView调用JS对指定的模块进行渲染
            binding.webView.evaluateJavascript(js, null)
        }
    }

    /**
     * Wraps the component as {cmpt: ...} and passes its id and type, with two empty trailing
     * arguments, to the page's renderBiolinkCmpt.
     */
    private fun renderBiolinkCmpt(cmpt: Component) {
        val componentJSON = GsonUtils.toJson(cmpt)
        val cmptObject = JSONObject(componentJSON)
        val json = JSONObject().run {
            put("cmpt", cmptObject)
            toString()
        }
        val encodeContent = URLEncoder.encode(json, "UTF-8").replace("\\+".toRegex(), "%20")
        // webView调用JS对指定的模块进行渲染
        binding.webView.evaluateJavascript("renderBiolinkCmpt('${encodeContent}','${cmpt.id}','${cmpt.type}','','')",
            null)
    }

    private fun updateSubtype() {
        when (layout) {
            "cmpt-graphic-link" -> invalidateSelectedLayout(binding.sivLayout1)
            "cmpt-graphic-link1" -> invalidateSelectedLayout(binding.sivLayout2)
            "cmpt-graphic-link2" -> invalidateSelectedLayout(binding.sivLayout3)
            "cmpt-graphic-image" -> invalidateSelectedLayout(binding.sivLayout4)
            "cmpt-graphic-image1" -> invalidateSelectedLayout(binding.sivLayout5)
        }
        // A missing alignment adds nothing, so layout "cmpt-graphic-link2" with no alignment gives
        // "cmpt-graphic-link2".
        subtype = layout + (alignment ?: "")
        renderLayout()
    }

    /**
     * The selected thumbnail gets a 1.5 dp stroke in the primary colour and all others a 1 dp gray
     * container stroke, so exactly one of the five appears selected.
     */
    private fun invalidateSelectedLayout(selected: View) {
        listOf(binding.sivLayout1, binding.sivLayout2, binding.sivLayout3, binding.sivLayout4, binding.sivLayout5).forEach {
            if (it == selected) {
                it.strokeColor = ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary)
                it.strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
            } else {
                it.strokeColor = ColorStateList.valueOf(MaterialColors.getColor(binding.root, R.attr.colorGrayContainer))
                it.strokeWidth = SizeUtils.dp2px(1f).toFloat()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is stopped and destroyed while binding is still set; clearing _binding comes
        // last.
        binding.webView.stopLoading()
        binding.webView.destroy()
        _binding = null
    }

    companion object {
        /**
         * The bundle is read for "linkId", "COMPONENT_ID" and an optional "subtype".
         */
        fun newInstance(bundle: Bundle) : GraphicLayoutsFragment {
            return GraphicLayoutsFragment().apply { arguments = bundle }
        }
    }
}
