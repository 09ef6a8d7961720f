/*
 * Runs a guided setup screen: it downloads guide JSON (falling back to a bundled asset), picks a
 * starting page layout by industry and time-zone region, and renders it in a local HTML page
 * hosted by AgentWeb. Kotlin drives the page through named JS calls, and the page calls back
 * through the `callAndroid` object to delete blocks. `detail`, `basic`, `theme`, `guideJson` and
 * `addedKeys` are shared by the fetch, the page callbacks, the add and theme sheets, and the final
 * Done or Skip post. `initAgentWeb` runs before `fetchGuideData` so `agentWeb` is set before any
 * render call.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.convert.NetConverter
import com.drake.net.utils.scopeNetLife
import com.google.gson.reflect.TypeToken
import com.jess.arms.integration.AppManager
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.orhanobut.hawk.Hawk
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.getJSONArrayForCountry
import com.meltetec.instabio.databinding.ActivityGuideCustomizeBinding
import com.meltetec.instabio.mvp.model.entity.BlockType
import com.meltetec.instabio.mvp.model.entity.LinkBean
import com.meltetec.instabio.mvp.model.entity.Template
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.ui.fragment.AddBlockBottomSheetFragment
import com.meltetec.instabio.mvp.ui.fragment.SelectThemeBottomSheetFragment
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.TimeZone
import okhttp3.Response
import org.apache.commons.lang3.RandomUtils
import org.json.JSONException
import org.json.JSONObject

class GuideCustomizeActivity : AppCompatActivity() {

    /**
     * Keys of blocks added through the add sheet, handed to `AddBlockBottomSheetFragment`; entries
     * leave on page deletes and the list is emptied on every full render.
     */
    private val addedKeys: MutableList<String> by lazy { ArrayList() }

    /**
     * Also the key looked up under `industry` in the guide JSON and sent with both Done and Skip.
     */
    private val industry: String by lazy { intent.getStringExtra("industry") ?: "other" }

    private lateinit var binding: ActivityGuideCustomizeBinding
    /**
     * Null until the guide data is parsed; it gates the page-finished render and the theme sheet,
     * and is the body posted on Done.
     */
    var detail: JSONObject? = null
    var basic: JSONObject? = null
    // kept as a plain field so it does not clash with Activity.getTheme()
    @JvmField
    var theme: String? = null
    /**
     * Assigned by the remote load, the asset fallback, or lazily by the add-block handler; reads
     * elsewhere check `isInitialized` or rely on `detail` being set.
     */
    lateinit var guideJson: String

    private var loadingDialog: QMUITipDialog? = null

    lateinit var agentWeb: AgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideCustomizeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initAgentWeb()
        fetchGuideData()
        onViewClicked()
    }

    private fun initAgentWeb() {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.rlWebContainer, RelativeLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // After a 10 ms timeout, rewrites the page viewport to scale 0.6 with zoom
                    // disabled; the same script runs again once the page commits.
                    agentWeb.jsAccessEntrace.quickCallJs("setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.6, user-scalable=no\";},10)")
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // Covers data that arrives before the page finishes loading; if the page
                    // finishes first, the render in `fetchGuideData`'s finally block does it
                    // instead.
                    if (detail != null) {
                        renderContent(theme)
                    }
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    agentWeb.jsAccessEntrace.quickCallJs("setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.6, user-scalable=no\";},10)")
                }

            }).createAgentWeb().ready().go("file:///android_asset/edit-bio.html")

        agentWeb.webCreator.webView.apply {
            setDownloadListener(null)
            isVerticalScrollBarEnabled = false
            overScrollMode = WebView.OVER_SCROLL_NEVER
            // Stops parent views from intercepting the gesture; returning false still lets the
            // WebView handle the touch itself.
            setOnTouchListener { v: View?, event: MotionEvent? ->
                (v as WebView).requestDisallowInterceptTouchEvent(true)
                false
            }
        }

        agentWeb.agentWebSettings.webSettings.useWideViewPort = true
        agentWeb.agentWebSettings.webSettings.loadWithOverviewMode = true
        // Exposes `AndroidInterface` to page scripts as `callAndroid`.
        agentWeb.jsInterfaceHolder.addJavaObject("callAndroid", AndroidInterface())

    }

    /**
     * Every full render clears `addedKeys`, so keys from blocks added earlier are dropped from it.
     */
    private fun renderContent(theme: String?) {
        addedKeys.clear()
        // A null or empty theme leaves the existing `path` in `detail` unchanged.
        theme?.let { if (it.isNotEmpty()) detail?.put("path", it) }
        //add unique id
        detail?.optJSONArray("contents")?.let {
            for (i in 0 until it.length()) {
                val contentJs = it.getJSONObject(i)
                // Each render gives every content a new random id; these are the ids the page
                // later passes to `deleteBiolinkBlockAction`.
                contentJs.put("id", RandomUtils.nextLong().toString())
            }
        }
        try {
            // `URLEncoder` encodes a space as '+', so "a b" becomes "a+b"; the replace turns it
            // into "a%20b" to give plain percent-encoding.
            agentWeb.jsAccessEntrace.quickCallJs(
                "renderContent",
                URLEncoder.encode(detail.toString(), "UTF-8").replace("\\+".toRegex(), "%20"),
                "guide",
                "https://api.app.example/"
            )
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    private fun fetchGuideData() {
        scopeNetLife {
            showLoading()
            val response = Get<Response>("https://cdn.app.example/guide/guide_create_data.json") {
                setConverter(NetConverter.DEFAULT)
                // A timestamp in seconds, so the request URL changes every second.
                addQuery("t", System.currentTimeMillis() / 1000)
            }.await()
            // A null body throws, sending control to the asset fallback in `catch`.
            guideJson = response.body?.string() ?: throw IOException("Response body is null")
        }.catch {
            // fall back to the bundled copy when the remote data can't be loaded
            guideJson = ResourceUtils.readAssets2String("guide_create_data.json")
        }.finally {
            // This runs after the remote load, the asset fallback or a cancellation. Parsing only
            // happens once guideJson has been assigned.
            hideLoading()
            // Skips parsing when the block was cancelled before `guideJson` was assigned.
            if (!this@GuideCustomizeActivity::guideJson.isInitialized) return@finally
            // `optString` returns "" for a time-zone id missing from `tz2region`, which selects
            // the industry's "default" entry below.
            val country = JSONObject(guideJson).getJSONObject("tz2region")
                .optString(TimeZone.getDefault().id)
            val defaultDetail =
                JSONObject(guideJson).getJSONObject("industry").getJSONObject(industry)
            // `or` evaluates both sides; an empty country simply fails `has`. For example, a
            // country with no entry for this industry also falls back to "default".
            detail  = if (country.isNullOrEmpty() or defaultDetail.has(country).not()) {
                defaultDetail.getJSONObject("default")
            } else {
                defaultDetail.getJSONObject(country)
            }
            basic = detail?.optJSONObject("basic")
            // `optString` yields "" when `path` is missing, which `renderContent` ignores.
            theme = basic?.optString("path")
            renderContent(theme)
        }
    }

    /**
     * Its methods are called by page scripts through the `callAndroid` bridge;
     * `JavascriptInterface` calls run on a WebView thread, not the main thread.
     */
    inner class AndroidInterface {

        @JavascriptInterface
        @Throws(JSONException::class)
        fun deleteBiolinkBlockAction(
            cmptId: String,
            subtype: String?,
            index: String?,
            status: String?
        ) {
            // Without a contents array there is nothing to delete.
            val contents = detail?.optJSONArray("contents") ?: return
            for (i in 0 until contents.length()) {
                val content = contents.getJSONObject(i)
                val id = content.optString("id")
                // Only the first content with a matching id is removed. Its key leaves `addedKeys`
                // so the block no longer counts as added.
                if (id == cmptId) {
                    content.optString("key").let {
                        if (it.isNotEmpty()) {
                            addedKeys.remove(it)
                        }
                    }
                    // `remove` shifts later items down; breaking right after avoids reading past
                    // the shifted array.
                    contents.remove(i)
                    break
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.apply {
            fabAddComponent.setOnClickListener {
                EventManager.sendEvent("guide_modify_cmpt")
                // The callback receives the block the user chose in the sheet.
                AddBlockBottomSheetFragment(addedKeys, true) { block: BlockType ->
                    if (!this@GuideCustomizeActivity::guideJson.isInitialized) {
                        guideJson = ResourceUtils.readAssets2String("guide_create_data.json")
                    }
                    // Parsing `guideJson` again gives a fresh copy of the `cmpts` template, so the
                    // id and key written here never reach later copies.
                    JSONObject(guideJson).getJSONObject("cmpts").getJSONObject(block.key).apply {
                        put("id", RandomUtils.nextLong().toString())
                        put("key", block.key)
                    }.let {
                        // add block data to contents
                        detail?.optJSONArray("contents")?.put(it)
                        val params = JSONObject().apply {
                            put("cmpt", it)
                            put("basic", basic)
                        }
                        //add compt key
                        addedKeys.add(block.key)
                        //render new block
                        agentWeb.jsAccessEntrace.quickCallJs(
                            "renderBiolinkCmpt",
                            ValueCallback<String>() {
                                // After the page call returns, scrolls the WebView to the bottom
                                // so the new block is in view.
                                agentWeb.webCreator.webView.pageDown(true)
                            },
                            URLEncoder.encode(params.toString(), "UTF-8")
                                .replace("\\+".toRegex(), "%20"),
                            ""
                        )
                    }
                }.show(supportFragmentManager, "AddBlockBottomSheetFragment")
            }

            fabSwitchTemplate.setOnClickListener {
                EventManager.sendEvent("guide_modify_theme")
                detail?.let {
                    // Reached only when `detail` is set, which implies `guideJson` was assigned.
                    val country =
                        JSONObject(guideJson).optJSONObject("tz2region")?.optString(TimeZone.getDefault().id)
                    // Missing `themes` data yields "[]", so the sheet gets an empty list.
                    val list: List<Template> = GsonUtils.fromJson(
                        JSONObject(guideJson)
                            .optJSONObject("themes")?.getJSONArrayForCountry(country)
                            ?.toString() ?: "[]", object :
                            TypeToken<List<Template>>() {}.type
                    )
                    // On selection: store the new path, let the page load the theme, copy its
                    // decoration into `basic`, then re-render the `content_cover` block at index
                    // 0.
                    SelectThemeBottomSheetFragment(list, this@GuideCustomizeActivity.theme) {
                        this@GuideCustomizeActivity.theme=it.path
                        agentWeb.jsAccessEntrace.quickCallJs("initThemeStatics", it.path, "")
                        basic?.put("decoration", it.decoration)
                        val encodeBasic = URLEncoder.encode(basic?.toString(), "UTF-8")
                        // The script is built by concatenation; `URLEncoder` also encodes quotes,
                        // so the encoded JSON cannot close the single-quoted literal early.
                        agentWeb.jsAccessEntrace.quickCallJs("renderBiolinkCmpt('"+encodeBasic?.replace("\\+".toRegex(),"%20")+"', 'content_cover', 0)")
                    }.show(supportFragmentManager, "SelectThemeBottomSheetFragment")
                }
                //data not loaded yet when the switch theme button is clicked
                if (detail == null) {
                    ToastUtils.showShort("Data is loading, please try again later.")
                }
            }

            // Done posts the edited `detail` with path and industry, updates the cached account,
            // then opens `GuideCompleteActivity` with the returned link's part, id and state.
            btnDone.setOnClickListener {
                EventManager.sendEvent("guide_done")
                scopeNetLife {
                    showLoading()
                    val linkBean =
                        Post<LinkBean>("bl/${CommonUtils.getUid()}/link/a/op/create.guide/") {
                            // With org.json, putting a null theme removes `path` from `detail`
                            // instead of storing null.
                            detail?.put("path", theme)
                            detail?.put("industry", industry)
                            json(detail)
                        }.await()
                    // Stored only when an account is cached; the industry goes into `other`, which
                    // is created if absent, and the account is written back.
                    Hawk.get<User>("account_info").also { account ->
                        if (account != null) {
                            if (account.other == null) {
                                val otherBean = User.OtherBean()
                                otherBean.industry = industry
                                account.other = otherBean
                            } else {
                                account.other!!.industry = industry
                            }
                            Hawk.put("account_info", account)
                        }
                    }
                    GuideCompleteActivity.start(
                        this@GuideCustomizeActivity,
                        bundleOf("linkType" to linkBean.part, "linkId" to linkBean.id, "link_state" to linkBean.state)
                    )
                }.finally {
                    // Runs after success or failure, so the dialog never stays up.
                    hideLoading()
                }
            }

            btnSkip.setOnClickListener {
                EventManager.sendEvent("guide_modify_skip")
                scopeNetLife {
                    showLoading()
                    // Skip sends only the industry, not the edited layout.
                    Post<Any?>("bl/${CommonUtils.getUid()}/link/a/op/guide.skip/") {
                        param("industry", industry)
                    }.await()
                    val account: User? = Hawk.get("account_info")
                    if (account != null) {
                        if (account.other == null) {
                            val otherBean = User.OtherBean()
                            otherBean.industry = industry
                            account.other = otherBean
                        } else {
                            account.other!!.industry = industry
                        }
                        Hawk.put("account_info", account)
                    }
                    // `MainActivity` is started with `fromGuide`; `killAll` below then closes
                    // every other activity.
                    this@GuideCustomizeActivity.startActivity(
                        Intent(this@GuideCustomizeActivity, MainActivity::class.java).putExtra(
                            "fromGuide", true
                        )
                    )

                    //close all activities except MainActivity
                    AppManager.getAppManager().killAll(MainActivity::class.java)
                }.finally {
                    hideLoading()
                }
            }

            ibBackward.setOnClickListener {
                EventManager.sendEvent("guide_modify_back")
                finish()
            }
        }
    }

    private fun showLoading() {
        // One dialog is built lazily and reused by later show and hide calls.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        loadingDialog?.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, industry:String) {
            context.startActivity(
                Intent(context, GuideCustomizeActivity::class.java).putExtra(
                    "industry",
                    industry
                )
            )
        }
    }
}
