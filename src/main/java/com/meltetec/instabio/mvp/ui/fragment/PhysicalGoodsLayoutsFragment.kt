/*
 * Lets the user switch one goods component between the "cmpt-goods-list" and "cmpt-goods-listRow"
 * layouts, preview it in a WebView and save the choice. Arguments supply the link id, component id
 * and starting subtype. The WebView loads a local HTML page, and when the page finishes loading,
 * renderContent sends it data read from the shared LinkDetailLiveData. Only after that JavaScript
 * call reports back does the LiveData observer push single-component updates to the page. Saving
 * posts the subtype, copies the server's answer into the shared component and re-posts the
 * LiveData value so observers refresh.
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
import com.meltetec.instabio.databinding.FragmentPhysicalGoodsLayoutsBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import org.json.JSONObject
import org.simple.eventbus.EventBus
import java.net.URLEncoder

class PhysicalGoodsLayoutsFragment : Fragment() {

    companion object {
        fun newInstance(bundle: Bundle) = PhysicalGoodsLayoutsFragment().apply {
            arguments = bundle
        }
    }

    private var _binding: FragmentPhysicalGoodsLayoutsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only when an arguments bundle exists; missing keys become "", but with no bundle at
     * all any later read throws UninitializedPropertyAccessException.
     */
    private lateinit var linkId: String
    private lateinit var componentId: String

    /**
     * Current layout choice; the preview page and the save request both receive this value.
     */
    private var subtype = "cmpt-goods-list"

    // Set once the initial content has been rendered in the WebView
    private var isRenderContentFinished = false

    /**
     * Built on first save and then reused for the rest of the fragment's life.
     */
    private val loadingDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
    }

    private val primaryStrokeColor by lazy {
        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }

    private val grayStrokeColor by lazy {
        // Resolved from a theme attribute through binding.root, so it must first be read while the
        // view exists; the value is cached afterwards.
        ColorStateList.valueOf(MaterialColors.getColor(binding.root, R.attr.colorGrayContainer))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhysicalGoodsLayoutsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so registration follows the view's
        // lifecycle rather than the fragment's.
        EventBus.getDefault().register(this)
        // Must run before initViews, which reads subtype to decide the initial highlight.
        extractArguments()
        initViews()
        initEvents()
        setupWebView()
        observeLiveData()
    }

    private fun observeLiveData() {
        // Tied to viewLifecycleOwner so the observer is removed with the view. Updates that arrive
        // before the first full render finishes are ignored, and updates that no longer contain
        // this component are skipped.
        LinkDetailLiveData.getInstance().observe(viewLifecycleOwner) {
            if (isRenderContentFinished) {
                renderBiolinkCmpt(it.cmpts.find { cmpt -> cmpt.id == componentId } ?: return@observe)
            }
        }
    }

    private fun initViews() {
        // Only the row subtype restyles the thumbnails here: layout 2 gets the 1.5dp primary
        // stroke and layout 1 the 1dp gray stroke. The default subtype keeps whatever the layout
        // file sets.
        if (subtype == "cmpt-goods-listRow") {
            binding.sivLayout1.apply {
                strokeColor = grayStrokeColor
                strokeWidth = SizeUtils.dp2px(1f).toFloat()
            }
            binding.sivLayout2.apply {
                strokeColor = primaryStrokeColor
                strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
            }
        }
    }

    private fun extractArguments() {
        arguments?.let {
            linkId = it.getString("linkId", "")
            componentId = it.getString("COMPONENT_ID", "")
            subtype = it.getString("subtype", "cmpt-goods-list")
        }
    }

    private fun initEvents() {
        binding.apply {
            // Each thumbnail click sets subtype, swaps the highlight and previews the layout
            // locally; the server is not told until btnSave is pressed.
            sivLayout1.setOnClickListener {
                subtype = "cmpt-goods-list"
                sivLayout1.apply {
                    strokeColor = primaryStrokeColor
                    strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
                }
                sivLayout2.apply {
                    strokeColor = grayStrokeColor
                    strokeWidth = SizeUtils.dp2px(1f).toFloat()
                }
                renderLayout()
            }
            sivLayout2.setOnClickListener {
                subtype = "cmpt-goods-listRow"
                sivLayout1.apply {
                    strokeColor = grayStrokeColor
                    strokeWidth = SizeUtils.dp2px(1f).toFloat()
                }
                sivLayout2.apply {
                    strokeColor = primaryStrokeColor
                    strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
                }
                renderLayout()
            }
            btnSave.setOnClickListener {
                // scopeDialog shows the loading dialog while the coroutine runs.
                scopeDialog(loadingDialog) {
                    val resp = Post<ComponentWrapper>(
                        "bl/${CommonUtils.getUid()}/link/$linkId/op/service.bio.goods.set/part/1/"
                    ) {
                        // The component id travels as the query parameter "id", and the subtype as
                        // a request parameter.
                        addQuery("id", componentId)
                        param("subtype", subtype)
                    }.await()
                    ToastUtils.showShort(R.string.saved_successfully)
                    LinkDetailLiveData.getInstance().value?.cmpts?.firstOrNull { cmpt ->
                        cmpt.id == componentId
                    }?.apply {
                        // Copies the subtype returned by the server into the shared component.
                        // Reassigning the same value re-dispatches it to observers, including this
                        // fragment's own, which re-renders the component.
                        this.subtype = resp.cmpt.subtype
                        LinkDetailLiveData.getInstance().value = LinkDetailLiveData.getInstance().value
                    }
                }
            }
        }

    }

    private fun renderLayout() {
        // Does nothing if the component is not in the shared data.
        LinkDetailLiveData.getInstance().value?.cmpts?.firstOrNull { cmpt ->
            cmpt.id == componentId
        }?.let {
            // URLEncoder escapes quotes, so the JSON cannot break out of the single-quoted JS
            // string. It encodes spaces as "+", and the replace turns them into %20; for example
            // "a b" becomes "a+b" and then "a%20b". A literal "+" is already encoded as %2B, so it
            // is unaffected.
            binding.webView.evaluateJavascript(
                "renderCmptLayout('${componentId}','${subtype}','${
                    URLEncoder.encode(
                        GsonUtils.toJson(
                            it
                        ), "UTF-8"
                    ).replace("\\+".toRegex(), "%20")
                }')",
                null
            )
        }
    }

    private fun setupWebView() {
        val webView = binding.webView
        webView.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true) //屏蔽父级滑动事件
            // Returning false lets the WebView still handle the touch itself.
            return@setOnTouchListener false
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Runs after a 10 ms delay, forcing the viewport to device width at 0.8 scale with
                // zoom disabled. The same script runs again in onPageCommitVisible.
                webView.evaluateJavascript(
                    "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.8, user-scalable=no\";},10)",
                    null
                )
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Skips rendering when the view has been destroyed (_binding is null) or the
                // callback belongs to another WebView.
                if (_binding?.webView == view) renderContent()
            }

            override fun onPageCommitVisible(view: WebView, url: String?) {
                super.onPageCommitVisible(view, url)
                webView.evaluateJavascript(
                    "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.8, user-scalable=no\";},10)",
                    null
                )
            }
        }
        webView.loadUrl("file:///android_asset/edit-bio.html")
    }

    /**
     * Sends {part: 1, bio: {uid}, basic, cmpt, config} to the page. Nothing is sent if the
     * LiveData has no value or does not contain this component, and in that case
     * isRenderContentFinished stays false.
     */
    fun renderContent() {
        LinkDetailLiveData.getInstance().value?.let { detailBean ->
            val content = JSONObject()
            content.put("part", 1)

            val bio = JSONObject()
            bio.put("uid", CommonUtils.getUid())
            content.put("bio", bio)

            content.put("basic", JSONObject(GsonUtils.toJson(detailBean.basic)))
            val cmpt = detailBean.cmpts.find { it.id == componentId }
            cmpt?.let {
                it.subtype?.let { subtype ->
                    it.subtype = subtype
                }
                content.put("cmpt", JSONObject(GsonUtils.toJson(it)))
                content.put("config", JSONObject(GsonUtils.toJson(detailBean.config)))
                binding.webView.evaluateJavascript(
                    "renderContent('${
                        URLEncoder.encode(
                            content.toString(),
                            "UTF-8"
                        ).replace("\\+".toRegex(), "%20")
                    }','preview','https://api.linkpage.example/')"
                ) {
                    // Set in the JavaScript result callback, so observer-driven updates start only
                    // after the page has handled the full content.
                    isRenderContentFinished = true
                }
            }
        }
    }

    /**
     * Sends only the component JSON plus its id and type; the last two arguments are passed as
     * empty strings.
     */
    private fun renderBiolinkCmpt(component: Component) {
        val content = JSONObject()
        content.put("cmpt", JSONObject(GsonUtils.toJson(component)))
        binding.webView.evaluateJavascript(
            "renderBiolinkCmpt('${
                URLEncoder.encode(
                    content.toString(),
                    "UTF-8"
                ).replace("\\+".toRegex(), "%20")
            }','${component.id}','${component.type}','','')",
            null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding. The lazy dialog and stroke colors stay cached on the
        // fragment.
        _binding = null
        EventBus.getDefault().unregister(this)
    }

}
