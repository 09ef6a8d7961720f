/*
 * Lets the user pick one of four gallery layouts and an aspect ratio for a single component of a
 * link page, preview the choice in a local WebView page, and save it to the server. On view
 * creation it reads its arguments, wires the listeners and loads the HTML page. When the page
 * finishes, the whole link data goes to the page's renderContent function, and the
 * isRenderContentFinished flag is set. Layout and ratio changes re-render only the preview. Saving
 * posts subtype and ratio, broadcasts the ratio, and writes it back into the shared
 * LinkDetailLiveData, whose observer then re-renders the component.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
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
import com.meltetec.instabio.databinding.FragmentBiolinkGalleryLayoutsBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import java.net.URLEncoder
import org.json.JSONObject
import org.simple.eventbus.EventBus

class BiolinkGalleryLayoutsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding:FragmentBiolinkGalleryLayoutsBinding ?= null
    private val binding get() = _binding!!
    /**
     * Both ids must be set by extractArguments before any listener or render runs, or reading them
     * throws.
     */
    private lateinit var linkId:String
    private lateinit var componentId:String
    /**
     * Holds the pending layout choice; each of the four strings matches one layout card and is
     * sent as-is to the page and the server.
     */
    private var subtype = "cmpt-image-list"  // cmpt-image-list/cmpt-image-listRow/cmpt-image-listCol3/cmpt-image-listCol
    /**
     * Set only by the callback in renderContent and reset in onDestroyView; until then LiveData
     * updates are ignored.
     */
    private var isRenderContentFinished = false
    private val loadingDialog by lazy { QMUITipDialog.Builder(requireContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create() }
    /**
     * Highlight stroke for the selected card; the gray one resolves a theme attribute from
     * binding.root, so it must first be read while the view exists.
     */
    private val primaryStrokeColor by lazy {
        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }
    private val grayStrokeColor by lazy {
        ColorStateList.valueOf(MaterialColors.getColor(binding.root, R.attr.colorGrayContainer))
    }

    companion object {
        /**
         * Expects "linkId" and "COMPONENT_ID", with optional "data" (a Component) and "subtype".
         */
        fun newInstance(bundle: Bundle) = BiolinkGalleryLayoutsFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBiolinkGalleryLayoutsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are applied before initEvents attaches the ratio listener, so checking the
        // restored ratio does not trigger a preview re-render.
        extractArguments()
        initEvents()
        setupWebView()
        observeLiveData()
    }

    private fun initEvents() {
        // Each card only updates the local subtype and the preview; nothing is persisted until
        // Save.
        binding.sivLayout1.setOnClickListener {
            scrollToCenter(binding.sivLayout1)
            subtype = "cmpt-image-list"
            updateSubtype()
        }
        binding.sivLayout2.setOnClickListener {
            scrollToCenter(binding.sivLayout2)
            subtype = "cmpt-image-listRow"
            updateSubtype()
        }
        binding.sivLayout3.setOnClickListener {
            scrollToCenter(binding.sivLayout3)
            subtype = "cmpt-image-listCol3"
            updateSubtype()
        }
        binding.sivLayout4.setOnClickListener {
            scrollToCenter(binding.sivLayout4)
            subtype = "cmpt-image-listCol"
            updateSubtype()
        }
        // The listener ignores its arguments and re-renders, with the ratio re-read from the group
        // by getRatio.
        binding.rgRatio.setOnCheckedChangeListener { _, _ ->
            updateSubtype()
        }
        binding.btnSave.setOnClickListener {
            scopeDialog(loadingDialog) {
                val uid = CommonUtils.getUid()
                // The component id goes in the query, while subtype and ratio string ("3x2", etc.)
                // are form params; only the returned cmpt is used.
                val cmpt = Post<ComponentWrapper>("bl/$uid/link/$linkId/op/service.bio.gallery.layout/part/1/") {
                    addQuery("id", componentId)
                    param("subtype", subtype)
                    param("path", getRatio())
                }.await().cmpt
                ToastUtils.showShort(R.string.saved_successfully)
                // Subscribers tagged "UPDATE_GALLERY_RATIO" receive the ratio string.
                EventBus.getDefault().post(getRatio(), "UPDATE_GALLERY_RATIO")
                // Sync modifications to global LinkDetailLiveData
                val detail = LinkDetailLiveData.getInstance().value
                // Mutates the shared component in place and reassigns the same object so observers
                // fire, including this fragment's own observer, which re-renders the preview; if
                // there is no data or no match, nothing is synced.
                detail?.cmpts?.find { it.id == componentId }?.let {
                    it.subtype = cmpt.subtype
                    it.path = getRatio()
                    LinkDetailLiveData.getInstance().value = detail
                }
            }
        }
    }

    private fun observeLiveData() {
        LinkDetailLiveData.getInstance().observe(viewLifecycleOwner) {
            // Skips emissions, including the current value delivered on first observe, until the
            // page has done its first full render.
            if (!isRenderContentFinished) return@observe
            val renderCmpt = (it.cmpts ?: return@observe).firstOrNull { cmpt ->
                cmpt.id == componentId
            } ?: return@observe
            renderBiolinkCmpt(renderCmpt)
        }
    }

    private fun extractArguments() {
        // With no arguments the lateinit ids stay unset.
        arguments?.run {
            linkId = getString("linkId", "")
            componentId = getString("COMPONENT_ID", "")
            // A null or unknown path falls back to 1:1; without "data" the group keeps its layout
            // default.
            BundleCompat.getParcelable(this, "data", Component::class.java)?.let {
                binding.rgRatio.check(when (it.path) {
                    "3x1" -> R.id.rb_ratio_3_1
                    "3x2" -> R.id.rb_ratio_3_2
                    "16x9" -> R.id.rb_ratio_16_9
                    else -> R.id.rb_ratio_1_1
                })
            }
            // Without a "subtype" argument the default stays but no card is highlighted until one
            // is clicked.
            getString("subtype")?.let {
                subtype = it
                invalidateSelectedLayout()
            }
        }
    }

    private fun scrollToCenter(targetView: View) {
        // Posted so widths are measured. Example: scroller 1000px, card 300px at left 900 gives
        // offset 350 and scroll 550; a card at left 20 gives -330, clamped to 0.
        binding.hsvLayouts.post {
            val centerOffset = binding.hsvLayouts.width / 2 - targetView.width / 2
            val targetLeft = targetView.left - centerOffset
            binding.hsvLayouts.smoothScrollTo(targetLeft.coerceAtLeast(0), 0)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        with(binding.webView) {
            // keep parent views from intercepting touches on the WebView
            setOnTouchListener { _, _ ->
                parent.requestDisallowInterceptTouchEvent(true)
                // Returning false lets the WebView still handle the event itself.
                false
            }
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true // enable <meta name="viewport">
            settings.loadWithOverviewMode = true // auto scale
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Overrides the page's viewport after 10 ms to a fixed 0.8 scale with zoom
                    // disabled; the same script runs again when the page becomes visible.
                    val script = "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.8, user-scalable=no\";},10)"
                    this@with.evaluateJavascript(script, null)
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    // The page can finish after the fragment is gone, when binding would be null.
                    if (this@BiolinkGalleryLayoutsFragment.isAdded && !this@BiolinkGalleryLayoutsFragment.isDetached) {
                        renderContent()
                    }
                }

                override fun onPageCommitVisible(view: WebView, url: String?) {
                    super.onPageCommitVisible(view, url)
                    val script = "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.8, user-scalable=no\";},10)"
                    this@with.evaluateJavascript(script, null)
                }
            }
            loadUrl("file:///android_asset/edit-bio.html")
        }
    }

    private fun renderContent() {
        // Returning here on missing data or component leaves the flag false, so LiveData updates
        // never re-render this preview.
        val data = LinkDetailLiveData.getInstance().value ?: return
        val initParams = JSONObject() // construct init params
        initParams.put("part", 1)
        initParams.put("basic", JSONObject(GsonUtils.toJson(data.basic)))
        val cmpt = (data.cmpts ?: return).firstOrNull { it.id == componentId } ?: return
        initParams.put("cmpt", JSONObject(GsonUtils.toJson(cmpt)))
        initParams.put("config", JSONObject(GsonUtils.toJson(data.config)))

        val url = "https://api.example/"
        // URLEncoder turns spaces into '+', which become %20 ("a b" becomes "a%20b"); quotes are
        // percent-encoded too, so the value cannot end the single-quoted JS literal.
        val encodedInitParams: String = URLEncoder.encode(initParams.toString(), "UTF-8").replace("\\+".toRegex(), "%20")
        val js = "renderContent('$encodedInitParams','preview','$url')"
        // The callback fires when evaluation completes, opening the observer to later updates.
        binding.webView.evaluateJavascript(js) {
            isRenderContentFinished = true
        }
    }

    private fun updateSubtype() {
        invalidateSelectedLayout()
        renderLayout()
    }

    /**
     * Writes the ratio straight into the shared LiveData object without notifying observers; the
     * subtype is passed separately, not stored on the component.
     */
    private fun renderLayout() {
        val detail = LinkDetailLiveData.getInstance().value ?: return
        (detail.cmpts ?: return).firstOrNull { cmpt -> cmpt.id == componentId }?.also {cmpt ->
            cmpt.path = getRatio()
            val encodedInitParams: String = URLEncoder.encode(GsonUtils.toJson(cmpt), "UTF-8").replace("\\+".toRegex(), "%20")
            val js = "renderCmptLayout('$componentId','$subtype','$encodedInitParams')"
            binding.webView.evaluateJavascript(js, null)
        }
    }

    private fun renderBiolinkCmpt(cmpt: Component) {
        // Overwrites the stored subtype with the pending one so a LiveData update does not revert
        // the preview to the saved layout.
        cmpt.subtype = subtype // cmpt: current LinkDetailLiveData value
        val jsonObject = JSONObject().apply {
            put("cmpt", JSONObject(GsonUtils.toJson(cmpt)))
        }
        val encodeParams: String = URLEncoder.encode(jsonObject.toString(), "UTF-8").replace("\\+".toRegex(), "%20")
        // Passes the component id and type, plus two empty trailing arguments.
        val js = "renderBiolinkCmpt('$encodeParams','${cmpt.id}','${cmpt.type}','','')"
        binding.webView.evaluateJavascript(js, null)
    }

    /**
     * Exactly one card gets the 1.5dp primary stroke and the others 1dp gray; an unknown subtype
     * leaves all strokes unchanged.
     */
    private fun invalidateSelectedLayout() {
        when (subtype) {
            "cmpt-image-list" -> {
                binding.sivLayout1.strokeColor = primaryStrokeColor
                binding.sivLayout1.strokeWidth = SizeUtils.dp2px(1.5f).toFloat()

                binding.sivLayout2.strokeColor = grayStrokeColor
                binding.sivLayout2.strokeWidth = SizeUtils.dp2px(1f).toFloat()
                binding.sivLayout3.strokeColor = grayStrokeColor
                binding.sivLayout3.strokeWidth = SizeUtils.dp2px(1f).toFloat()
                binding.sivLayout4.strokeColor = grayStrokeColor
                binding.sivLayout4.strokeWidth = SizeUtils.dp2px(1f).toFloat()
            }
            "cmpt-image-listCol" -> {
                binding.sivLayout4.strokeColor = primaryStrokeColor
                binding.sivLayout4.strokeWidth = SizeUtils.dp2px(1.5f).toFloat()

                binding.sivLayout1.strokeColor = grayStrokeColor
                binding.sivLayout1.strokeWidth = SizeUtils.dp2px(1f).toFloat()
                binding.sivLayout2.strokeColor = grayStrokeColor
                binding.sivLayout2.strokeWidth = SizeUtils.dp2px(1f).toFloat()
                binding.sivLayout3.strokeColor = grayStrokeColor
                binding.sivLayout3.strokeWidth = SizeUtils.dp2px(1f).toFloat()
            }
            "cmpt-image-listRow" -> {
                binding.sivLayout2.strokeColor = primaryStrokeColor
                binding.sivLayout2.strokeWidth = SizeUtils.dp2px(1.5f).toFloat()

                binding.sivLayout1.strokeColor = grayStrokeColor
                binding.sivLayout1.strokeWidth = SizeUtils.dp2px(1f).toFloat()
                binding.sivLayout3.strokeColor = grayStrokeColor
                binding.sivLayout3.strokeWidth = SizeUtils.dp2px(1f).toFloat()
                binding.sivLayout4.strokeColor = grayStrokeColor
                binding.sivLayout4.strokeWidth = SizeUtils.dp2px(1f).toFloat()
            }
            "cmpt-image-listCol3" -> {
                binding.sivLayout3.strokeColor = primaryStrokeColor
                binding.sivLayout3.strokeWidth = SizeUtils.dp2px(1.5f).toFloat()

                binding.sivLayout1.strokeColor = grayStrokeColor
                binding.sivLayout1.strokeWidth = SizeUtils.dp2px(1f).toFloat()
                binding.sivLayout2.strokeColor = grayStrokeColor
                binding.sivLayout2.strokeWidth = SizeUtils.dp2px(1f).toFloat()
                binding.sivLayout4.strokeColor = grayStrokeColor
                binding.sivLayout4.strokeWidth = SizeUtils.dp2px(1f).toFloat()
            }
        }
    }

    private fun getRatio(): String {
        // Nothing checked (id -1) or an unknown id both yield "1x1".
        return when (binding.rgRatio.checkedRadioButtonId) {
            R.id.rb_ratio_3_2 -> "3x2"
            R.id.rb_ratio_3_1 -> "3x1"
            R.id.rb_ratio_16_9 -> "16x9"
            else -> "1x1"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed before binding is cleared, and the flag is reset so a recreated
        // view waits for its own first render.
        with(binding.webView) {
            stopLoading()
            destroy()
        }
        isRenderContentFinished = false
        _binding = null
    }
}
