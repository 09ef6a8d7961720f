/*
 * Edits the layout and alignment of one component of a link page, with a live preview in a WebView
 * that loads a local HTML page. The state is a path string "layout-alignment" such as "mm-center".
 * It is parsed from the arguments and rebuilt on each tile tap or alignment change. It is then
 * written into the cached component and drawn through JavaScript calls. Saving posts the path and
 * writes the server's returned path into the shared LinkDetailLiveData, while skipRender stops
 * this fragment's own observer from reacting to that write.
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
import androidx.annotation.RequiresApi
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
import com.meltetec.instabio.databinding.FragmentLinksLayoutsBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import java.net.URLEncoder
import org.json.JSONObject

/**
 * desc   : 编辑链接布局
 */
class LinksLayoutsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if used
     * outside that window.
     */
    private var _binding: FragmentLinksLayoutsBinding? = null
    private val binding get() = _binding!!

    /**
     * Falls back to an empty string when the argument is missing, and is used in the save URL.
     */
    internal val linkId by lazy { arguments?.getString("linkId") ?: "" }
    /**
     * Picks which entry of the shared link detail's cmpts list this screen edits.
     */
    internal val componentId by lazy { arguments?.getString("COMPONENT_ID") ?: "" }

    /**
     * Holds "ss", "mm" or "ll", matching the first, second and third layout tile.
     */
    private var layout: String? = null
    private var alignment: String? = null
    /**
     * Combined value sent to the server and copied into component.path.
     */
    internal var path: String? = null
    /**
     * Stays null until the observer finds a component whose id equals componentId; until then taps
     * update path but render nothing.
     */
    private var component: Component? = null
    /**
     * Set only by the renderContent callback; until then LiveData updates store the component
     * without drawing it.
     */
    private var isRenderContentFinished: Boolean = false

    /**
     * Lazy because it needs a context; scopeDialog shows it while the save request runs.
     */
    private val loadingDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
    }

    /**
     * 跳过本次LiveData事件
     */
    internal var skipRender: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLinksLayoutsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before initEvents attaches the radio listener, so restoring the
        // checked button does not rebuild the path or render.
        extractArguments()
        initEvents()
        setupWebView()
        observeLiveData()
    }

    private fun extractArguments() {
        // Example: "mm-center" gives layout "mm", highlights the second tile and checks
        // rb_align_center. An empty path leaves layout and alignment null.
        arguments?.getString("path")?.let {
            path = it
            if (it.isNotEmpty()) {
                val pathPair = it.split("-")
                layout = pathPair[0]
                when (layout) {
                    "ss" -> invalidateSelectedLayout(binding.sivLayout1)
                    "mm" -> invalidateSelectedLayout(binding.sivLayout2)
                    "ll" -> invalidateSelectedLayout(binding.sivLayout3)
                }
                // With no dash, as in "ss", alignment becomes "" and check(-1) clears the group.
                alignment = if (pathPair.size > 1) pathPair[1] else ""
                binding.rgAlign.check(
                    when (alignment) {
                        "center" -> R.id.rb_align_center
                        "left" -> R.id.rb_align_left
                        "right" -> R.id.rb_align_right
                        else -> -1
                    }
                )
            }
        }
    }

    private fun observeLiveData() {
        LinkDetailLiveData.getInstance().observe(viewLifecycleOwner) { linkDetail ->
            if (skipRender) {
                skipRender = false
                return@observe
            }
            linkDetail ?: return@observe
            // When no component matches, the previously cached component is kept.
            linkDetail.cmpts?.firstOrNull { it.id == componentId }?.let { cmpt ->
                component = cmpt
                // Before the page content has rendered, the component is only stored;
                // renderContent later sends it as part of the full payload.
                if (isRenderContentFinished) {
                    renderBiolinkCmpt(cmpt)
                }
            }
        }
    }

    private fun initEvents() {
        binding.sivLayout1.setOnClickListener {
            layout = "ss"
            updatePath()
        }

        binding.sivLayout2.setOnClickListener {
            layout = "mm"
            updatePath()
        }

        binding.sivLayout3.setOnClickListener {
            layout = "ll"
            updatePath()
        }

        // The else branch runs when the checked button is cleared (checkedId -1), giving "Left".
        binding.rgAlign.setOnCheckedChangeListener { _, checkedId ->
            alignment = when (checkedId) {
                R.id.rb_align_left -> {
                    "left"
                }
                R.id.rb_align_right -> {
                    "right"
                }
                R.id.rb_align_center -> {
                    "center"
                }
                else -> {
                    "Left"
                }
            }
            // With no layout chosen yet, only alignment is stored; the next tile tap combines it.
            if (layout == null) return@setOnCheckedChangeListener
            // Unlike updatePath, this always includes the dash.
            path = "${layout}-${alignment}"
            component?.path = path
            renderLayout()
        }

        binding.btnSave.setOnClickListener {
            scopeDialog(loadingDialog) {
                // Posts to the user's link with the component id as a query parameter and the
                // current path as a body parameter.
                val response = Post<Component>("bl/${CommonUtils.getUid()}/link/$linkId/op/service.bio.btncmpt/part/1/") {
                    addQuery("id", componentId)
                    param("path", this@LinksLayoutsFragment.path)
                }.await()

                ToastUtils.showShort(R.string.saved_successfully)
                // Writes the returned path into the shared component and reassigns the value to
                // notify observers. skipRender is raised first so this fragment ignores that one
                // event.
                LinkDetailLiveData.getInstance().value?.let {
                    it.cmpts?.firstOrNull { c -> c.id == componentId }?.let { cmpt ->
                        skipRender = true
                        cmpt.path = response.path
                        LinkDetailLiveData.getInstance().value = it
                    }
                }
            }
        }
    }

    private fun setupWebView() {
        val webView = binding.webView

        // Stops parent views from intercepting touches so the WebView gets scroll gestures;
        // returning false lets the WebView handle the event itself.
        binding.webView.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            return@setOnTouchListener false
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                // Rewrites the viewport meta after a 10 ms delay to a 0.8 scale with zoom
                // disabled. It is repeated in onPageCommitVisible.
                webView.evaluateJavascript(
                    "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.8, user-scalable=no\";},10)",
                    null
                )
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The callback can arrive after the fragment is detached, and renderContent needs
                // the binding.
                if (isAdded && !isDetached) {
                    renderContent()
                }
            }

            @RequiresApi(23)
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                webView.evaluateJavascript(
                    "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.8, user-scalable=no\";},10)",
                    null
                )
            }
        }
        // The renderContent, renderBiolinkCmpt and renderCmptLayout calls below are evaluated in
        // this page.
        binding.webView.loadUrl("file:///android_asset/edit-bio.html")
    }

    internal fun renderContent() {
        // Does nothing while the LiveData is empty, and isRenderContentFinished then stays false.
        LinkDetailLiveData.getInstance().value?.let {
            val jo = JSONObject()
            jo.put("part", 1)
            jo.put("basic", JSONObject(GsonUtils.toJson(it.basic)))
            jo.put("cmpt", JSONObject(GsonUtils.toJson(component)))
            jo.put("config", JSONObject(GsonUtils.toJson(it.config)))

            // The JSON is URL-encoded and each "+" becomes "%20", so "a b" is sent as "a%20b"
            // inside the single-quoted JavaScript argument.
            binding.webView.evaluateJavascript(
                "renderContent('${URLEncoder.encode(jo.toString(), "UTF-8").replace(Regex("\\+"), "%20")}','preview','https://api.linkpage.example/')"
            ) {
                // From here on, LiveData updates redraw the component directly.
                isRenderContentFinished = true
            }
        }
    }

    /**
     * Redraws only this component, wrapped under a "cmpt" key.
     */
    private fun renderBiolinkCmpt(cmpt: Component) {
        val jo = JSONObject()
        jo.put("cmpt", JSONObject(GsonUtils.toJson(cmpt)))

        binding.webView.evaluateJavascript(
            "renderBiolinkCmpt('${URLEncoder.encode(jo.toString(), "UTF-8").replace(Regex("\\+"), "%20")}','${cmpt.id}','${cmpt.type}','','')", null
        )
    }

    private fun updatePath() {
        when (layout) {
            "ss" -> invalidateSelectedLayout(binding.sivLayout1)
            "mm" -> invalidateSelectedLayout(binding.sivLayout2)
            "ll" -> invalidateSelectedLayout(binding.sivLayout3)
        }
        // Example: layout "ll" with alignment "right" gives "ll-right"; with a null or empty
        // alignment it gives "ll".
        path = if (alignment.isNullOrEmpty()) layout else "${layout}-${alignment}"
        component?.path = path
        renderLayout()
    }

    /**
     * No-op while component is null; otherwise sends the component id, its subtype and the encoded
     * component JSON.
     */
    private fun renderLayout() {
        component?.let {
            binding.webView.evaluateJavascript(
                "renderCmptLayout('${componentId}','${it.subtype}','${
                    URLEncoder.encode(
                        GsonUtils.toJson(it), "UTF-8"
                    ).replace(Regex("\\+"), "%20")
                }')",
                null
            )
        }
    }

    /**
     * The selected tile gets a 1.5 dp primary-colored stroke; the other two get a 1 dp gray
     * stroke.
     */
    private fun invalidateSelectedLayout(selected: View) {
        listOf(binding.sivLayout1, binding.sivLayout2, binding.sivLayout3).forEach {
            if (it === selected) {
                it.strokeColor =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary)
                it.strokeWidth = SizeUtils.dp2px(1.5F).toFloat()
            } else {
                it.strokeColor = ColorStateList.valueOf(
                    MaterialColors.getColor(binding.root, R.attr.colorGrayContainer)
                )
                it.strokeWidth = SizeUtils.dp2px(1F).toFloat()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops and destroys the WebView before the binding is dropped; the view cannot be reused
        // afterwards.
        binding.webView.apply {
            stopLoading()
            destroy()
        }
        _binding = null
    }

    companion object {
        /**
         * Reads the bundle keys "linkId", "COMPONENT_ID" and "path".
         */
        fun newInstance(bundle: Bundle) = LinksLayoutsFragment().apply {
            arguments = bundle
        }
    }
}
