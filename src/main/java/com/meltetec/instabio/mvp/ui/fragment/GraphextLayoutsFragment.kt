/*
 * Shows a WebView preview of one component from the shared LinkDetailLiveData and lets the user
 * switch it between two layout subtypes, then save the choice with a POST. onViewCreated reads the
 * arguments, highlights the selected option, wires the clicks and loads a local HTML page. When
 * the page finishes loading, renderContent draws the full preview and sets isRenderContentFinished
 * in its script callback. Only after that does the LiveData observer re-render the component on
 * each emission. Tapping an option changes subtype and re-renders locally. Saving writes the
 * returned subtype back into LiveData, which triggers the observer again.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.graphics.Bitmap
import android.content.res.ColorStateList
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
import com.meltetec.instabio.databinding.FragmentGraphextLayoutsBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import org.json.JSONObject
import java.net.URLEncoder

class GraphextLayoutsFragment : Fragment() {

    private var _binding : FragmentGraphextLayoutsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so it is valid only while the
     * view exists.
     */
    private val binding get() = _binding!!
    private val loadingDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
    }
    private lateinit var linkId: String
    private lateinit var componentId: String
    /**
     * Holds one of two values. It starts from the arguments, changes on option taps, and is what
     * both the preview and the save request use.
     */
    private var subtype = "cmpt-graphext-freecrop"
    private val primaryStrokeColor by lazy {
        ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
    }

    /**
     * Resolves a theme attribute through binding.root, so its first access must come after the
     * view is inflated.
     */
    private val grayStrokeColor by lazy {
        ColorStateList.valueOf(
            MaterialColors.getColor(
                binding.root,
                R.attr.colorGrayContainer,
            )
        )
    }

    /**
     * Set only in the callback of renderContent's script. Until then LiveData emissions are
     * ignored, so renderBiolinkCmpt never runs before the base preview is drawn.
     */
    private var isRenderContentFinished = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGraphextLayoutsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractArguments must run before initViews, because initViews reads subtype.
        extractArguments()
        initViews()
        initEvents()
        setupWebView()
        observeLiveData()
    }

    private fun observeLiveData() {
        LinkDetailLiveData.getInstance().observe(viewLifecycleOwner) { linkDetail ->
            if (isRenderContentFinished) {
                // Emissions with no component matching componentId are skipped.
                val cmpt = linkDetail.cmpts.find { it.id == componentId } ?: return@observe
                renderBiolinkCmpt(cmpt)
            }
        }
    }

    private fun initViews() {
        // Only the cropImage case restyles here: the second option gets the 1.5dp primary stroke
        // and the first a 1dp gray one.
        if(subtype == "cmpt-graphext-cropImage") {
            binding.sivLayout1.strokeColor = grayStrokeColor
            binding.sivLayout1.strokeWidth = SizeUtils.dp2px(1f).toFloat()
            binding.sivLayout2.strokeColor = primaryStrokeColor
            binding.sivLayout2.strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
        }
    }

    private fun extractArguments() {
        // With no arguments bundle, subtype keeps its default.
        arguments?.apply {
            linkId = getString("linkId", "")
            componentId = getString("COMPONENT_ID", "")
            subtype = getString("subtype", "cmpt-graphext-freecrop")
        }
    }

    private fun initEvents() {
        // Each option tap sets subtype, swaps the highlight and re-renders the preview. Nothing is
        // persisted until btnSave is tapped.
        binding.sivLayout1.setOnClickListener {
            subtype = "cmpt-graphext-freecrop"
            binding.sivLayout1.strokeColor = primaryStrokeColor
            binding.sivLayout1.strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
            binding.sivLayout2.strokeColor = grayStrokeColor
            binding.sivLayout2.strokeWidth = SizeUtils.dp2px(1f).toFloat()
            renderLayout()
        }
        binding.sivLayout2.setOnClickListener {
            subtype = "cmpt-graphext-cropImage"
            binding.sivLayout1.strokeColor = grayStrokeColor
            binding.sivLayout1.strokeWidth = SizeUtils.dp2px(1f).toFloat()
            binding.sivLayout2.strokeColor = primaryStrokeColor
            binding.sivLayout2.strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
            renderLayout()
        }
        binding.btnSave.setOnClickListener {
            // scopeDialog shows loadingDialog while the coroutine runs. await suspends until the
            // POST returns.
            scopeDialog(loadingDialog) {
                val wrapper = Post<ComponentWrapper>(
                    "bl/${CommonUtils.getUid()}/link/$linkId/op/service.bio.graphext.set/part/1/"
                ) {
                    // The component id travels in the query string and the subtype as a body
                    // parameter.
                    addQuery("id", componentId)
                    param("subtype", subtype)
                }.await()
                val cmpt = wrapper.cmpt
                // show toast and update live data
                ToastUtils.showShort(R.string.saved_successfully)
                // Mutates the matching component in place, then reassigns the same object to
                // notify observers. This fragment's own observer then calls renderBiolinkCmpt with
                // the saved state. If there is no current value or no match, nothing is
                // reassigned.
                LinkDetailLiveData.getInstance().value?.apply {
                    cmpts?.find { it.id == componentId }?.let {
                        it.subtype = cmpt.subtype
                        LinkDetailLiveData.getInstance().value = this
                    }
                }
            }

        }
    }

    /*
    render freecrop or crop image layout
     */
    private fun renderLayout() {
        val linkDetail = LinkDetailLiveData.getInstance().value ?: return
        val component = linkDetail.cmpts?.find { it.id == componentId } ?: return
        // URLEncoder turns a space into "+", and the replace makes it "%20", so "a b" becomes
        // "a%20b". A single quote is encoded too, so the result can sit inside the single-quoted
        // JS argument.
        val componentJson = URLEncoder.encode(GsonUtils.toJson(component), "UTF-8")
            .replace(Regex("\\+"), "%20")
        binding.webView.evaluateJavascript("renderCmptLayout('$componentId','${subtype}','$componentJson')", null)
    }

    private fun setupWebView() {
        binding.webView.apply {
            // Stops parent containers from intercepting gestures inside the WebView. Returning
            // false still lets the WebView handle the event itself.
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            settings.javaScriptEnabled = true
            //  set webview not scale global, but after page loaded, use js to set viewport
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            webViewClient = object : WebViewClient() {
                // Both hooks rewrite the page's viewport meta tag 10ms later, forcing a 0.8
                // initial scale and disabling user zoom.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    this@apply.evaluateJavascript(
                        "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.8, user-scalable=no\";},10)",
                        null
                    )
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    this@apply.evaluateJavascript(
                        "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.8, user-scalable=no\";},10)",
                        null
                    )
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The first full render waits for the page to load, so the page's script
                    // functions exist when called.
                    renderContent()
                }
            }
            loadUrl("file:///android_asset/edit-bio.html")
        }
    }

    private fun renderContent() {
        val linkDetail = LinkDetailLiveData.getInstance().value ?: return
        // The payload carries part 1, basic, the component with its subtype overridden by the
        // current selection, and config.
        val subtypeData = JSONObject()
        subtypeData.put("part", 1)
        subtypeData.put("basic", JSONObject(GsonUtils.toJson(linkDetail.basic)))
        val component = linkDetail.cmpts.find { it.id == componentId } ?: return
        subtypeData.put("cmpt", JSONObject(GsonUtils.toJson(component)).put("subtype", subtype))
        subtypeData.put("config", JSONObject(GsonUtils.toJson(linkDetail.config)))
        val linkDetailJson = URLEncoder.encode(subtypeData.toString(), "UTF-8")
            .replace(Regex("\\+"), "%20")
        // The result callback runs after the script is evaluated, which opens the gate for
        // LiveData-driven renders.
        binding.webView.evaluateJavascript(
            "renderContent('$linkDetailJson','preview','https://api.linkpage.example/')"
        ) {
            isRenderContentFinished = true
        }
    }

    private fun renderBiolinkCmpt(cmpt: Component) {
        val componentJson = JSONObject()
        // The component is wrapped under a "cmpt" key. The last two script arguments are passed as
        // empty strings.
        componentJson.put("cmpt", JSONObject(GsonUtils.toJson(cmpt)))
        val componentState = URLEncoder.encode(componentJson.toString(), "UTF-8")
            .replace(Regex("\\+"), "%20")
        binding.webView.evaluateJavascript(
            "renderBiolinkCmpt('${componentState}','${cmpt.id}','${cmpt.type}','','')",
            null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases view references; binding must not be read after this.
        _binding = null
    }

    companion object {
        /**
         * The bundle is read by extractArguments under the keys linkId, COMPONENT_ID and subtype.
         */
        fun newInstance(bundle: Bundle) : GraphextLayoutsFragment {
            val fragment = GraphextLayoutsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
