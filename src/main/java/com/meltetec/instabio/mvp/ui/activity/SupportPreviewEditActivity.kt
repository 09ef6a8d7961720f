/*
 * Edits one support or gift block of a link: its title, description and button text, plus the
 * payment provider stored in the block's JSON text. The component arrives in the intent extras.
 * Its JSON is kept in textJson, with componentState and hasConfiguredPayment beside it. onResume
 * uses these, together with the shared LinkDetailLiveData payset, to choose which payment panels
 * and warnings are visible. Taps open the block's settings screen (request 100) or the payment
 * settings screen (request 101). Results and presenter callbacks write the new text and state back
 * into the shared link data and refresh the panels.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivitySupportPreviewEditBinding
import com.meltetec.instabio.di.component.DaggerSupportPreviewEditComponent
import com.meltetec.instabio.di.module.SupportPreviewEditModule
import com.meltetec.instabio.mvp.contract.SupportPreviewEditContract
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.SupportInfo
import com.meltetec.instabio.mvp.presenter.SupportPreviewEditPresenter
import org.json.JSONObject

/**
 * Implements the contract's View, so the presenter injected by setupActivityComponent reports
 * results through onSupportComponentEditSuccess and onSupportSettingsUpdateSuccess.
 */
class SupportPreviewEditActivity : BaseActivity<SupportPreviewEditPresenter>(), SupportPreviewEditContract.View {

    /**
     * Assigned only when the intent has extras; a missing key becomes the literal string "null"
     * through toString().
     */
    private lateinit var linkId: String
    private lateinit var cmptId: String
    /**
     * Set when the component subtype is "cmpt-support-gifts". It picks GiftSettingsActivity over
     * AddEditSupportActivity and selects the subtype sent on save.
     */
    private var isGiftComponent = false
    private lateinit var binding: ActivitySupportPreviewEditBinding
    /**
     * Stays -1 until a component is read. Only the value 1 lets onResume show the
     * configured-payment panel.
     */
    private var componentState: Int = -1
    /**
     * JSON text of the component, parsed as SupportInfo. It is null when no component text was
     * supplied, and it is passed unchanged to the settings screens and to save.
     */
    private var textJson: String? = null
    /**
     * True when a provider object is present at load, or when its "state" is 1 after a result from
     * request 100. Cleared once the provider has been removed.
     */
    private var hasConfiguredPayment: Boolean = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSupportPreviewEditComponent
            .builder()
            .appComponent(appComponent)
            .supportPreviewEditModule(SupportPreviewEditModule(this))
            .build()
            .inject(this)
    }

    /**
     * The content view is set here from view binding, so the returned value 0 is not a layout
     * resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivitySupportPreviewEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * initView has already inflated the binding, which retrieveIntentData writes into. The
     * listeners set here read linkId and cmptId only when tapped.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        retrieveIntentData()
        onViewClicked()
        initViews()
    }

    private fun initViews() {
        binding.tvSyncPaymentSettings.paint.isUnderlineText = true

        // Builds the error message so that only its payment-settings phrase opens
        // PaymentSettingsActivity for this link.
        binding.tvErrorMsg.run {
            val title = getString(R.string.payment_settings)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PaymentSettingsActivity.start(
                        this@SupportPreviewEditActivity, bundleOf(
                            "linkId" to linkId,
                            "linkType" to 1
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#D81E06")
                    ds.isUnderlineText = true
                }
            }
            // LinkMovementMethod is what delivers taps to the ClickableSpan. The transparent
            // highlight stops a coloured box from flashing over the text on press.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            val sb = SpannableStringBuilder()
            sb.append(getString(R.string.check_in_payment_settings))
            // Make the payment settings phrase at the end of the message clickable
            sb.setSpan(
                clickableSpan,
                sb.length - title.length - 1,
                sb.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = SpannedString(sb)
        }
    }

    private fun onViewClicked() {
        // Tapping the preview opens the same settings screen as the setup button, but only while
        // that button is hidden, that is, while a payment panel is shown.
        binding.clContainer.setOnClickListener {
            if (binding.btnSettingPayment.isVisible) return@setOnClickListener
            Bundle().run {
                // support_info is attached only when text exists, so the settings screen gets no
                // prefilled data for a new block. The reply comes back as request 100.
                if (!TextUtils.isEmpty(textJson)) {
                    putParcelable(
                        "support_info",
                        GsonUtils.fromJson(
                            textJson,
                            SupportInfo::class.java
                        )
                    )
                }
                putString("linkId", linkId)
                putString("COMPONENT_ID", cmptId)
                putInt("EXTRA_STATE", componentState)
                val intent = Intent(
                    this@SupportPreviewEditActivity,
                    if (isGiftComponent) GiftSettingsActivity::class.java else AddEditSupportActivity::class.java
                )
                    .putExtras(this)
                startActivityForResult(intent, 100)
            }
        }

        binding.btnSettingPayment.setOnClickListener {
            Bundle().run {
                // Same bundle and target as the container tap, so both routes end in the request
                // 100 branch of onActivityResult.
                if (!TextUtils.isEmpty(textJson)) {
                    putParcelable(
                        "support_info",
                        GsonUtils.fromJson(
                            textJson,
                            SupportInfo::class.java
                        )
                    )
                }
                putString("linkId", linkId)
                putString("COMPONENT_ID", cmptId)
                putInt("EXTRA_STATE", componentState)
                val intent = Intent(
                    this@SupportPreviewEditActivity,
                    if (isGiftComponent) GiftSettingsActivity::class.java else AddEditSupportActivity::class.java
                )
                    .putExtras(this)
                startActivityForResult(intent, 100)
            }
        }

        binding.ivPaymentSettings.setOnClickListener {
            PaymentSettingsActivity.start(
                this, bundleOf(
                    "linkId" to linkId,
                    "linkType" to 1
                )
            )
        }

        binding.tvSyncPaymentSettings.setOnClickListener {
            // Reads the link-wide payment setup. Without a provider id, or with a state other than
            // 1, the user is sent to payment settings (request 101). The current block's provider
            // is passed along there.
            val payset = LinkDetailLiveData.getInstance().value?.payset
            if (payset?.paymentProviderId.isNullOrEmpty() || payset?.state != 1) {
                val intent = Intent(this, PaymentSettingsActivity::class.java).putExtras(
                    bundleOf(
                        "linkId" to linkId,
                        "linkType" to 1,
                        "provider" to (GsonUtils.fromJson(textJson, SupportInfo::class.java).provider)
                    )
                )
                startActivityForResult(intent, 101)
            } else {
                // With an active link-wide setup, the block's own provider is dropped. In
                // org.json, put with a null value removes the "provider" key, and the stripped
                // JSON goes to the presenter.
                mPresenter?.updateSupportSettings(
                    linkId,
                    cmptId,
                    JSONObject(textJson ?: "{}").apply { put("provider", null) }.toString()
                )
            }
        }

        binding.ivCloseSyncTips.setOnClickListener {
            // Hides the sync tip only until the next onResume shows it again under the same
            // conditions.
            binding.clSyncPaymentSettings.isVisible = false
        }
    }

    /**
     * Copies the edited text fields into the matching component of the shared link and reassigns
     * the value so observers are notified. The screen closes even when no link is loaded.
     */
    override fun onSupportComponentEditSuccess(component: Component) {
        LinkDetailLiveData.getInstance().value?.let { link ->
            link.cmpts.firstOrNull { it.id == component.id }?.apply {
                title = component.title
                desc = component.desc
                subtitle = component.subtitle
                text = component.text
            }
            LinkDetailLiveData.getInstance().value = link
        }
        killMyself()
    }

    /**
     * Called after the provider was removed. It stores the new text and state, clears
     * hasConfiguredPayment and switches the panel to the setup button.
     */
    override fun onSupportSettingsUpdateSuccess(component: Component) {
        hasConfiguredPayment = false
        LinkDetailLiveData.getInstance().value?.let { link ->
            link.cmpts.firstOrNull { it.id == component.id }?.apply {
                text = component.text
                state = component.state
            }
            LinkDetailLiveData.getInstance().value = link
        }
        textJson = component.text
        binding.clSyncPaymentSettings.isVisible = false
        binding.groupPaymentInfo.isVisible = false
        binding.groupArrow.isVisible = false
        binding.btnSettingPayment.isVisible = true

    }

    /**
     * Fills the form from the "data" component. Provider type 3 shows the Stripe icon, and any
     * other type shows the PayPal icon. Missing text or a missing provider leaves the setup button
     * visible.
     */
    private fun retrieveIntentData() {
        intent.extras?.let {
            linkId = it.getString("linkId").toString()
            cmptId = it.getString("COMPONENT_ID").toString()
            val component = BundleCompat.getParcelable(it, "data", Component::class.java)
            component?.let {
                textJson = component.text
                if (component.subtype == "cmpt-support-gifts") {
                    isGiftComponent = true
                    binding.toolbar.setTitle(R.string.gift)
                    binding.tvSettingLabel.setText(R.string.gift_settings)
                }
                binding.etSupportTitle.setText(component.title)
                binding.etSupportDesc.setText(component.desc)
                binding.etSupportButtonText.setText(component.subtitle)
                componentState = component.state
                if (!textJson.isNullOrEmpty()) {
                    val provider = GsonUtils.fromJson(textJson, SupportInfo::class.java).provider
                    if (provider != null) {
                        hasConfiguredPayment = true
                        binding.tvPaymentTitle.setText(provider.title)
                        binding.ivPaymentIcon.setImageResource(
                            when (provider.type) {
                                3 -> R.drawable.ic_stripe_grey
                                else -> R.drawable.ic_paypal_grey
                            }
                        )
                    } else {
                        binding.btnSettingPayment.isVisible = true
                        binding.groupArrow.isVisible = false
                        binding.groupPaymentInfo.isVisible = false
                    }
                } else {
                    binding.btnSettingPayment.isVisible = true
                    binding.groupArrow.isVisible = false
                    binding.groupPaymentInfo.isVisible = false
                }
            }
        }
    }

    /**
     * Back navigation finishes without saving. The menu handler returns true only for the save
     * item.
     */
    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_save) {
                // Only the button text is required; an empty title or description is saved as an
                // empty string. The current textJson is sent unchanged.
                if (TextUtils.isEmpty(binding.etSupportButtonText.text)) {
                    ToastUtils.showShort(R.string.button_text_empty_toast)
                } else {
                    mPresenter?.editSupportComponent(
                        linkId,
                        cmptId,
                        binding.etSupportTitle.text.toString(),
                        binding.etSupportDesc.text.toString(),
                        if (isGiftComponent) "cmpt-support-gifts" else "cmpt-support-block",
                        binding.etSupportButtonText.text.toString(),
                        textJson
                    )
                }
                true
            } else false
        }
    }

    /**
     * Re-evaluated on every return to the screen, so changes made in child screens show up here. A
     * configured provider with componentState 1 shows the payment info and the sync tip. Otherwise
     * the setup button shows, and one notice is picked from the link's payset.
     */
    override fun onResume() {
        super.onResume()
        val payset = LinkDetailLiveData.getInstance().value?.payset
        if (hasConfiguredPayment && componentState == 1) {
            binding.groupArrow.isVisible = true
            binding.groupPaymentInfo.isVisible = true
            binding.btnSettingPayment.isVisible = false
            binding.clSyncPaymentSettings.isVisible = true
            binding.llWarning.isVisible = false
            binding.tvWarning.isVisible = false
        } else {
            binding.groupArrow.isVisible = false
            binding.groupPaymentInfo.isVisible = false
            binding.btnSettingPayment.isVisible = true
            // Active payset: the small warning appears only when this block is not in state 1. No
            // provider id: llWarning appears. A provider id with a non-1 state: the clickable
            // error message appears.
            if (!payset?.paymentProviderId.isNullOrEmpty() && payset?.state == 1) {
                binding.tvWarning.isVisible = componentState != 1
                binding.llWarning.isVisible = false
                binding.flErrorContainer.isVisible = false
            } else {
                if (payset?.paymentProviderId.isNullOrEmpty()) {
                    binding.llWarning.isVisible = true
                    binding.flErrorContainer.isVisible = false
                } else {
                    binding.flErrorContainer.isVisible = true
                    binding.llWarning.isVisible = false
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                // The returned component replaces text and state. The shared link entry is matched
                // by cmptId here rather than by the returned component's id.
                100 -> {
                    data?.let { intent ->
                        val component =
                            IntentCompat.getParcelableExtra(intent, "data", Component::class.java)
                        component?.let {
                            LinkDetailLiveData.getInstance().value?.let { link ->
                                link.cmpts.firstOrNull { it.id == cmptId }?.apply {
                                    text = component.text
                                    state = component.state
                                }
                                LinkDetailLiveData.getInstance().value = link
                            }
                            textJson = component.text
                            componentState = component.state
                            // Reads provider.state straight from the raw JSON. A missing provider,
                            // or missing text, yields null and so false.
                            hasConfiguredPayment =
                                textJson?.let { JSONObject(it).optJSONObject("provider")?.optInt("state") } == 1
                            // Refreshes title and icon only when a provider was returned; onResume
                            // then decides visibility.
                            textJson?.takeIf { it.isNotEmpty() }
                                ?.let { GsonUtils.fromJson(it, SupportInfo::class.java).provider }
                                ?.let { provider ->
                                    binding.tvPaymentTitle.setText(provider.title)
                                    binding.ivPaymentIcon.setImageResource(
                                        when (provider.type) {
                                            3 -> R.drawable.ic_stripe_grey
                                            else -> R.drawable.ic_paypal_grey
                                        }
                                    )
                                }
                        }
                    }
                }

                // After payment settings returns OK, the block's own provider is removed in the
                // same way as in the sync button's active-setup case.
                101 -> {
                    mPresenter?.updateSupportSettings(
                        linkId,
                        cmptId,
                        JSONObject(textJson ?: "{}").apply { put("provider", null) }.toString()
                    )
                }
            }
        }
    }

    override fun showMessage(message: String) {
        // Presenter messages appear as a snackbar through ArmsUtils rather than a toast.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, SupportPreviewEditActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
