/*
 * A bottom popup for editing a profile header component's font, letter spacing and verified badge.
 * Each change is previewed live in a WebView through JavaScript, and the confirm button saves it.
 * onCreate binds the views, then initData parses the component's text JSON into a block style and
 * a profile style. initViews shows those styles in the font list, slider and radio groups, and
 * initEvents wires listeners that change the styles and call renderStyle. Edits go to a deep
 * clone, so on a dismiss without a successful save, originComponent is used to restore the page's
 * previous look.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.JsAccessEntrace
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.CenterLayoutManager
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.LayoutBlockCustomizeHeaderBinding
import com.meltetec.instabio.databinding.PopupProfileHeaderBinding
import com.meltetec.instabio.databinding.RecycleItemTemplateFontBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentStyle
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper
import com.meltetec.instabio.mvp.model.entity.FontItem
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.net.URLEncoder
import java.util.Locale

/**
 * The constructor takes an AgentWeb and a Bundle rather than the standard view constructor
 * arguments, hence the lint suppression. The bundle is read for BUNDLE_INDEX, linkId, linkType,
 * data (a Parcelable Component) and BUNDLE_PAGE_ID.
 */
@SuppressLint("ViewConstructor")
class ProfileHeaderPopup(context: Context, private val agentWeb: AgentWeb, private val bundle: Bundle): BottomPopupView(context),
    IView, FragmentLifecycleable {

    private lateinit var binding: PopupProfileHeaderBinding
    /**
     * Bound to the same root as binding; it supplies the header's done button.
     */
    private lateinit var headerBinding: LayoutBlockCustomizeHeaderBinding
    /**
     * The unmodified component from the bundle, handed to restoreStyle when the popup closes
     * without a successful save.
     */
    private var originComponent: Component? = null
    /**
     * Its id and type address the preview call and the save request, and its text is sent back as
     * the request's text field.
     */
    private var component: Component? = null
    private var linkId: String? = null
    private var subtype: String? = null
    private var pageId: String? = null
    /**
     * Carries font and spacing; after initData it and profileStyle are non-null with a non-null
     * value whenever a component was supplied, so the later ?.value?. writes are not dropped.
     */
    private var blockStyle: ComponentStyle? = null
    /**
     * Carries the verified badge code.
     */
    private var profileStyle: ComponentStyle? = null
    /**
     * Position in LinkDetailLiveData's content list that receives the saved text.
     */
    private var index: Int = 0
    /**
     * Read from the linkType key and passed as a parameter of the save call.
     */
    private var part: Int = 0
    /**
     * Set only after a successful save; onDismiss checks it.
     */
    private var submittedUpdate: Boolean = false
    /**
     * Badge code: a platform name such as "twitter", with a "_username" suffix when the badge sits
     * at the title, or empty for no badge.
     */
    private var verified: String? = null
    private var loadingDialog: QMUITipDialog? = null

    /**
     * Order matters: both bindings must exist before the other steps touch views, and initData
     * must run before initViews, which reads the parsed styles.
     */
    override fun onCreate() {
        super.onCreate()
        binding = PopupProfileHeaderBinding.bind(popupImplView)
        headerBinding = LayoutBlockCustomizeHeaderBinding.bind(
            binding.root
        )
        initData()
        initViews()
        initEvents()
    }

    private fun initData() {
        index = bundle.getInt("BUNDLE_INDEX")
        linkId = bundle.getString("linkId")
        part = bundle.getInt("linkType")
        // If the bundle has no component, component stays null, the parsing block below is skipped
        // and both styles remain null.
        originComponent = BundleCompat.getParcelable(
            bundle,
            "data",
            Component::class.java
        )
        pageId = bundle.getString("BUNDLE_PAGE_ID")
        // Work on a deep clone so the original component stays untouched
        component = CloneUtils.deepClone(originComponent, Component::class.java)

        component?.let {
            subtype = it.subtype
            if (!TextUtils.isEmpty(it.text)) {
                // Only the first character decides the format. An array like
                // [{"module":"block",…},{"module":"profile",…}] can fill both styles; wrappers
                // with other modules are ignored, and a later duplicate module overwrites an
                // earlier one. A single object is taken as the block style only.
                if (it.text[0] == '[') {
                    val styleWrapperList: List<ComponentStyleWrapper> = GsonUtils.fromJson(it.text, ComponentStyleListType().type)

                    if (!CollectionUtils.isEmpty(styleWrapperList)) {
                        for (wrapper in styleWrapperList) {
                            if (TextUtils.equals(wrapper.module, "block")) {
                                blockStyle = wrapper.template
                            } else if (TextUtils.equals(wrapper.module, "profile")) {
                                profileStyle = wrapper.template
                            }
                        }
                    }
                } else {
                    val styleWrapper = GsonUtils.fromJson(it.text, ComponentStyleWrapper::class.java)
                    blockStyle = styleWrapper.template
                }
            }
            // Fill in empty defaults so the editors always have a value object to write into.
            if (blockStyle == null) {
                blockStyle = ComponentStyle(ComponentStyle.ValueBean())
            } else if (blockStyle!!.value == null) {
                blockStyle!!.value = ComponentStyle.ValueBean()
            }
            if (profileStyle == null) {
                profileStyle = ComponentStyle(ComponentStyle.ValueBean())
            } else if (profileStyle!!.value == null) {
                profileStyle!!.value = ComponentStyle.ValueBean()
            }
        }
    }

    private fun initViews() {
        // For paid users the badge label's compound drawables are cleared.
        val isPaidUser = CommonUtils.isPaidUser()
        if (isPaidUser) {
            binding.tvBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Must run before the font selection below, since the font models are assigned inside
        // setupRecyclerView.
        setupRecyclerView()

        blockStyle?.let {
            val value = it.value

            if (value != null) {
                // Checks the first font whose fontName equals the saved font; if none matches,
                // nothing is checked.
                binding.rvFonts.models?.let { models ->
                    for ((index, item) in models.withIndex()) {
                        val fontItem = item as FontItem
                        if (value.font == fontItem.fontName) {
                            binding.rvFonts.bindingAdapter.setChecked(index, true)
                            break
                        }
                    }
                }

                // Only plain digit strings are applied, e.g. "12" sets 12f, while "1.5" or "-3"
                // leave the slider at its current value.
                if (!TextUtils.isEmpty(value.spacing) && TextUtils.isDigitsOnly(value.spacing)) {
                    binding.sliderSpacing.value = value.spacing.toFloat()
                }
            }
        }

        profileStyle?.let {
            val value = it.value
            if (value != null) {
                verified = value.verified
                verified?.let { verified ->
                    if (verified.isNotEmpty()) {
                        // Matched by substring in this order, so "tiktok_username" checks
                        // rb_tiktok and, through the suffix test below, rb_title. Any other
                        // non-empty code checks rb_none. The group listeners are attached later in
                        // initEvents, so these checks do not run them.
                        if (verified.contains("instagram")) {
                            binding.rgBadge.check(R.id.rb_ins)
                        } else if (verified.contains("twitter")) {
                            binding.rgBadge.check(R.id.rb_twitter)
                        } else if (verified.contains("facebook")) {
                            binding.rgBadge.check(R.id.rb_facebook)
                        } else if (verified.contains("tiktok")) {
                            binding.rgBadge.check(R.id.rb_tiktok)
                        } else {
                            binding.rgBadge.check(R.id.rb_none)
                        }

                        // Without the suffix the position group is left as it is.
                        if (verified.endsWith("_username")) {
                            binding.rgBadgePosition.check(R.id.rb_title)
                        }
                    }
                }
            }
        }
    }

    private fun initEvents() {
        // Saving happens only through this button; see updateBlockStyle.
        headerBinding.ivDone.setOnClickListener {
            updateBlockStyle()
        }

        // For a free user, resetting the group to rb_none fires this listener again with rb_none,
        // which sets verified to "" before the outer call continues to the write-back below.
        binding.rgBadge.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_none) {
                verified = ""
            } else {
                val isPaidUser = CommonUtils.isPaidUser()

                if (!isPaidUser) {
                    PurchaseActivity.start(context, ProSource.VerifiedBadge.value)
                    binding.rgBadge.check(R.id.rb_none)
                } else {
                    // The suffix follows the position group's current choice, e.g. rb_ins with
                    // rb_title checked gives "instagram_username".
                    when (checkedId) {
                        R.id.rb_facebook -> verified = if (binding.rgBadgePosition.checkedRadioButtonId == R.id.rb_title) {
                            "facebook_username"
                        } else {
                            "facebook"
                        }

                        R.id.rb_ins -> verified = if (binding.rgBadgePosition.checkedRadioButtonId == R.id.rb_title) {
                            "instagram_username"
                        } else {
                            "instagram"
                        }

                        R.id.rb_twitter -> verified = if (binding.rgBadgePosition.checkedRadioButtonId == R.id.rb_title) {
                            "twitter_username"
                        } else {
                            "twitter"
                        }

                        R.id.rb_tiktok -> verified = if (binding.rgBadgePosition.checkedRadioButtonId == R.id.rb_title) {
                            "tiktok_username"
                        } else {
                            "tiktok"
                        }
                    }
                }
            }

            // Written back every time, so the profile style always matches the radio selection
            // before the preview is redrawn.
            profileStyle?.value?.verified = verified

            renderStyle()
        }

        // Moves the badge between title and avatar by editing the suffix, e.g. "instagram" becomes
        // "instagram_username" on rb_title and back to "instagram" on rb_avatar. An empty code is
        // left empty.
        binding.rgBadgePosition.setOnCheckedChangeListener { _, id ->
            val isPaidUser = CommonUtils.isPaidUser()

            if (isPaidUser) {
                when (id) {
                    R.id.rb_title -> {
                        if (!verified.isNullOrEmpty()) {
                            verified += "_username"
                        }
                    }

                    R.id.rb_avatar -> {
                        if (!verified.isNullOrEmpty()) {
                            verified = verified!!.replace("_username", "")
                        }
                    }
                }
                profileStyle?.value?.verified = verified

                renderStyle()
            } else {
                PurchaseActivity.start(context, ProSource.VerifiedBadge.value)
                binding.rgBadgePosition.check(R.id.rb_avatar)
            }
        }

        // The float slider value is truncated, e.g. 12.7 is stored as "12". This runs on each
        // change while dragging, and each change redraws the preview.
        binding.sliderSpacing.addOnChangeListener { _, value, _ ->
            blockStyle?.value?.spacing = value.toInt().toString()
            renderStyle()
        }
    }

    private fun setupRecyclerView() {
        binding.rvFonts.run {
            layoutManager =
                CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
                false // Cancel the flicker animation when updating the RecyclerView
            // Declares the single FontItem row type and how each row reflects its selected flag.
            setup {
                addType<FontItem>(R.layout.recycle_item_template_font)
                onBind {
                    setSingleMode(true) // The way to achieve single choice
                    val model = getModel<FontItem>()
                    val itemBinding = RecycleItemTemplateFontBinding.bind(itemView)
                    itemBinding.root.isSelected = model.selected
                    itemBinding.ivIcon.isSelected = model.selected
                    itemBinding.ivIcon.setImageResource(model.iconResId)
                    if (model.selected) {
                        itemBinding.itemView.setBorderWidth(SizeUtils.dp2px(1f))
                    } else {
                        itemBinding.itemView.setBorderWidth(0)
                    }
                }
                // Called when an item's checked state changes
                onChecked { position, checked, _ ->
                    val model = getModel<FontItem>(position)
                    model.selected = checked // Update the model
                    // Refresh the item and scroll to it after the current frame
                    binding.rvFonts.post {
                        notifyItemChanged(position)
                        smoothScrollToPosition(position)
                    }
                    if (checked) {
                        blockStyle?.value?.font = model.fontName
                        renderStyle()
                    }
                }

                // Click to select
                onClick(R.id.item_view) {
                    val model = getModel<FontItem>()
                    if (model.selected) return@onClick // Exit if selected
                    model.selected = true
                    setChecked(adapterPosition, model.selected) // Toggle the check status of the model
                }
            }
            // Assigned after setup so the type and bind rules already exist when rows are created.
            models = CommonUtils.getBasicFontList()
        }
    }

    /**
     * Sends both styles to the page as
     * [{module:"block",template:…},{module:"profile",template:…}]. The array is URL-encoded, so
     * characters such as single quotes cannot break the JS string literal, and "+" is replaced so
     * a space in "Open Sans" arrives as "Open%20Sans". The %d placeholder needs component.type to
     * be an integer type. Any exception, including a null component, is caught and printed, so the
     * preview is simply skipped.
     */
    fun renderStyle() {
        val appearanceArray = JSONArray()
        try {
            val blockStyleItem = JSONObject()
            blockStyleItem.put("module", "block")
            blockStyleItem.put("template", JSONObject(CommonUtils.getCustomGson().toJson(blockStyle)))

            val profileStyleItem = JSONObject()
            profileStyleItem.put("module", "profile")
            profileStyleItem.put("template", JSONObject(CommonUtils.getCustomGson().toJson(profileStyle)))

            appearanceArray.put(blockStyleItem)
            appearanceArray.put(profileStyleItem)

            Timber.d("renderStyle: %s", appearanceArray.toString())

            val jsAccess: JsAccessEntrace = agentWeb.jsAccessEntrace
            val url = String.format(
                Locale.US,
                "renderCmptTheme('%s','%s',%d)",
                URLEncoder.encode(appearanceArray.toString(), "UTF-8").replace("\\+".toRegex(), "%20"), // Encode spaces as %20 instead of "+"
                component!!.id,
                component!!.type
            )
            jsAccess.quickCallJs(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds {module:"block", text:[…], theme:[block wrapper, profile wrapper]} and posts it with
     * the ids gathered in initData.
     */
    private fun updateBlockStyle() {
        val blockWrapper = ComponentStyleWrapper()
        blockWrapper.module = "block"
        blockWrapper.template = blockStyle
        val profileWrapper = ComponentStyleWrapper()
        profileWrapper.module = "profile"
        profileWrapper.template = profileStyle

        val request = JSONObject()
        val themeArray = JSONArray()

        try {
            request.put("module", "block")
            // The text field is normalized to an array: an array string is kept, a single object
            // is wrapped in one, and empty text gives [].
            component!!.let {
                if (!TextUtils.isEmpty(it.text)) {
                    if (it.text[0] == '[') {
                        request.put("text", JSONArray(it.text))
                    } else {
                        val textArray = JSONArray()
                        textArray.put(JSONObject(it.text))
                        request.put("text", textArray)
                    }
                } else {
                    request.put("text", JSONArray())
                }
            }
            var jsonStr = CommonUtils.getCustomGson().toJson(blockWrapper) // Convert to a JSON string
            val dc1Obj = JSONObject(jsonStr) // Convert to a JSON object
            themeArray.put(dc1Obj)

            jsonStr = CommonUtils.getCustomGson().toJson(profileWrapper)
            val dc2Obj = JSONObject(jsonStr)
            themeArray.put(dc2Obj)

            request.put("theme", themeArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val body = CommonUtils.createRequestBody(request.toString())
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val errorHandler = appComponent.rxErrorHandler()
        val api = appComponent.repositoryManager().obtainRetrofitService(
            Api::class.java)
        val uid = CommonUtils.getUid()
        api.updateComponentStyle(
            uid,
            linkId,
            "block",
            part,
            component!!.id,
            pageId,
            subtype,
            body
        ).compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Component>>(errorHandler) {
                // On success the returned text replaces the entry at index in the shared link
                // detail. The value is then re-posted so observers receive the change; if no link
                // detail is loaded, that step is skipped.
                override fun onNext(response: BaseResponse<Component>) {
                    if (response.isSuccess) {
                        val componentResponse = response.data
                        val linkDetail = LinkDetailLiveData.getInstance().value
                        if (linkDetail != null) {
                            linkDetail.content[index].text = componentResponse.text
                            LinkDetailLiveData.getInstance().value = linkDetail
                        }
                        // Once saved, onDismiss skips restoring the original style.
                        submittedUpdate = true
                        // Dismissing runs onDismiss, which now skips the restore.
                        dismiss() // close
                    } else {
                        // On failure the popup stays open with the server's message, and the live
                        // preview is kept.
                        val errorMsg = response.msg
                        showMessage(errorMsg)
                    }
                }
            })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_profile_header
    }

    override fun showLoading() {
        // The loading dialog is built once on first use and reused afterwards.
        if (null == loadingDialog) {
            loadingDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create(false)
        }
        loadingDialog?.show()
    }

    override fun hideLoading() {
        if (null != loadingDialog && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Without a successful save, the WebView is reverted to the original component so live preview
     * edits do not linger.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (!submittedUpdate) {
            CommonUtils.restoreStyle(agentWeb, originComponent) // Restore style
        }
    }

    override fun showMessage(message: String) {
        // Empty messages are not shown.
        if (message.isNotEmpty()) ArmsUtils.snackbarText(message)
    }

    /**
     * A new subject is returned on each call, and nothing in this class emits fragment events into
     * it.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return BehaviorSubject.create()
    }
}
