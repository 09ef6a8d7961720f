/*
 * Lets the user tune a gallery component's corner radius and size with two sliders, previewing
 * each change in the web page through a JavaScript call and saving it to the server when Done is
 * tapped. Creation reads the link, part and component from the bundle and seeds the sliders from
 * the gallery style found in the component's text. Slider moves change the shared componentStyle
 * and re-render it. Saving posts that style with the component text, then spreads the result
 * through EventBus events or LinkDetailLiveData, depending on where the popup was opened.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.google.gson.reflect.TypeToken
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.PopupGalleryImageCustomizeBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentStyle
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import java.net.URLEncoder
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus
import timber.log.Timber

/**
 * onStyleUpdated is called with the component's subtype only after a save where from is not 2 and
 * pageId equals linkId.
 */
class GalleryImageCustomizePopup(
    context: Context,
    private val agentWeb: AgentWeb,
    private val bundle: Bundle,
    private val onStyleUpdated: ((String) -> Unit)? = null
) : BottomPopupView(context) {

    private lateinit var binding: PopupGalleryImageCustomizeBinding
    private var component: Component? = null
    private var componentStyle: ComponentStyle? = null
    private var originalComponent: Component? = null
    /**
     * Read from the "linkType" bundle key and used as the part segment of the save URL.
     */
    private var part = 0
    private lateinit var linkId: String

    var pageId: String? = null
    var subtype: String? = null

    /**
     * When 2, a save posts "render_page"; any other value takes the link-page or tab-page path.
     */
    private var from = 0
    private var loadingDialog: QMUITipDialog? = null


    override fun onCreate() {
        super.onCreate()
        binding = PopupGalleryImageCustomizeBinding.bind(popupImplView)
        resolveData()
        // resolveData must run first because initViews parses the component it loads; listeners
        // are added after the sliders are seeded, so setting their starting values triggers no
        // preview.
        initViews()
        initEvents()
    }

    override fun getImplLayoutId() = R.layout.popup_gallery_image_customize

    private fun initEvents() {
        binding.ibDone.setOnClickListener { updateStyle() }
        binding.cornerSlider.addOnChangeListener { _, value, _ ->
            componentStyle?.value?.corner = value.toInt().toString()
            renderComponent()
        }
        binding.sizeSlider.addOnChangeListener { _, value, _ ->
            componentStyle?.value?.size = value.toInt().toString()
            renderComponent()
        }
    }

    private fun updateStyle() {
        scopeNet {
            showLoading()
            val componentStyleWrapper = ComponentStyleWrapper().apply {
                module = "gallery"
                template = componentStyle
            }
            val styleArray = JSONArray()
            // The wrapper is sent as a one-element array under "theme".
            styleArray.put(JSONObject(CommonUtils.getCustomGson().toJson(componentStyleWrapper)))

            val url =
                "bl/${CommonUtils.getUid()}/link/${linkId}/op/cmpt.style.gallery/part/$part/"

            val updatedComponent = Post<Component>(url) {
                addQuery("id", component?.id)
                addQuery("pageid", pageId)
                val body = JSONObject().apply {
                    put("subtype", subtype)
                    put("module", "gallery")
                    val componentText = component?.text
                    // The text is always sent as an array: empty text becomes [], text starting
                    // with "[" is parsed as an array, and any other text is parsed as one object
                    // and wrapped. Malformed text throws JSONException before the request is sent.
                    if (componentText.isNullOrEmpty()) {
                        put("text", JSONArray())
                    } else {
                        if (componentText.startsWith("[")) {
                            put("text", JSONArray(componentText))
                        } else {
                            put("text", JSONArray().apply { put(JSONObject(componentText)) })
                        }
                    }
                    put("theme", styleArray)
                }
                json(body)
            }.await()
            EventBus.getDefault().post(updatedComponent.text, "GALLERY_PRODUCT_STYLE_UPDATED")

            if (from == 2) {
                EventBus.getDefault().post(pageId, "render_page")
            } else {
                // The link's own page is updated in place; other pages are re-rendered
                if (pageId == linkId) {
                    onStyleUpdated?.invoke(component?.subtype ?: "")
                    // The matching content item gets the new text, and the same value is assigned
                    // back so LiveData observers are notified.
                    val value = LinkDetailLiveData.getInstance().value
                    value?.content?.find { it.id == component?.id }?.apply {
                        text = updatedComponent.text
                        LinkDetailLiveData.getInstance().value = value
                    }
                } else {
                    EventBus.getDefault().post(pageId, "render_tab_page")
                }
            }
            // Only reached when the request succeeds; the finally block hides the loading dialog
            // either way.
            dismiss()
        }.finally {
            hideLoading()
        }
    }

    private fun resolveData() {
        part = bundle.getInt("linkType")
        // A missing id becomes "", which still goes into the URL and into the pageId comparison.
        linkId = bundle.getString("linkId") ?: ""
        originalComponent =
            BundleCompat.getParcelable(bundle, "data", Component::class.java)
        // The preview and save work on this copy, and originalComponent only supplies subtype.
        component = CloneUtils.deepClone(originalComponent, Component::class.java)
        subtype = originalComponent?.subtype
        from = bundle.getInt("from", 0)
        pageId = bundle.getString("BUNDLE_PAGE_ID")
    }

    private fun initViews() {
        val text = component?.text
        if (text.isNullOrEmpty().not()) {
            if (text?.startsWith("[") == true) {
                val wrappers = GsonUtils.fromJson<List<ComponentStyleWrapper>>(
                    component?.text, object : TypeToken<List<ComponentStyleWrapper>>() {}.type
                )
                if (wrappers.isNullOrEmpty().not()) {
                    // The loop does not stop at a match, so the last wrapper whose module is
                    // "gallery" supplies the style.
                    wrappers.forEach { wrapper ->
                        if ("gallery" == wrapper.module) {
                            componentStyle = wrapper.template
                        }
                    }
                }
            } else {
                val wrapper = GsonUtils.fromJson(
                    component?.text, ComponentStyleWrapper::class.java
                )
                if ("gallery" == wrapper.module) {
                    componentStyle = wrapper.template
                }
            }
        }

        if (componentStyle == null) {
            // Falls back to an empty style, so the sliders and the save always have an object to
            // write into.
            componentStyle = ComponentStyle(ComponentStyle.ValueBean())
        }

        componentStyle?.value?.apply {
            // Only the upper bound is clamped: corner "55" becomes 40f, and a missing or
            // non-numeric value becomes 0f.
            binding.cornerSlider.value = corner?.toFloatOrNull()?.coerceAtMost(40f) ?: 0f
            binding.sizeSlider.value = size?.toFloatOrNull()?.coerceAtMost(100f) ?: 0f
        }
    }

    private fun renderComponent() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("module", "gallery")
            jsonObject.put(
                "template",
                JSONObject(CommonUtils.getCustomGson().toJson(componentStyle))
            )
            Timber.d("renderCmptTheme: $jsonObject")
            // URLEncoder turns spaces into '+', so they are replaced with %20; for example "a b"
            // becomes "a+b" and then "a%20b".
            agentWeb.jsAccessEntrace.quickCallJs(
                String.format(
                    Locale.US,
                    "renderCmptTheme('%s','%s',%d)",
                    URLEncoder.encode(jsonObject.toString(), "UTF-8").replace("\\+".toRegex(), "%20"),
                    component?.id,
                    component?.type
                )
            )
        } catch (e: Exception) {
            // Failures are only printed, so that change gets no preview.
            e.printStackTrace()
        }
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
        }
        // The dialog is reused, and it is shown only when it is not already showing and the popup
        // has not been dismissed.
        if (loadingDialog?.isShowing == false && isDismiss.not()) {
            loadingDialog?.show()
        }
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }
}
