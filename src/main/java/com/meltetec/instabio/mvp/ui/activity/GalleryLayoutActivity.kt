/*
 * Lets the user choose between two gallery layouts for one component of a link page, previews each
 * choice in a bundled HTML page inside a WebView, and saves the choice to the server. The intent
 * extras supply the link id, the starting subtype and the component id. Tapping a layout icon
 * updates the subtype field and redraws the preview through renderContent, which also runs once
 * the page finishes loading. The toolbar save action posts the subtype, copies it into the
 * matching component held by LinkDetailLiveData, and returns it as the activity result.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.ActivityGalleryLayoutBinding
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import java.net.URLEncoder
import org.json.JSONObject

class GalleryLayoutActivity : AppCompatActivity(),IView {

    private lateinit var binding: ActivityGalleryLayoutBinding
    /**
     * These three are set only when the launching intent carries extras, so start must be given a
     * bundle; the save handler and renderContent read them.
     */
    private lateinit var linkId: String
    private lateinit var subtype: String
    private lateinit var componentId: String

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, GalleryLayoutActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs after the binding is inflated because it selects an icon, and before
        // setupWebView because onPageFinished reads subtype and componentId.
        retrieveIntentData()
        initToolbar()
        onViewClicked()
        setupWebView()
    }

    private fun retrieveIntentData() {
        intent.extras?.let {
            linkId = it.getString("linkId", "")
            subtype = it.getString("subtype", "cmpt-image-list")
            componentId = it.getString("COMPONENT_ID", "")

            // A subtype matching neither case leaves both icons unselected, but it is still sent
            // on save.
            when (subtype) {
                "cmpt-image-list" -> {
                    binding.ivGalleryLayout1.isSelected = true
                }
                "cmpt-image-listRow" -> {
                    binding.ivGalleryLayout2.isSelected = true
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.run {
            ivGalleryLayout1.setOnClickListener {
                ivGalleryLayout1.isSelected = true
                ivGalleryLayout2.isSelected = false
                // Only the field changes here, and the save action posts it; the shared component
                // is left untouched until then.
                subtype = "cmpt-image-list"
                renderContent(subtype)
            }
            ivGalleryLayout2.setOnClickListener {
                ivGalleryLayout1.isSelected = false
                ivGalleryLayout2.isSelected = true
                subtype = "cmpt-image-listRow"
                renderContent(subtype)
            }
        }

    }

    private fun initToolbar() {
        binding.toolbar.run {
            setNavigationOnClickListener {
                finish()
            }
            setOnMenuItemClickListener {
                return@setOnMenuItemClickListener when (it.itemId) {
                    R.id.action_save -> {
                        scopeNetLife {
                            showLoading()
                            // The request path carries the uid and linkId, the component id goes
                            // in the query and the subtype in the body. If await throws, the
                            // LiveData update, setResult and finish are skipped, while finally
                            // still hides the loading indicator.
                            Post<Any?>("bl/${CommonUtils.getUid()}/link/$linkId/op/service.bio.gallery.layout/part/1/") {
                                addQuery("id", componentId)
                                param("subtype", subtype)
                            }.await()
                            // update LiveData
                            val linkData = LinkDetailLiveData.getInstance().value
                            linkData?.let { data ->
                                data.cmpts.find { cmpt ->
                                    cmpt.id == componentId
                                }?.run {
                                    this.subtype = this@GalleryLayoutActivity.subtype
                                }
                                // The component is changed in place, and reassigning the same
                                // object to value is what notifies observers.
                                LinkDetailLiveData.getInstance().value = data
                            }
                            setResult(RESULT_OK, Intent().putExtra("subtype", subtype))
                            finish()
                        }.finally {
                            hideLoading()
                        }
                        // Returning true marks the save click as handled.
                        return@setOnMenuItemClickListener true
                    }
                    else -> {
                        return@setOnMenuItemClickListener false
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.useWideViewPort = true;
        binding.webView.settings.loadWithOverviewMode = true;
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Rendering waits for the page to finish because it calls renderContent, a script
                // function defined by the loaded page.
                renderContent(subtype)
            }
        }
        binding.webView.loadUrl("file:///android_asset/edit-bio.html")
    }

    private fun renderContent(subtype: String) {
        val linkData = LinkDetailLiveData.getInstance().value
        linkData?.let { data ->
            val target = JSONObject()
            target.put("part", 1)
            val basicList = data.basic
            val basic = basicList.let {
                JSONObject(GsonUtils.toJson(it))
            }
            target.put("basic", basic)

            // If no component has componentId, nothing is sent to the page.
            data.cmpts.find { it.id == componentId }?.let {
                // The chosen layout is written into the shared component only while it is
                // serialized, so the gallery carries it into the preview without keeping it.
                val previousSubtype = it.subtype
                it.subtype = subtype

                val gallery = GsonUtils.toJson(it).let {
                    JSONObject(it)
                }
                it.subtype = previousSubtype
                target.put("gallery", gallery)

                data.config.let { config ->
                    val strConfig = GsonUtils.toJson(config)
                    val configJson = JSONObject(strConfig)
                    target.put("config", configJson)
                }

                // URLEncoder turns a space into '+', for example "a b" becomes "a+b", and the
                // replace makes it "a%20b". It also encodes single quotes, so the JSON cannot end
                // the quoted script argument early.
                binding.webView.evaluateJavascript(
                    "renderContent('${URLEncoder.encode(target.toString(), "UTF-8").replace("\\+".toRegex(), "%20")}','preview','https://api.linkpage.example/')",
                    null
                )

            }

        }
    }


}
