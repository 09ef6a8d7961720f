/*
 * Lets the user pick a tab style for a bio page, either "button" or "underline", previews it in a
 * WebView and saves it to the server. Setup order in onViewCreated: register for events, read
 * arguments, wire clicks, load a local HTML page, observe the shared LinkDetailLiveData, then
 * highlight the current choice. When the page finishes loading, renderContent sends the whole link
 * detail into it. After that call returns, LiveData changes trigger the lighter renderBioPages.
 * Saving posts the style, updates the shared LinkDetail and broadcasts it under
 * "RENDER_BIO_PAGES".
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
import com.meltetec.instabio.databinding.FragmentBiolinkTabLayoutsBinding
import com.meltetec.instabio.mvp.model.entity.LinkDetail
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.RenderParamModel
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import timber.log.Timber

class BiolinkTabLayoutsFragment : Fragment() {

    private var _binding: FragmentBiolinkTabLayoutsBinding? = null
    /**
     * Reading this between onDestroyView and the next onCreateView throws, because _binding is
     * null then.
     */
    private val binding get() = _binding!!

    /**
     * Both ids are set only when arguments exist; without them, the save click fails on first
     * access.
     */
    private lateinit var linkId: String
    private lateinit var componentId: String
    private var isRenderContentFinished = false
    /**
     * Read once when the fragment is built, falling back to "button" when there is no stored
     * style; any other value leaves both thumbnails unhighlighted.
     */
    private var subtype = LinkDetailLiveData.getInstance().value?.other?.tabStyle ?: "button"
    private val loadingDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
    }

    private val primaryStrokeColor: ColorStateList by lazy {
        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }

    private val grayStrokeColor: ColorStateList by lazy {
        // Resolves a theme attribute through the root view, so the first access must happen while
        // binding is alive.
        ColorStateList.valueOf(MaterialColors.getColor(binding.root, R.attr.colorGrayContainer))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBiolinkTabLayoutsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unregistered in onDestroyView, so onRenderBioPages only runs while binding exists.
        EventBus.getDefault().registerSticky(this)
        extractArguments()
        initEvents()
        setupWebView()
        observeLiveData()
        invalidateSelectedLayout()
    }

    private fun observeLiveData() {
        LinkDetailLiveData.getInstance().observe(this) {
            // Changes that arrive before the first full render are skipped, because renderContent
            // reads the latest value anyway.
            if (isRenderContentFinished) {
                renderBioPages()
            }
        }
    }

    private fun extractArguments() {
        arguments?.apply {
            // A missing key yields an empty string rather than leaving the field uninitialised.
            linkId = getString("linkId", "")
            componentId = getString("COMPONENT_ID", "")
        }
    }

    private fun initEvents() {
        binding.sivLayout1.setOnClickListener {
            scrollToCenter(binding.sivLayout1)
            subtype = "button"
            updateSubtype()
        }
        binding.sivLayout2.setOnClickListener {
            scrollToCenter(binding.sivLayout2)
            subtype = "underline"
            updateSubtype()
        }
        binding.btnSave.setOnClickListener {
            scopeDialog(loadingDialog) {
                // The uid and linkId form the path, componentId goes in the query and the chosen
                // style in the body; if await fails, the toast and the local update below are
                // skipped.
                Post<Any?>("bl/${CommonUtils.getUid()}/link/$linkId/op/service.bio.tab.style/part/1/") {
                    addQuery("id", componentId)
                    param("style", subtype)
                }.await()
                ToastUtils.showShort(R.string.saved_successfully)
                LinkDetailLiveData.getInstance().value?.let { linkDetail ->
                    if (linkDetail.other == null) {
                        // Created when absent so the new style has somewhere to live.
                        linkDetail.other = LinkDetail.OtherBean()
                    }
                    linkDetail.other?.tabStyle = subtype
                    // Posts the same mutated object; this fragment is itself a subscriber and
                    // re-renders through onRenderBioPages.
                    EventBus.getDefault().post(linkDetail, "RENDER_BIO_PAGES")
                }
            }
        }
    }

    // Scrolls the layouts strip so that the target view sits in its middle
    private fun scrollToCenter(targetView: View) {
        // Posted so the strip has been measured before its width is read.
        binding.hsvLayouts.post {
            val width = binding.hsvLayouts.width
            // Example: left 300, target width 200, strip width 400 gives 300 + 100 - 200 = 200.
            // Items near the start give negative values, which are clamped to 0.
            val reqScrollX = targetView.left + targetView.width / 2 - width / 2
            binding.hsvLayouts.smoothScrollTo(reqScrollX.coerceAtLeast(0), 0)
        }
    }

    private fun setupWebView() {
        binding.webView.apply {
            // Keep touch gestures inside the preview instead of the parent scroller
            setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false still lets the WebView handle the touch itself.
                false
            }
            with(settings) {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Rewrites the page's viewport tag after a 10 ms delay to zoom to 0.8 and
                    // block user scaling; the same script runs again in onPageCommitVisible.
                    evaluateJavascript(
                        "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.8, user-scalable=no\";},10)",
                        null
                    )
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The page can finish after the fragment has left, when binding would throw.
                    if (isAdded && !isDetached) {
                        renderContent()
                    }
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    evaluateJavascript(
                        "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.8, user-scalable=no\";},10)",
                        null
                    )
                }
            }
            loadUrl("file:///android_asset/edit-bio.html")
        }
    }

    private fun renderContent() {
        val linkDetail = LinkDetailLiveData.getInstance().value ?: return
        JSONObject().apply {
            put("part", 1)
            // Each part goes through Gson and is parsed back into org.json, so it nests as an
            // object instead of a quoted string.
            put("basic", JSONObject(GsonUtils.toJson(linkDetail.basic)))
            put("bio", JSONObject(GsonUtils.toJson(RenderParamModel.BioBean().apply {
                tabState = linkDetail.other?.tabState ?: 0
                // Uses the saved style from LiveData, not the unsaved local subtype.
                tabStyle = linkDetail.other?.tabStyle ?: ""
            })))
            put("pages", JSONArray(GsonUtils.toJson(linkDetail.pages)))
            put("config", JSONObject(GsonUtils.toJson(linkDetail.config)))
        }.let {
            Timber.d("renderContent: $it")
            // URLEncoder turns spaces into "+", so they are swapped for "%20" to keep them spaces
            // for a URI decoder. It also escapes quotes, so the payload cannot break out of the
            // single-quoted JS argument.
            val encodeString = URLEncoder.encode(it.toString(), "UTF-8").replace(Regex("\\+"), "%20")
            binding.webView.evaluateJavascript(
                "renderContent('$encodeString','preview-cmpt','https://api.service.example/')"
            ) {
                // Runs once the script has been evaluated, which enables LiveData-driven
                // re-renders.
                isRenderContentFinished = true
            }
        }
    }

    private fun updateSubtype() {
        invalidateSelectedLayout()
        renderBioPages()
    }

    /**
     * A partial render that sends only pages and the bio tab settings, with the unsaved local
     * subtype as the style.
     */
    private fun renderBioPages() {
        val linkDetail = LinkDetailLiveData.getInstance().value ?: return
        JSONObject().apply {
            put("pages", JSONArray(GsonUtils.toJson(linkDetail.pages)))
            put("bio", JSONObject().apply {
                put("tabState", linkDetail.other?.tabState ?: 0)
                put("tabStyle", subtype)
            })
        }.let {
            val encodeString = URLEncoder.encode(it.toString(), "UTF-8").replace(Regex("\\+"), "%20")
            binding.webView.evaluateJavascript(
                "renderBioPages('$encodeString')", null
            )
        }
    }

    private fun invalidateSelectedLayout() {
        // The selected layout gets the primary colour at 1.5 dp and the other gets gray at 1 dp.
        when (subtype) {
            "button" -> {
                binding.sivLayout1.strokeColor = primaryStrokeColor
                binding.sivLayout1.strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
                binding.sivLayout2.strokeColor = grayStrokeColor
                binding.sivLayout2.strokeWidth = SizeUtils.dp2px(1.0f).toFloat()
            }
            "underline" -> {
                binding.sivLayout1.strokeColor = grayStrokeColor
                binding.sivLayout1.strokeWidth = SizeUtils.dp2px(1.0f).toFloat()
                binding.sivLayout2.strokeColor = primaryStrokeColor
                binding.sivLayout2.strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
            }
        }
    }

    @Subscriber(tag = "RENDER_BIO_PAGES")
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun onRenderBioPages(linkDetail: LinkDetail) {

        JSONObject().apply {
            put("pages", JSONArray(GsonUtils.toJson(linkDetail.pages)))
            put("bio", JSONObject().apply {
                put("tabState", linkDetail.other?.tabState ?: 0)
                put("tabStyle", subtype)
            })
        }.let {
            val encodeString = URLEncoder.encode(it.toString(), "UTF-8").replace(Regex("\\+"), "%20")
            binding.webView.evaluateJavascript(
                "renderBioPages('$encodeString')", null
            )
        }
    }

    override fun onDestroyView() {
        // Unregistered before binding is cleared, so no late event reaches a null binding.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        binding.webView.apply {
            stopLoading()
            // The WebView is destroyed before the binding reference is dropped.
            destroy()
        }
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters again, since the fragment can outlive its view.
        EventBus.getDefault().unregister(this)
    }

    companion object {

        /**
         * The bundle is expected to carry "linkId" and "COMPONENT_ID" strings.
         */
        fun newInstance(bundle: Bundle): BiolinkTabLayoutsFragment {
            return BiolinkTabLayoutsFragment().apply {
                arguments = bundle
            }
        }
    }
}
