/*
 * Shows a page component in a web preview loaded from a local HTML asset, lets the user pick one
 * of two layout variants and saves the choice. Values from the arguments bundle are read lazily.
 * The component comes from one of two LiveData sources. The first delivery loads the page, and
 * once loading ends renderContent pushes the data into the page as one URL-encoded JSON string.
 * Thumbnail clicks ask the page to re-render with a new subtype; the save button posts it and
 * writes it back into the shared LinkDetailLiveData. Page scripts call back through
 * AndroidInterface to open customization popups, each given a Bundle describing the component.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.android.material.color.MaterialColors
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentLayoutStyleBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.ui.widget.BlockCustomizePopup
import com.meltetec.instabio.mvp.ui.widget.ButtonListCustomizePopup
import com.meltetec.instabio.mvp.ui.widget.DividerCustomizePopup
import com.meltetec.instabio.mvp.ui.widget.FAQsBlockCustomizePopup
import com.meltetec.instabio.mvp.ui.widget.ImageCustomizePopup
import com.meltetec.instabio.mvp.ui.widget.ProductImageCustomizePopup
import com.meltetec.instabio.mvp.ui.widget.ProductTextCustomizePopup
import com.meltetec.instabio.mvp.ui.widget.SocialBlockCustomizePopup
import com.meltetec.instabio.mvp.ui.widget.TeamBlockCustomizePopup
import java.net.URLEncoder
import org.json.JSONObject

class LayoutStyleFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if used outside that
     * window.
     */
    private var _binding: FragmentLayoutStyleBinding? = null
    private val binding get() = _binding!!
    /**
     * Part 1 shows the layout picker, reads components from cmpts and loads edit-bio.html; any
     * other value reads from content and loads edit-site-page.html.
     */
    private val part by lazy {
        arguments?.getInt("linkType", 0) ?: 0
    }
    /**
     * With an arguments bundle present, a missing key yields "" rather than null; the same holds
     * for pageId and componentId.
     */
    private val linkId by lazy {
        arguments?.getString("linkId", "")
    }
    private val pageId by lazy {
        arguments?.getString("BUNDLE_PAGE_ID", "")
    }
    private val componentId by lazy {
        arguments?.getString("COMPONENT_ID", "")
    }
    private val loadingDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
    }
    /**
     * The selected thumbnail gets this stroke and the other gets grayStrokeColor.
     */
    private val primaryStrokeColor by lazy {
        val color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        ColorStateList.valueOf(color)
    }
    /**
     * Resolved from a theme attribute through binding.root, so it is first read only after the
     * view exists.
     */
    private val grayStrokeColor by lazy {
        val color = MaterialColors.getColor(binding.root, R.attr.colorGrayContainer)
        ColorStateList.valueOf(color)
    }
    /**
     * When this is 2, the LinkDetailLiveData observer ignores every update.
     */
    private val from by lazy {
        arguments?.getInt("from") ?: 0
    }
    /**
     * Serialized as "cmpt" in renderContent and passed as "data" to every popup; popup callbacks
     * edit its text in place.
     */
    private var component: Component? = null
    /**
     * Assigned in initAgentWeb; observers and click handlers dereference it, so that call must
     * come first.
     */
    private lateinit var agentWeb: AgentWeb
    /**
     * Only 47 and 49 have subtype, image and operation mappings; any other value, null included,
     * falls to the empty-string branches.
     */
    private val componentType by lazy {
        arguments?.getInt("type")
    }
    /**
     * Starts from the arguments, is replaced by thumbnail clicks and is what updateLayout sends.
     */
    private var subtype: String? = null

    /**
     * Stays false until the page reports full progress; before that, new data reloads the page
     * instead of calling renderContent.
     */
    private var isLoadFinished = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLayoutStyleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initAgentWeb precedes observeLiveData because the observers use agentWeb.
        initViews()
        initAgentWeb()
        initEvents()
        observeLiveData()
    }


    private fun initEvents() {
        // Only previews the choice in the page; nothing is stored until btnSave runs updateLayout.
        binding.sivLayout1.setOnClickListener {
            binding.sivLayout1.strokeColor = primaryStrokeColor
            binding.sivLayout2.strokeColor = grayStrokeColor
            subtype = when (componentType) {
                47 -> "cmpt-faq-list"
                49 -> "cmpt-team-list"
                else -> ""
            }
            agentWeb.jsAccessEntrace.quickCallJs("renderCmptLayout", componentId, subtype)

        }
        binding.sivLayout2.setOnClickListener {
            binding.sivLayout1.strokeColor = grayStrokeColor
            binding.sivLayout2.strokeColor = primaryStrokeColor
            subtype = when (componentType) {
                47 -> "cmpt-faq-listPlus"
                49 -> "cmpt-team-listRow"
                else -> ""
            }
            agentWeb.jsAccessEntrace.quickCallJs("renderCmptLayout", componentId, subtype)
        }
        binding.btnSave.setOnClickListener {
            updateLayout()
        }
    }

    /**
     * Runs under the loading dialog. After the POST, the new subtype is copied into the cached
     * link detail so observers, this fragment included, re-render with it.
     */
    private fun updateLayout() {
        scopeDialog(loadingDialog) {

            val opId = when (componentType) {
                47 -> "service.bio.faqs.setting"
                49 -> "service.bio.team.setting"
                else -> ""
            }

            // Example: uid u1, linkId L, type 47 gives
            // "bl/u1/link/L/op/service.bio.faqs.setting/part/1/"; the part segment is fixed at 1.
            val url = "bl/${CommonUtils.getUid()}/link/$linkId/op/${opId}/part/1/"

            Post<Any?>(url) {
                addQuery("id", componentId)
                // Null when no subtype came in the arguments and no thumbnail was clicked.
                param("subtype", subtype)
            }.await()
            // Reached only after await returns without throwing, so a failed request leaves the
            // cache unchanged.
            val linkDetail = LinkDetailLiveData.getInstance().value
            linkDetail?.let {
                it.cmpts.find { cmpt -> cmpt.id == componentId }?.subtype = subtype
                // Reassigning the same object is what notifies observers of the in-place change.
                LinkDetailLiveData.getInstance().value = it
            }
        }
    }

    private fun initViews() {
        // The picker and the click label are shown in opposite cases.
        binding.groupLayout.isVisible = part == 1
        binding.tvClickLabel.isGone = part == 1
        subtype = arguments?.getString("subtype")
        // A stored subtype picks the images; only the second variants set strokes, highlighting
        // the second thumbnail, while first variants keep the layout's default strokes.
        if (subtype.isNullOrEmpty().not()) {
            when (subtype) {
                "cmpt-faq-listPlus" -> {
                    binding.sivLayout1.setImageResource(R.drawable.img_faq_layout1)
                    binding.sivLayout2.setImageResource(R.drawable.img_faq_layout2)
                    binding.sivLayout2.strokeColor = primaryStrokeColor
                    binding.sivLayout1.strokeColor = grayStrokeColor
                }

                "cmpt-faq-list" -> {
                    binding.sivLayout1.setImageResource(R.drawable.img_faq_layout1)
                    binding.sivLayout2.setImageResource(R.drawable.img_faq_layout2)
                }

                "cmpt-team-list" -> {
                    binding.sivLayout1.setImageResource(R.drawable.img_team_layout1)
                    binding.sivLayout2.setImageResource(R.drawable.img_team_layout2)
                }

                "cmpt-team-listRow" -> {
                    binding.sivLayout1.setImageResource(R.drawable.img_team_layout1)
                    binding.sivLayout2.setImageResource(R.drawable.img_team_layout2)
                    binding.sivLayout2.strokeColor = primaryStrokeColor
                    binding.sivLayout1.strokeColor = grayStrokeColor
                }
            }
        } else {
            // Without a subtype, images follow componentType and no stroke is set.
            when (componentType) {
                47 -> {
                    binding.sivLayout1.setImageResource(R.drawable.img_faq_layout1)
                    binding.sivLayout2.setImageResource(R.drawable.img_faq_layout2)
                }

                49 -> {
                    binding.sivLayout1.setImageResource(R.drawable.img_team_layout1)
                    binding.sivLayout2.setImageResource(R.drawable.img_team_layout2)
                }
            }
        }
    }

    private fun observeLiveData() {
        LinkDetailLiveData.getInstance().observe(viewLifecycleOwner) {
            if (from == 2) {
                return@observe
            }
            // This source handles an empty pageId or one equal to linkId; PageComponentLiveData
            // handles every other case, so only one of the two observers assigns component for a
            // given pageId.
            if (pageId.isNullOrEmpty() || pageId == linkId) {
                component = if (part == 1) {
                    it.cmpts.find { cmpt -> cmpt.id == componentId }
                } else {
                    it.content.find { cmpt -> cmpt.id == componentId }
                }
                if (isLoadFinished) {
                    renderContent()
                } else {
                    // First delivery only loads the page; onPageFinished then renders the
                    // component stored just above.
                    agentWeb.urlLoader.loadUrl(if (part == 1) "file:///android_asset/edit-bio.html" else "file:///android_asset/edit-site-page.html")
                }
            }
        }

        PageComponentLiveData.getLiveData().observe(viewLifecycleOwner) {
            // The exact mirror of the check in the first observer.
            if (pageId.isNullOrEmpty() || pageId == linkId) {
                return@observe
            }
            //存在并且不相等
            if (it != null) {
                component = it
                if (isLoadFinished) {
                    renderContent()
                } else {
                    agentWeb.urlLoader.loadUrl(if (part == 1) "file:///android_asset/edit-bio.html" else "file:///android_asset/edit-site-page.html")
                }
            }
        }

    }

    private fun initAgentWeb() {
        // The view fills rlWebContainer, since -1 is MATCH_PARENT for both dimensions.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.rlWebContainer, RelativeLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // The progress check keeps renderContent from running on a finish callback
                    // that arrives before loading is complete.
                    if (view.progress == 100) {
                        isLoadFinished = true
                        renderContent()
                    }
                }
            })
            .createAgentWeb()
            .ready()
            .go(null).apply {
                // Exposes AndroidInterface to page scripts under the name callAndroid.
                this.jsInterfaceHolder.addJavaObject("callAndroid", AndroidInterface())
            }
    }

    /**
     * Each optional key ("basic", "config", "other", "cmpt") is omitted when its source is null;
     * "part" and "bio.uid" are always present.
     */
    private fun renderContent() {
        val outParams = JSONObject().apply {
            put("part", part)
            put("bio", JSONObject().apply {
                put("uid", CommonUtils.getUid())
            })
            val linkDetail = LinkDetailLiveData.getInstance().value
            linkDetail?.let {
                put("basic", JSONObject(GsonUtils.toJson(it.basic)))
                put("config", JSONObject(GsonUtils.toJson(it.config)))
            }
            Hawk.get<User>("account_info")?.other?.let {
                put("other", JSONObject(GsonUtils.toJson(it)))
            }
            component?.let {
                put("cmpt", JSONObject(GsonUtils.toJson(it)))
            }
        }

        // URLEncoder turns spaces into "+", which decodeURIComponent would keep, so they are
        // rewritten: "a b" becomes "a+b" and then "a%20b". Encoding also keeps quotes in the JSON
        // from ending the single-quoted argument. The mode is "preview" for part 1, otherwise
        // "edit-cmpt".
        agentWeb.jsAccessEntrace.quickCallJs(
            "renderContent('${
                URLEncoder.encode(
                    outParams.toString(),
                    "UTF-8"
                ).replace("+", "%20")
            }', '${if (part == 1) "preview" else "edit-cmpt"}', 'https://api.app.example/')"
        )
    }


    /**
     * Its methods are called from page scripts and open popups that edit the component through the
     * same agentWeb.
     */
    inner class AndroidInterface {
        @JavascriptInterface
        fun editCmptParamAction(
            id: String?,
            subtype: String,
            index: String?,
            pageId: String?,
            param: String?
        ) {
            // A pageId supplied by the page overrides the fragment's own.
            val pageIdVal = if (pageId.isNullOrEmpty()) {
                this@LayoutStyleFragment.pageId
            } else {
                pageId
            }
            val bundle = Bundle().apply {
                putString("linkId", linkId)
                putInt("linkType", part)
                putString("COMPONENT_ID", id)
                putInt("from", from)
                putString("param", param)
                putString("BUNDLE_PAGE_ID", pageIdVal)
                putParcelable("data", component)
                // True only when the target page is the link itself.
                putBoolean("persistence", pageIdVal == linkId)
            }
            // The bundle is built first, but an empty param returns before any popup opens.
            if (param.isNullOrEmpty()) {
                return
            }
            // param is split on "-": the first piece chooses the popup, the last becomes "module".
            // Example: "text-title" gives popup "text" and module "title"; "image" alone gives
            // "image" for both. An unmatched first piece opens nothing.
            bundle.putString("module", param.split("-").lastOrNull())
            when (param.split("-").firstOrNull()) {
                "text" -> {
                    XPopup.Builder(requireContext())
                        .hasShadowBg(false)
                        .autoFocusEditText(false)
                        .asCustom(ProductTextCustomizePopup(requireContext(), agentWeb, bundle) {
                            // Writes the edited text back into the shared component.
                            component?.text = it
                        }).show()
                }

                "image" -> {
                    // A menu subtype opens the product image popup, with module forced to "image".
                    if (subtype.startsWith("cmpt-menu")) { //菜单图片
                        bundle.putString("module", "image")
                        XPopup.Builder(requireContext())
                            .hasShadowBg(false)
                            .asCustom(ProductImageCustomizePopup(requireContext(), agentWeb, bundle))
                            .show()
                    } else {
                        XPopup.Builder(requireContext())
                            .hasShadowBg(false)
                            .asCustom(ImageCustomizePopup(requireContext(), agentWeb, bundle))
                            .show()
                    }
                }

                "social" -> {
                    XPopup.Builder(requireContext())
                        .hasShadowBg(false)
                        .asCustom(SocialBlockCustomizePopup(requireContext(), agentWeb, bundle))
                        .show()
                }

                "divider" -> {
                    XPopup.Builder(requireContext())
                        .hasShadowBg(false)
                        .asCustom(DividerCustomizePopup(requireContext(), agentWeb, bundle))
                        .show()
                }
            }
        }


        /**
         * Picks the popup by subtype prefix, testing faq, team and button in that order and
         * falling back to BlockCustomizePopup.
         */
        @JavascriptInterface
        fun editBlockAction(
            id: String?,
            subtype: String,
            index: String?,
            pageId: String?,
            param: String?
        ) {
            val pageIdVal = if (pageId.isNullOrEmpty()) {
                this@LayoutStyleFragment.pageId
            } else {
                pageId
            }
            val bundle = Bundle().apply {
                putString("linkId", linkId)
                putInt("linkType", part)
                putString("COMPONENT_ID", id)
                // Expects index to be a non-null decimal string.
                putInt("BUNDLE_INDEX", index!!.toInt())
                putString("param", param)
                putString("BUNDLE_PAGE_ID", pageIdVal)
                putBoolean("persistence", pageIdVal == linkId)
                putInt("from", from)
                putParcelable("data", component)
            }
            if (subtype.startsWith("cmpt-faq")) {
                XPopup.Builder(requireContext())
                    .hasShadowBg(false)
                    .asCustom(
                        FAQsBlockCustomizePopup(
                            requireContext(),
                            agentWeb,
                            bundle
                        )
                    ).show()
            } else if (subtype.startsWith("cmpt-team")) {
                XPopup.Builder(requireContext())
                    .hasShadowBg(false)
                    .asCustom(TeamBlockCustomizePopup(requireContext(), agentWeb, bundle))
                    .show()
            } else if (subtype.startsWith("cmpt-button")) {
                XPopup.Builder(requireContext())
                    .hasShadowBg(false)
                    .asCustom(
                        ButtonListCustomizePopup(
                            requireContext(),
                            agentWeb,
                            bundle
                        )
                    ).show()
            } else {
                XPopup.Builder(requireContext())
                    .hasShadowBg(false)
                    .asCustom(BlockCustomizePopup(requireContext(), agentWeb, bundle) {
                        // Same write-back of edited text as the text popup above.
                        component?.text = it
                    }).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; the fragment itself may outlive its view.
        _binding = null
    }

    companion object {
        /**
         * The bundle carries the keys read above: linkType, linkId, BUNDLE_PAGE_ID, COMPONENT_ID,
         * from, type and subtype.
         */
        fun newInstance(bundle: Bundle): LayoutStyleFragment {
            return LayoutStyleFragment().apply {
                arguments = bundle
            }
        }
    }

}
