/*
 * Shows an editor where the user picks one of five graphic-link layouts and previews it live in a
 * WebView before saving. The intent supplies the link, the component and the starting subtype,
 * which sets the first selection. Each tap on a layout or the center switch recomputes `subtype`
 * from the selection flags and re-renders the preview from the shared `LinkDetailLiveData`. Saving
 * sends linkId, componentId and subtype to the presenter, and on success the chosen subtype goes
 * back to the caller as the activity result. `resolveIntent` must run before the page loads,
 * because the first render reads `componentId` and `subtype`.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityEditGraphicLinkLayoutBinding
import com.meltetec.instabio.di.component.DaggerEditGraphicLinkLayoutComponent
import com.meltetec.instabio.di.module.EditGraphicLinkLayoutModule
import com.meltetec.instabio.mvp.contract.EditGraphicLinkLayoutContract
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.presenter.EditGraphicLinkLayoutPresenter
import org.json.JSONObject
import java.net.URLEncoder

class EditGraphicLinkLayoutActivity : BaseActivity<EditGraphicLinkLayoutPresenter>(), EditGraphicLinkLayoutContract.View {

    /**
     * Assigned only in `resolveIntent`; sent to the presenter when saving.
     */
    private lateinit var linkId: String

    /**
     * Assigned only in `resolveIntent`; selects which entry of `linkDetail.cmpts` is previewed and
     * saved.
     */
    private lateinit var componentId: String

    private lateinit var binding: ActivityEditGraphicLinkLayoutBinding

    /**
     * Layout currently chosen. It keeps this default when the intent has no "subtype" extra or the
     * selection matches no layout.
     */
    private var subtype: String = "cmpt-graphic-link"

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEditGraphicLinkLayoutComponent
            .builder()
            .appComponent(appComponent)
            .editGraphicLinkLayoutModule(EditGraphicLinkLayoutModule(this))
            .build()
            .inject(this)
    }

    /**
     * The content view is set here from the view binding, and 0 is returned in place of a layout
     * id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityEditGraphicLinkLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
        return 0
    }

    /**
     * Hands the saved subtype back to the launching screen under the "subtype" extra with
     * RESULT_OK, then closes.
     */
    override fun onEditGraphicLinkLayoutSuccess() {
        val data = Intent().putExtra("subtype", subtype)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Order matters: `resolveIntent` sets `componentId` and `subtype` before `setupWebView` starts
     * the load whose `onPageFinished` renders with them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        onViewClicked()
        resolveIntent()
        setupWebView()
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.apply {
            // Keep the parent from intercepting touch gestures on the preview
            setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the event to the WebView itself, so it still scrolls and
                // clicks normally.
                false
            }
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Sets the page's viewport meta tag to device width at initial scale 0.8 with
                    // zooming off, after a 10 ms timeout.
                    val scaleJs = "setTimeout(function(){document.querySelector(" +
                            "'meta[name=viewport]').content=\"width=device-width, " +
                            "initial-scale=0.8, user-scalable=no\";},10)"

                    this@apply.evaluateJavascript(scaleJs, null)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // Calls into the loaded page, so the first render waits until the page has
                    // finished loading.
                    renderContent(subtype)
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    // The same viewport script runs again once the page first becomes visible, in
                    // addition to when loading starts.
                    val scaleJs = "setTimeout(function(){document.querySelector(" +
                            "'meta[name=viewport]').content=\"width=device-width, " +
                            "initial-scale=0.8, user-scalable=no\";},10)"

                    this@apply.evaluateJavascript(scaleJs, null)
                }
            }

            loadUrl("file:///android_asset/edit-bio.html")
        }
    }

    fun renderContent(subtype: String) {
        // Nothing is rendered when the live data has no value or no component has the id
        // `componentId`.
        LinkDetailLiveData.getInstance().value?.let { linkDetail ->
            val content = JSONObject().apply {
                put("part", 1)
                val basicJsonObject = JSONObject(GsonUtils.toJson(linkDetail.basic))
                put("basic", basicJsonObject)
            }
            // Only the first component whose id matches is used.
            linkDetail.cmpts.firstOrNull { it.id == componentId }?.let { component ->
                val savedSubtype = component.subtype
                // The shared component's subtype is swapped only for serialization, so the preview
                // shows the chosen layout. It is restored right after, so the live data still
                // holds the saved subtype until the presenter saves.
                component.subtype = subtype
                content.put("graphic", JSONObject(GsonUtils.toJson(component)))
                component.subtype = savedSubtype
                content.put("config", JSONObject(GsonUtils.toJson(linkDetail.config)))
                // The JSON is URL-encoded and each "+" becomes "%20", so "a b" is sent as "a%20b".
                // Encoding also escapes quote characters that would otherwise end the
                // single-quoted JS argument.
                binding.webView.evaluateJavascript (
                    "renderContent('${URLEncoder.encode(content.toString(), "UTF-8").replace("\\+".toRegex(), "%20")}','preview','https://api.pagehost.example/')",
                    null
                )
            }
        }
    }

    private fun resolveIntent() {
        // Missing "linkId" or "COMPONENT_ID" extras become empty strings. Without any extras,
        // neither field is assigned.
        intent.extras?.apply {
            linkId = getString("linkId", "")
            componentId = getString("COMPONENT_ID", "")
            getString("subtype")?.let {
                subtype = it
                // Selects the initial layout button from the subtype. Every subtype except the two
                // plain link ones also hides the center-text group. "cmpt-graphic-link" and
                // unknown values fall into the else branch, which selects layout 1.
                when (it) {
                    "cmpt-graphic-linkCenter" -> {
                        binding.apply {
                            ivGraphicLayout1.isSelected = true
                            ivCenterSwitch.isSelected = true
                        }
                    }
                    "cmpt-graphic-link1" -> {
                        binding.ivGraphicLayout2.isSelected = true
                        binding.groupCenterText.visibility = View.GONE
                    }
                    "cmpt-graphic-link2" -> {
                        binding.ivGraphicLayout3.isSelected = true
                        binding.groupCenterText.visibility = View.GONE
                    }
                    "cmpt-graphic-image" -> {
                        binding.ivGraphicLayout4.isSelected = true
                        binding.groupCenterText.visibility = View.GONE
                    }
                    "cmpt-graphic-image1" -> {
                        binding.ivGraphicLayout5.isSelected = true
                        binding.groupCenterText.visibility = View.GONE
                    }
                    else -> {
                        binding.ivGraphicLayout1.isSelected = true
                    }
                }
            }
        }
    }

    private fun onViewClicked() {
        // Each layout listener selects only its own button, so exactly one layout is selected
        // after any tap. Only layout 1 shows the center-text group.
        binding.ivGraphicLayout1.setOnClickListener {
            binding.ivGraphicLayout1.isSelected = true
            binding.ivGraphicLayout2.isSelected = false
            binding.ivGraphicLayout3.isSelected = false
            binding.ivGraphicLayout4.isSelected = false
            binding.ivGraphicLayout5.isSelected = false
            binding.groupCenterText.visibility = View.VISIBLE
            updateSubtype()
        }

        binding.ivGraphicLayout2.setOnClickListener {
            binding.ivGraphicLayout1.isSelected = false
            binding.ivGraphicLayout2.isSelected = true
            binding.ivGraphicLayout3.isSelected = false
            binding.ivGraphicLayout4.isSelected = false
            binding.ivGraphicLayout5.isSelected = false
            binding.groupCenterText.visibility = View.GONE
            updateSubtype()
        }

        binding.ivGraphicLayout3.setOnClickListener {
            binding.ivGraphicLayout1.isSelected = false
            binding.ivGraphicLayout2.isSelected = false
            binding.ivGraphicLayout3.isSelected = true
            binding.ivGraphicLayout4.isSelected = false
            binding.ivGraphicLayout5.isSelected = false
            binding.groupCenterText.visibility = View.GONE
            updateSubtype()
        }

        binding.ivGraphicLayout4.setOnClickListener {
            binding.ivGraphicLayout1.isSelected = false
            binding.ivGraphicLayout2.isSelected = false
            binding.ivGraphicLayout3.isSelected = false
            binding.ivGraphicLayout4.isSelected = true
            binding.ivGraphicLayout5.isSelected = false
            binding.groupCenterText.visibility = View.GONE
            updateSubtype()
        }

        binding.ivGraphicLayout5.setOnClickListener {
            binding.ivGraphicLayout1.isSelected = false
            binding.ivGraphicLayout2.isSelected = false
            binding.ivGraphicLayout3.isSelected = false
            binding.ivGraphicLayout4.isSelected = false
            binding.ivGraphicLayout5.isSelected = true
            binding.groupCenterText.visibility = View.GONE
            updateSubtype()
        }

        binding.ivCenterSwitch.setOnClickListener {
            // The icon is chosen from the state before the flip below, so a selected switch shows
            // the off icon and then becomes unselected.
            binding.ivCenterSwitch.setImageResource(
                if (binding.ivCenterSwitch.isSelected) R.drawable.ic_switch_off
                else R.drawable.ic_switch_on
            )

            binding.ivCenterSwitch.isSelected = !binding.ivCenterSwitch.isSelected
            updateSubtype()
        }
    }

    /**
     * Maps the selection flags to a subtype and re-renders the preview. The first selected layout
     * wins, and the center switch matters only for layout 1. Example: layout 1 selected with the
     * switch on gives "cmpt-graphic-linkCenter"; with the switch off it gives "cmpt-graphic-link".
     */
    private fun updateSubtype() {
        subtype = if (binding.ivGraphicLayout1.isSelected) {
            if (binding.ivCenterSwitch.isSelected) {
                "cmpt-graphic-linkCenter"
            } else {
                "cmpt-graphic-link"
            }
        } else if (binding.ivGraphicLayout2.isSelected) {
            "cmpt-graphic-link1"
        } else if (binding.ivGraphicLayout3.isSelected) {
            "cmpt-graphic-link2"
        } else if (binding.ivGraphicLayout4.isSelected) {
            "cmpt-graphic-image"
        } else if (binding.ivGraphicLayout5.isSelected) {
            "cmpt-graphic-image1"
        } else {
            "cmpt-graphic-link"
        }
        renderContent(subtype)
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
            setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    R.id.action_save -> {
                        // The save result arrives through `onEditGraphicLinkLayoutSuccess`. If
                        // `mPresenter` is null, nothing is sent, though the click is still
                        // consumed.
                        mPresenter?.editGraphicLinkLayout(linkId, componentId, subtype)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun showMessage(message: String) {
        // Messages from the presenter are shown as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Lets the presenter close this screen without returning a result.
     */
    override fun killMyself() {
        finish()
    }
}
