/*
 * Lets the user choose one of three layouts for a single testimonials component and previews the
 * choice in a WebView that loads a bundled HTML page. The arguments supply the link id, the
 * component id and, optionally, the current subtype. Tapping a layout card centers it, outlines it
 * and asks the page to redraw the component with that subtype. After the page loads, renderContent
 * pushes the link's basic, component and config data into it. Save posts the subtype to the server
 * and writes the returned value into the shared LinkDetailLiveData. Only once the first render has
 * completed does that LiveData redraw the component.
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.android.material.color.MaterialColors
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentTestimonialsLayoutsBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData

import java.net.URLEncoder

import org.json.JSONObject

/**
 * The WebView touch listener and the enabling of JavaScript are the two lint warnings silenced
 * here.
 */
@SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
class TestimonialsLayoutsFragment : Fragment() {

    companion object {
        /**
         * extractArguments reads the bundle keys "linkId" and "COMPONENT_ID", plus the optional
         * "subtype".
         */
        fun newInstance(bundle: Bundle): TestimonialsLayoutsFragment = TestimonialsLayoutsFragment().apply {
            this.arguments = bundle
        }
    }

    private var _binding: FragmentTestimonialsLayoutsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var linkId: String
    private lateinit var componentId: String
    /**
     * Used when the arguments carry no subtype; it matches the first layout card.
     */
    private var subtype = "cmpt-tmr-list"
    /**
     * Becomes true in the callback of renderContent's script and is reset in onDestroyView. The
     * observer ignores LiveData changes until the page has received the full content.
     */
    private var isRenderContentFinished = false

    /**
     * Lazy, so requireContext is called only on first use, after the fragment is attached.
     */
    private val primaryStrokeColor: ColorStateList by lazy {
        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }

    private val grayStrokeColor: ColorStateList by lazy {
        ColorStateList.valueOf(MaterialColors.getColor(binding.root, R.attr.colorGrayContainer))
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTestimonialsLayoutsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractArguments can call invalidateSelectedLayout, which touches binding, so it must
        // run after onCreateView has inflated the view.
        extractArguments()
        initEvents()
        setupWebView()
        observeLiveData()
    }

    private fun observeLiveData() {
        LinkDetailLiveData.getInstance().observe(viewLifecycleOwner, Observer {
            // LiveData delivers its current value as soon as the observer becomes active, so this
            // gate blocks that early delivery until the page is ready.
            if (isRenderContentFinished) {
                val component = it.cmpts.firstOrNull { cmpt -> cmpt.id == componentId } ?: return@Observer
                renderBiolinkCmpt(component)
            }
        })
    }

    private fun extractArguments() {
        arguments?.run {
            // Missing keys fall back to empty strings, so a lookup by componentId then matches no
            // component.
            linkId = getString("linkId", "")
            componentId = getString("COMPONENT_ID", "")
            getString("subtype")?.let {
                subtype = it
                invalidateSelectedLayout()
            }
        }
    }

    private fun initEvents() {
        binding.sivLayout.setOnClickListener {
            scrollToCenter(binding.sivLayout)
            // Each card only changes the local subtype and refreshes the outline and preview.
            // Nothing reaches the server until Save is pressed.
            subtype = "cmpt-tmr-list"
            updateSubtype()
        }
        binding.sivLayout2.setOnClickListener {
            scrollToCenter(binding.sivLayout2)
            subtype = "cmpt-tmr-listRow"
            updateSubtype()
        }
        binding.sivLayout3.setOnClickListener {
            scrollToCenter(binding.sivLayout3)
            subtype = "cmpt-tmr-slide"
            updateSubtype()
        }
        binding.btnSave.setOnClickListener {
            // scopeDialog shows a dialog while the coroutine runs; if await throws, the toast and
            // the LiveData update below are skipped.
            scopeDialog {
                // The uid and linkId go into the path, the component id into the query and the
                // subtype into the request parameters.
                val path = "bl/${CommonUtils.getUid()}/link/${linkId}/op/service.bio.tmr.setting/part/1/"
                val newComponent = Post<ComponentWrapper>(path) {
                    addQuery("id", componentId)
                    param("subtype", subtype)
                }.await().cmpt
                ToastUtils.showShort(R.string.saved_successfully)
                // The component is changed in place and the same object is then reassigned, so
                // observers are notified. This fragment's observer then calls renderBiolinkCmpt.
                LinkDetailLiveData.getInstance().value?.run {
                    val component = cmpts?.firstOrNull { it.id == componentId }
                    if (component != null) {
                        component.subtype = newComponent.subtype
                        LinkDetailLiveData.getInstance().value = this
                    }
                }
            }
        }
    }

    private fun scrollToCenter(targetView: View) {
        // Posting defers the reading of widths and positions until after layout.
        binding.hsvLayouts.post {
            val parentWidth = binding.hsvLayouts.width
            val childLeft = targetView.left
            val childWidth = targetView.width
            // Example: parent width 1000, card left 600, card width 200 gives 600 + 100 - 500 =
            // 200. For a card at left 0 the result is -400, which is clamped to 0.
            val scrollX = childLeft + childWidth / 2 - parentWidth / 2
            binding.hsvLayouts.smoothScrollTo(scrollX.coerceAtLeast(0), 0)
        }
    }

    private fun setupWebView() {
        binding.webView.run {
            // Keeps ancestors from stealing the gesture. Returning false lets the WebView still
            // handle the event.
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            webViewClient = object: WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // After 10 ms, the page's viewport meta is replaced with scale 0.8 and zooming
                    // is disabled. onPageCommitVisible repeats this.
                    evaluateJavascript(
                        "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.8, user-scalable=no\";},10)",
                        null
                    )
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The load can finish after the fragment has been removed, and renderContent
                    // would then touch a missing binding.
                    if (!isAdded || isDetached) return
                    renderContent()
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    this@run.evaluateJavascript(
                            "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.8, user-scalable=no\";},10)",
                            null
                    )
                }
            }
            loadUrl("file:///android_asset/edit-bio.html")
        }
    }

    /**
     * Sends {part: 1, basic, cmpt, config} to the page's renderContent function. If LiveData has
     * no value or the component is missing, nothing is sent and isRenderContentFinished stays
     * false.
     */
    fun renderContent() {
        LinkDetailLiveData.getInstance().value?.run {
            val jsonObject = JSONObject()
            jsonObject.put("part", 1)
            //basic
            jsonObject.put("basic", JSONObject(GsonUtils.toJson(basic)))
            //cmpt
            val component = cmpts.firstOrNull { it.id == componentId } ?: return@run
            component.subtype?.let { component.subtype = it }
            jsonObject.put("cmpt", JSONObject(GsonUtils.toJson(component)))
            //config
            jsonObject.put("config", JSONObject(GsonUtils.toJson(config)))

            binding.webView.run {
                val data = URLEncoder.encode(
                        jsonObject.toString(),
                        "UTF-8"
                ).replace(Regex("\\+"), "%20")
                val url = "https://api.linkpage.example/"
                // The callback runs after the script has been evaluated, and only then are
                // LiveData updates forwarded.
                evaluateJavascript("renderContent('$data','preview','$url')") {
                    isRenderContentFinished = true
                }
            }
        }
    }

    private fun updateSubtype() {
        invalidateSelectedLayout()
        renderLayout()
    }

    private fun renderLayout() {
        LinkDetailLiveData.getInstance().value?.run {
            // This return exits renderLayout itself, not just the run block.
            val component = cmpts?.firstOrNull { it.id == componentId } ?: return
            binding.webView.run {
                val json = GsonUtils.toJson(component)
                val cmptData = URLEncoder.encode(json, "UTF-8").replace(Regex("\\+"), "%20")
                // The serialized component still carries its stored subtype. Only the separate
                // subtype argument reflects the current selection.
                evaluateJavascript("renderCmptLayout('${componentId}','${subtype}','$cmptData')", null)
            }
        }
    }

    private fun renderBiolinkCmpt(component: Component) {
        // Overwrites the subtype on the object held in LiveData, so the preview follows the local
        // selection rather than the saved value.
        component.subtype = subtype // set subtype
        val jsonObject = JSONObject()
        jsonObject.put("cmpt", JSONObject(GsonUtils.toJson(component)))
        binding.webView.run {
            val cmptData = URLEncoder.encode(jsonObject.toString(), "UTF-8").replace(Regex("\\+"), "%20")
            evaluateJavascript("renderBiolinkCmpt('$cmptData','${component.id}','${component.type}','','')", null)
        }
    }

    private fun invalidateSelectedLayout() {
        // Exactly one card gets the primary color at 1.5dp and the others get gray at 1dp. An
        // unrecognized subtype leaves every stroke unchanged.
        when (subtype) {
            "cmpt-tmr-listRow" -> {
                binding.sivLayout.run {
                    strokeColor = grayStrokeColor
                    strokeWidth = SizeUtils.dp2px(1f).toFloat()
                }
                binding.sivLayout2.run {
                    strokeColor = primaryStrokeColor
                    strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
                }
                binding.sivLayout3.run {
                    strokeColor = grayStrokeColor
                    strokeWidth = SizeUtils.dp2px(1f).toFloat()
                }
            }
            "cmpt-tmr-list" -> {
                binding.sivLayout.run {
                    strokeColor = primaryStrokeColor
                    strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
                }
                binding.sivLayout2.run {
                    strokeColor = grayStrokeColor
                    strokeWidth = SizeUtils.dp2px(1f).toFloat()
                }
                binding.sivLayout3.run {
                    strokeColor = grayStrokeColor
                    strokeWidth = SizeUtils.dp2px(1f).toFloat()
                }
            }
            "cmpt-tmr-slide" -> {
                binding.sivLayout.run {
                    strokeColor = grayStrokeColor
                    strokeWidth = SizeUtils.dp2px(1f).toFloat()
                }
                binding.sivLayout2.run {
                    strokeColor = grayStrokeColor
                    strokeWidth = SizeUtils.dp2px(1f).toFloat()
                }
                binding.sivLayout3.run {
                    strokeColor = primaryStrokeColor
                    strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is stopped and destroyed while binding is still set. The flag is reset so a
        // recreated view waits for a fresh renderContent.
        binding.webView.run {
            stopLoading()
            destroy()
        }
        _binding = null
        isRenderContentFinished = false
    }
}
