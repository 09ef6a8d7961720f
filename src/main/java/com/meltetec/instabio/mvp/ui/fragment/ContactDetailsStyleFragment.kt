/*
 * Hosts a local HTML editor page in an AgentWeb WebView, hands it the component being styled, and
 * opens native popups when the page asks to edit one of its parts. Arguments are copied into
 * fields, then the page loads and onPageFinished calls renderContent, which packs account, uid,
 * basic info, component and config into one URL-encoded JSON string for the page's renderContent
 * function. Once that first JS call returns, the LiveData observers may re-render on each change.
 * The page calls back through the callAndroid object, whose methods build a Bundle from the fields
 * and pick a popup by param or subtype. Popup callbacks and the EventBus event write text back
 * into mComponent.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.GsonUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentContactDetailsStyleBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ConfigureModel
import com.meltetec.instabio.mvp.model.entity.LinkBean
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.ui.widget.BlockCustomizePopup
import com.meltetec.instabio.mvp.ui.widget.ButtonListCustomizePopup
import com.meltetec.instabio.mvp.ui.widget.ImageCustomizePopup
import com.meltetec.instabio.mvp.ui.widget.ProductTextCustomizePopup
import com.meltetec.instabio.mvp.ui.widget.SingleButtonCustomizePopup
import com.meltetec.instabio.mvp.ui.widget.SlideshowCustomizePopup
import com.meltetec.instabio.mvp.ui.widget.SocialBlockCustomizePopup
import java.net.URLEncoder
import java.util.Locale
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import timber.log.Timber

class ContactDetailsStyleFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: FragmentContactDetailsStyleBinding? = null
    private val binding get() = _binding!!

    private lateinit var agentWeb: AgentWeb
    /**
     * Stays false until the JS renderContent call reports back, so LiveData values that arrive
     * before the page is ready don't call into it; the onPageFinished render then picks up the
     * latest mComponent.
     */
    private var isRenderContentFinished = false
    /**
     * A value of 2 turns off updates from LinkDetailLiveData.
     */
    private var mFrom = 0
    private var mPart = 0
    private var mLinkId: String? = null
    private var mIndex = 0
    private var mPageId: String? = null
    private var mBasic: LinkBean? = null
    /**
     * Replaced by either LiveData observer and edited in place by popup callbacks; each render
     * serializes whatever it holds at that moment.
     */
    private var mComponent: Component? = null
    private var mConfigureModel: ConfigureModel? = null
    private var mPersistence = false
    private var mSubtype: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactDetailsStyleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so onStyleUpdated hears the style popups
        // while this view exists.
        EventBus.getDefault().register(this)
        // Fields must be filled before the page can finish loading, since renderContent reads
        // them. The observers are added last and may fire at once with a cached value, but
        // isRenderContentFinished keeps them from rendering yet.
        extractArguments()
        initAgentWeb()
        observeLiveData()
    }

    private fun extractArguments() {
        // With no arguments every field keeps its default: zeros, nulls and false.
        arguments?.let { bundle ->
            mPart = bundle.getInt("linkType")
            mLinkId = bundle.getString("linkId")
            mPageId = bundle.getString("BUNDLE_PAGE_ID")
            mPersistence = bundle.getBoolean("persistence")
            mFrom = bundle.getInt("from")
            mComponent = BundleCompat.getParcelable(bundle, "data", Component::class.java)
            mIndex = bundle.getInt("BUNDLE_INDEX")
            mBasic = BundleCompat.getParcelable(bundle, "basic", LinkBean::class.java)
            mConfigureModel =
                BundleCompat.getParcelable(bundle, "config", ConfigureModel::class.java)
            mSubtype = bundle.getString("subtype")
        }
    }

    private fun initAgentWeb() {
        // The -1 sizes are MATCH_PARENT, so the WebView fills rlWebViewContainer. onPageFinished
        // runs renderContent after every load, so a reload renders again.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.rlWebViewContainer, RelativeLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    renderContent()
                }
            }).createAgentWeb().ready().go("file:///android_asset/edit-site-page.html")
        agentWeb.webCreator.webView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            isVerticalScrollBarEnabled = false
        }
        agentWeb.agentWebSettings.webSettings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // Page script reaches the AndroidInterface methods under the name callAndroid.
        agentWeb.jsInterfaceHolder.addJavaObject("callAndroid", AndroidInterface())
    }

    private fun observeLiveData() {
        // Applies only when mFrom isn't 2 and the page id is empty or equals the link id. For
        // example, mPageId "p1" with mLinkId "L1" ignores this source.
        LinkDetailLiveData.getInstance().observe(viewLifecycleOwner) { linkDetail ->
            if (mFrom != 2 && (TextUtils.isEmpty(mPageId) || TextUtils.equals(mPageId, mLinkId))) {
                // Matched by the current component's id. If nothing matches, mComponent becomes
                // null.
                mComponent = linkDetail.content?.find { it?.id == mComponent?.id }
                if (isRenderContentFinished) {
                    renderContent()
                }
            }
        }
        PageComponentLiveData.liveData.observe(viewLifecycleOwner) { component ->
            if (TextUtils.equals(mPageId, mLinkId).not()) {
                component?.let {
                    mComponent = it
                    if (isRenderContentFinished) {
                        renderContent()
                    }
                }
            }
        }
    }

    private fun renderContent() {
        // Reads the stored user; when there is none, "other" is left out of the payload.
        val accountInfo = Hawk.get<User>("account_info")
        try {
            val data = JSONObject()
            accountInfo?.run {
                data.put("other", JSONObject(GsonUtils.toJson(other)))
            }
            val member = JSONObject()
            member.put("uid", CommonUtils.getUid())
            data.put("part", mPart)
            data.put("bio", member) //用户信息
            data.put("basic", JSONObject(GsonUtils.toJson(mBasic))) //基础信息
            data.put("cmpt", JSONObject(GsonUtils.toJson(mComponent))) //当前区域要修改的区域对象
            data.put("config", JSONObject(GsonUtils.toJson(mConfigureModel)))
            // URLEncoder uses form encoding, which turns spaces into "+" and a literal plus into
            // "%2B". So the replace changes only spaces, giving "%20". Quotes are escaped too, so
            // the encoded text fits inside the single-quoted JS arguments.
            agentWeb.jsAccessEntrace.quickCallJs(
                "renderContent('%s','%s','%s')".format(
                    URLEncoder.encode(data.toString(), "UTF-8")
                        .replace("\\+".toRegex(), "%20"),
                    "edit-cmpt",
                    "https://api.sitebuilder.example/"
                ),
                { isRenderContentFinished = true } //初始化总渲染
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        private const val TAG = "ContactDetailsStyleFrag"

        /**
         * The bundle should carry the keys read in extractArguments.
         */
        fun newInstance(bundle: Bundle): ContactDetailsStyleFragment {
            val fragment = ContactDetailsStyleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The page calls these methods off the main thread. Each one posts its work to the WebView so
     * popups are built on the UI thread. Bundles reuse the argument keys, and pageId falls back to
     * mPageId when empty.
     */
    inner class AndroidInterface {

        @JavascriptInterface
        fun editCmptParamAction(
            id: String?,
            subtype: String,
            index: String?,
            pageId: String?,
            param: String
        ) {
            Timber.tag(TAG).w("editCmptParamAction(subtype = %s, param = %s)", subtype, param)
            agentWeb.webCreator.webView.post {
            val bundle = Bundle().apply {
                putString("linkId", mLinkId)
                putInt("linkType", mPart)
                putString("COMPONENT_ID", id)
                putInt("BUNDLE_INDEX", mIndex)
                putInt("from", mFrom)
                putString("param", param)
                putString("BUNDLE_PAGE_ID", if (TextUtils.isEmpty(pageId)) mPageId else pageId)
                putParcelable("data", mComponent)
                putBoolean("persistence", mPersistence)
            }
            if (!TextUtils.isEmpty(param)) {
                // The checks are substring tests in order, so the first branch wins. "item-text"
                // opens the text popup. "btntext" has no "-text" in it and reaches the button
                // popup. A param that matches neither opens nothing.
                val lowercaseParam = param.lowercase(Locale.getDefault())
                if (lowercaseParam.contains("-text") || lowercaseParam.contains("-title") ||
                    lowercaseParam.contains("desc") || lowercaseParam.contains("subtitle") ||
                    lowercaseParam.contains("price") ||
                    lowercaseParam.contains("detailTitle".lowercase(Locale.getDefault())) ||
                    lowercaseParam.contains("detailDesc".lowercase(Locale.getDefault())) ||
                    lowercaseParam.contains("blockTitle".lowercase(Locale.getDefault())) ||
                    lowercaseParam.contains("-note")
                ) {
                    //子区域标题、描述
                    XPopup.Builder(requireContext())
                        .hasShadowBg(false)
                        .autoFocusEditText(false)
                        .asCustom(ProductTextCustomizePopup(requireContext(), agentWeb, bundle, null))
                        .show()
                } else if (lowercaseParam.contains("btntext") || lowercaseParam.contains("channel") ||
                    lowercaseParam.contains("buttons")
                ) {
                    //独立按钮文字和网址、按钮板块下的按钮列表
                    XPopup.Builder(requireContext())
                        .hasShadowBg(false)
                        .asCustom(
                            SingleButtonCustomizePopup(
                                requireContext(),
                                agentWeb,
                                bundle
                            ) { component: Component ->
                                //更新数据
                                mComponent?.text = component.text
                            }
                        )
                        .show()
                }
            }
            }
        }

        /**
         * An empty subtype makes the whole call a no-op.
         */
        @JavascriptInterface
        fun editContentAction(
            id: String?,
            subtype: String?,
            index: String?,
            pageId: String?,
            param: String
        ) {
            Timber.tag(TAG).d("editContentAction(subtype = %s, param = %s)", subtype, param)
            agentWeb.webCreator.webView.post {
            if (TextUtils.isEmpty(subtype).not()) {
                val bundle = Bundle().apply {
                    putString("linkId", mLinkId)
                    putInt("linkType", mPart)
                    putString("COMPONENT_ID", id)
                    putInt("BUNDLE_INDEX", mIndex)
                    putString("BUNDLE_PAGE_ID", if (TextUtils.isEmpty(pageId)) mPageId else pageId)
                    putString("subtype", subtype)
                    putString("param", param)
                    putBoolean("persistence", mPersistence)
                    putParcelable("data", mComponent)
                    putInt("from", mFrom)
                }
                // Only an exact "gallery" opens the slideshow popup. Any other param containing
                // it, such as "gallery-item", opens the single-image popup, and anything else
                // opens nothing.
                if ("gallery" == param) {
                    XPopup.Builder(requireContext())
                        .hasShadowBg(false)
                        .asCustom(SlideshowCustomizePopup(requireContext(), agentWeb, bundle))
                        .show()
                } else if (param.contains("gallery")) {
                    XPopup.Builder(requireContext())
                        .hasShadowBg(false)
                        .asCustom(ImageCustomizePopup(requireContext(), agentWeb, bundle))
                        .show()
                }
            }
            }
        }

        /**
         * The subtype prefix picks the popup. For example, "cmpt-button-list" gets
         * ButtonListCustomizePopup, and an unmatched non-empty subtype falls through to
         * BlockCustomizePopup. An empty subtype shows nothing.
         */
        @JavascriptInterface
        fun editBlockAction(
            id: String?,
            subtype: String,
            index: String?,
            pageId: String?,
            param: String?
        ) {
            Timber.tag(TAG).d("editBlockAction(subtype = %s, param = %s)", subtype, param)
            agentWeb.webCreator.webView.post {
            val bundle = Bundle().apply {
                putString("linkId", mLinkId)
                putInt("linkType", mPart)
                putString("COMPONENT_ID", id)
                putInt("BUNDLE_INDEX", mIndex)
                putString("BUNDLE_PAGE_ID", if (TextUtils.isEmpty(pageId)) mPageId else pageId)
                putBoolean("persistence", mPersistence)
                putParcelable("data", mComponent)
                putString("param", param)
                putInt("from", mFrom)
            }
            if (!TextUtils.isEmpty(subtype)) {
                val bottomPopupView = when {
                    subtype.startsWith("cmpt-button") -> {
                        ButtonListCustomizePopup(requireContext(), agentWeb, bundle)
                    }

                    subtype.startsWith("cmpt-social") -> {
                        SocialBlockCustomizePopup(requireContext(), agentWeb, bundle)
                    }

                    subtype.startsWith("cmpt-slide") -> {
                        SlideshowCustomizePopup(requireContext(), agentWeb, bundle)
                    }

                    else -> {
                        // Only this fallback popup writes edited text back into mComponent, so the
                        // next render sends it.
                        BlockCustomizePopup(requireContext(), agentWeb, bundle) { text ->
                            mComponent?.text = text
                        }
                    }
                }
                XPopup.Builder(requireContext())
                    .hasShadowBg(false)
                    .asCustom(bottomPopupView)
                    .show()
            }
            }
        }
    }

    /**
     * Raised under this tag by style popups. It changes only the component text and does not
     * re-render; the new text goes out with the next renderContent.
     */
    @Subscriber(tag = "GALLERY_PRODUCT_STYLE_UPDATED")
    fun onStyleUpdated(text: String) {
        mComponent?.text = text
    }

    override fun onDestroyView() {
        // The WebView is torn down while the view still exists. The binding is then cleared and
        // the EventBus registration from onViewCreated is removed.
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroyView()
        _binding = null
        EventBus.getDefault().unregister(this)
    }
}
