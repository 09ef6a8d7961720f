/*
 * Lets the user pick where one link's form responses go: a Mailchimp audience list, a Zapier
 * webhook, or a verified email address. It also shows whichever of these the server reports as
 * active. Start-up wires the listeners and then asks the presenter for the current settings; the
 * presenter answers through the View callbacks, which update the shared flags and views. Mailchimp
 * and Zapier requests go through the presenter, while email binding and unbinding send their own
 * requests inside scopeDialog. The visible configuration panel serves as the current mode:
 * upgrade, help, unlink and card handlers all branch on which panel is shown.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Delete
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.google.android.material.snackbar.Snackbar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.ActivityFormRespSettingsBinding
import com.meltetec.instabio.di.component.DaggerFormRespSettingsComponent
import com.meltetec.instabio.di.module.FormRespSettingsModule
import com.meltetec.instabio.mvp.contract.FormRespSettingsContract
import com.meltetec.instabio.mvp.model.entity.FormSettingsResp
import com.meltetec.instabio.mvp.model.entity.MailchimpModel
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.presenter.FormRespSettingsPresenter
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import timber.log.Timber

class FormRespSettingsActivity : BaseActivity<FormRespSettingsPresenter>(), FormRespSettingsContract.View {

    /**
     * Read once from the "linkId" extra, with a non-null assertion, so the first access throws if
     * the extra is missing. It is sent with every request for this screen.
     */
    val linkId: String by lazy {
        intent.getStringExtra("linkId")!!
    }

    /**
     * Comes from the "linkType" extra, defaulting to 0. It travels with linkId in each presenter
     * call and forms the last segment of the email endpoint path.
     */
    private val part: Int by lazy {
        intent.getIntExtra("linkType", 0)
    }

    /**
     * The three linked/bound flags are set from the settings response and from the success
     * callbacks. The card handlers read them to decide whether tvUnlink is shown. Linking
     * Mailchimp clears isZapierLinked, and linking Zapier clears isMailchimpLinked.
     */
    private var isMailchimpLinked = false
    private var isZapierLinked = false
    private var isEmailBound = false
    /**
     * True once the server has returned the account's audience lists. After an unlink it decides
     * whether the list picker stays or the auth form comes back.
     */
    private var isMailchimpAuthed = false
    /**
     * mailchimpLists backs the spinner by index. mailchimpListId and listId record the chosen
     * list; null and 0 mean nothing is selected, and onMailchimpUnlinkSuccess restores those
     * values.
     */
    private var mailchimpLists: List<MailchimpModel.ListsBean>? = null
    private var mailchimpListId: String? = null
    private var listId = 0
    /**
     * The resend countdown from startCountdown. It is cancelled when the email becomes a new valid
     * address, when binding succeeds, and in onDestroy.
     */
    private var interval: Interval? = null

    /**
     * Builds the Dagger component with a module that receives this view, and injects mPresenter
     * before initData uses it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFormRespSettingsComponent
            .builder()
            .appComponent(appComponent)
            .formRespSettingsModule(FormRespSettingsModule(this))
            .build()
            .inject(this)
    }

    lateinit var binding: ActivityFormRespSettingsBinding

    /**
     * Sets the content view from the view binding itself and returns 0 instead of a layout
     * resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityFormRespSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * Listeners are installed before the settings request, so the views they guard are already
     * wired when onFormSettingsGetSuccess fills them in.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        onViewClicked()
        initViews()
        initEvents()
        mPresenter?.getFormRespSettings(linkId, part)
    }

    private fun initEvents() {
        // The Mailchimp action button is enabled only while the API key field holds at least one
        // character.
        binding.etApiKey.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.btnOperation.isEnabled = !(s == null || s.isEmpty())
            }
        })

        // The test button is enabled only while the webhook field is non-empty; format checking
        // waits until the click.
        binding.tilWebhookUrl.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.btnSendTest.isEnabled = !(s == null || s.isEmpty())
            }

        })

        // Keeps the email verification controls consistent while the address is edited.
        binding.tilEmail.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // When the text becomes a valid address, the typed code is cleared and the
                // countdown cancelled. The suffix switches to an active "resend", so a code or
                // countdown from the previous address does not carry over.
                if (RegexUtils.isEmail(s?.trim())) {
                    binding.tilVerifyCode.editText?.text?.clear()
                    interval?.cancel()
                    binding.tilVerifyCode.setSuffixTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@FormRespSettingsActivity,
                                R.color.colorPrimary
                            )
                        )
                    )
                    binding.tilVerifyCode.suffixText = getString(R.string.resend)
                }
                // The button's label serves as its state. "done" means a code was already sent, so
                // binding needs a valid email plus exactly 6 code characters; for example, "12345"
                // keeps it disabled and a sixth digit enables it. Any other label only needs a
                // valid email to send a code.
                if (binding.btnVerify.text == getString(R.string.done)) {
                    binding.btnVerify.isEnabled = RegexUtils.isEmail(s) && binding.tilVerifyCode.editText?.text?.length == 6
                } else {
                    binding.btnVerify.isEnabled = RegexUtils.isEmail(s)
                }
            }
        })

        // Editing the code clears any earlier wrong-code error. The verify button is then
        // re-evaluated from the current email and the 6-character rule, whatever its label.
        binding.tilVerifyCode.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tilVerifyCode.isErrorEnabled = false
                val email: String = binding.tilEmail.editText?.text.toString()
                binding.btnVerify.isEnabled = RegexUtils.isEmail(email) && (s?.length == 6)
            }
        })
    }

    private fun initViews() {
        // Assigning the flag directly replaces any other paint flags on this text view with
        // underline only.
        binding.tvLearnFeature.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
        // highlight hides the press background on the span.
        binding.tvUpgrade.apply {
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            // Builds "Upgrade" as a tappable span followed by grey text, giving "Upgrade Premium
            // to use this feature".
            SpanUtils.with(this)
                .append(getString(R.string.upgrade))
                .setForegroundColor(ContextCompat.getColor(context, R.color.material_orange_400))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(this@FormRespSettingsActivity, PurchaseActivity::class.java).apply {
                            // The purchase source comes from the visible panel. Only the Mailchimp
                            // panel yields LinkMailchimp; the Zapier and email panels both fall to
                            // LinkZapier.
                            putExtra(
                                "source",
                                if (binding.llMailchimpConfiguration.isVisible) ProSource.LinkMailchimp.value
                                else ProSource.LinkZapier.value
                            )
                        })
                    }

                    // Sets the span's draw colour to colorPrimary and removes the default link
                    // underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.colorPrimary)
                        ds.isUnderlineText = false
                    }

                })
                .append(" Premium to use this feature")
                .setForegroundColor(ContextCompat.getColor(context, R.color.dark_grey))
                .create()
        }
    }

    /**
     * Registers every click and selection handler; called once from initData.
     */
    private fun onViewClicked() {
        // Each card handler highlights its own card border, shows only its own panel and shows
        // tvUnlink from its flag. The usage box is shown only for a bound email.
        binding.cardMailchimp.setOnClickListener {
            binding.apply {
                cardMailchimp.strokeColor = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.colorPrimary)
                cardZapier.strokeColor = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.light_grey)
                cardEmail.strokeColor = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.light_grey)
                llMailchimpConfiguration.isVisible = true
                clZapierConfiguration.isVisible = false
                clEmailConfiguration.isVisible = false
                tvUnlink.isVisible = isMailchimpLinked
                clUsageContainer.isVisible = false
            }
        }

        binding.cardZapier.setOnClickListener {
            binding.apply {
                cardMailchimp.strokeColor = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.light_grey)
                cardZapier.strokeColor = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.colorPrimary)
                cardEmail.strokeColor = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.light_grey)
                llMailchimpConfiguration.isVisible = false
                clZapierConfiguration.isVisible = true
                clEmailConfiguration.isVisible = false
                tvUnlink.isVisible = isZapierLinked
                clUsageContainer.isVisible = false
            }
        }

        binding.cardEmail.setOnClickListener {
            binding.apply {
                cardMailchimp.strokeColor = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.light_grey)
                cardZapier.strokeColor = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.light_grey)
                cardEmail.strokeColor = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.colorPrimary)
                clZapierConfiguration.isVisible = false
                llMailchimpConfiguration.isVisible = false
                clEmailConfiguration.isVisible = true
                tvUnlink.isVisible = isEmailBound
                clUsageContainer.isVisible = isEmailBound
            }
        }

        // Switches between the API key route, which shows the key field, and the OAuth route,
        // which hides it; btnOperation's label changes to match.
        binding.rgAuthWay.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_api_key -> {
                    binding.btnOperation.setText(R.string.verify)
                    binding.etApiKey.isVisible = true
                }

                R.id.rb_oauth2 -> {
                    binding.etApiKey.isVisible = false
                    binding.btnOperation.setText(R.string.connect_with_mailchimp)
                }
            }
        }

        // btnOperation has two roles. Once the list spinner is visible, the account is already
        // authorised and the button saves the chosen list. Otherwise it starts authorisation.
        binding.btnOperation.setOnClickListener {
            if (binding.spinnerList.isVisible) {
                if (mailchimpListId.isNullOrEmpty()) {
                    ToastUtils.showShort("No list selected")
                } else {
                    mPresenter?.connectLinkWithMailchimp(linkId, part, mailchimpListId!!, listId)
                }
            } else {
                KeyboardUtils.hideSoftInput(this)
                // Authorisation runs only when the stored account's pro is 1 and pg is 2. Any
                // other combination opens the purchase screen with the Mailchimp source instead.
                val user: User = Hawk.get("account_info")
                if (user.pro == 1 && user.pg == 2) {
                    if (binding.rgAuthWay.checkedRadioButtonId == R.id.rb_api_key) {
                        val apiKey = binding.etApiKey.text.toString()
                        // A key without a hyphen is rejected locally with a toast, and no request
                        // is made.
                        if (!apiKey.contains("-")) {
                            ToastUtils.showShort(R.string.api_key_invalid)
                        } else {
                            mPresenter?.authMailchimp(apiKey)
                        }
                    } else if (binding.rgAuthWay.checkedRadioButtonId == R.id.rb_oauth2) {
                        try {
                            // Builds the authorize request with client id, encoded redirect and
                            // response type "code", then opens it in a browser. The redirect is
                            // URL-encoded so it stays a single query value. The code comes back
                            // through onNewIntent.
                            val url = String.format(
                                "%s?client_id=%s&redirect_uri=%s&response_type=%s",
                                "https://login.mailchimp.com/oauth2/authorize",
                                "YOUR_MAILCHIMP_CLIENT_ID",
                                URLEncoder.encode(
                                    "https://api.pagehub.example/apiv2.0/app/android/mc/auth/callback/",
                                    "UTF-8"
                                ),
                                "code"
                            )
                            val uri: Uri = Uri.parse(url)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    launchActivity(Intent(this, PurchaseActivity::class.java).apply {
                        putExtra("source", ProSource.Mailchimp.value)
                    })
                }
            }
        }

        // Validation happens in two steps: an empty field shows one error, a non-matching URL
        // shows another. Only a matching URL clears the error and sends the test.
        binding.btnSendTest.setOnClickListener {
            if (binding.etWebhookUrl.text.isNullOrEmpty()) {
                binding.tilWebhookUrl.isErrorEnabled = true
                binding.tilWebhookUrl.error = getString(R.string.please_input_webhook_url)
                return@setOnClickListener
            }

            // The pattern expects the Zapier hooks catch path followed by a numeric segment and a
            // word-character segment.
            if (!RegexUtil.isMatch("https://hooks\\.zapier\\.com/hooks/catch/\\d+/\\w+", binding.etWebhookUrl.text.toString())) {
                binding.tilWebhookUrl.isErrorEnabled = true
                binding.tilWebhookUrl.error = getString(R.string.please_input_correct_webhook_url)
            } else {
                binding.tilWebhookUrl.isErrorEnabled = false
                // The whole webhook URL is sent as the token, with a timestamp formatted in the
                // device locale. The spinner stays visible and the button text blank until
                // onSendTestWebhookSuccess or onSendTestWebhookFailed restores them.
                mPresenter?.let { presenter ->
                    val token = binding.etWebhookUrl.text.toString()
                    val time = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
                        .format(System.currentTimeMillis())
                    presenter.sendTestWebhook(token, time)
                }
                binding.pbLoading.isVisible = true
                binding.btnSendTest.text = ""
            }
        }

        // Maps the selected index back into mailchimpLists. If either id already equals the
        // current selection, nothing changes. Otherwise both ids are recorded and the save button
        // is re-enabled.
        binding.spinnerList.setOnSpinnerItemSelectedListener<String> { _, _, newIndex, _ ->
            mailchimpLists?.get(newIndex)?.let { list ->
                if (list.list_id == mailchimpListId || list.id == listId) {
                    return@setOnSpinnerItemSelectedListener
                } else {
                    mailchimpListId = list.list_id
                    listId = list.id
                    binding.btnOperation.isEnabled = true
                }
            }
        }

        // The label chooses the action: "done" binds the email with the typed code, any other
        // label sends a code.
        binding.btnVerify.setOnClickListener {
            if (binding.btnVerify.text == getString(R.string.done)) {
                bindEmail()
            } else {
                sendEmailVerifyCode()
            }
        }

        // Only reacts while the suffix reads "resend", so taps on the countdown text such as "42s"
        // do nothing.
        binding.tilVerifyCode.suffixTextView.setOnClickListener {
            if (binding.tilVerifyCode.suffixText == getString(R.string.resend)) {
                sendEmailVerifyCode(true)
            }
        }

        // Opens the help article that matches the visible panel; with no panel visible it does
        // nothing.
        binding.tvLearnFeature.setOnClickListener {
            if (binding.llMailchimpConfiguration.isVisible) {
                Html5Activity.start(
                    this,
                    "https://help.pagehub.example/article/how-to-connect-with-my-mailchimp-account?utm_medium=form&utm_source=mailchimp"
                )
            } else if (binding.clZapierConfiguration.isVisible) {
                Html5Activity.start(
                    this,
                    "https://help.pagehub.example/article/how-to-set-up-your-zapier-webhook-trigger?utm_medium=form&utm_source=zapier"
                )
            } else if (binding.clEmailConfiguration.isVisible) {
                Html5Activity.start(
                    this,
                    "https://help.pagehub.example/article/send-form-messages-directly-to-your-email"
                )
            }
        }

        // Each panel gets its own confirm dialog. The confirm button runs the matching unlink,
        // delete or unbind, and the result arrives through the presenter callbacks or unbindEmail.
        binding.tvUnlink.setOnClickListener {
            if (binding.llMailchimpConfiguration.isVisible) {
                XPopup.Builder(this@FormRespSettingsActivity)
                    .asConfirm(
                        getString(R.string.unlink_mailchimp),
                        getString(R.string.unlink_mailchimp_prompt),
                        getString(R.string.cancel), getString(R.string.unlink), {
                            // Uses the list ids from the settings response or the last spinner
                            // selection.
                            mPresenter?.unlinkMailchimp(listId, linkId, mailchimpListId!!)
                        }, null, false, R.layout.layout_custom_alert_dialog
                    )
                    .show()
            } else if (binding.clZapierConfiguration.isVisible) {
                XPopup.Builder(this@FormRespSettingsActivity)
                    .asConfirm(
                        getString(R.string.delete_zapier_link),
                        getString(R.string.delete_zapier_link_prompt),
                        getString(R.string.cancel), getString(R.string.delete), {
                            mPresenter?.disconnectLinkWithZapier(linkId, part)
                        }, null, false, R.layout.layout_custom_alert_dialog
                    )
                    .show()
            } else if (binding.clEmailConfiguration.isVisible) {
                XPopup.Builder(this@FormRespSettingsActivity)
                    .asConfirm(
                        getString(R.string.unbind_email),
                        getString(R.string.unbind_form_email_prompt),
                        getString(R.string.cancel), getString(R.string.unbind), {
                            unbindEmail()
                        }, null, false, R.layout.layout_custom_alert_dialog
                    )
                    .show()
            }
        }

        // The background switches to a top-rounded shape only when the dropdown is about to open,
        // and the dismiss listener restores the outlined shape.
        binding.spinnerList.setOnClickListener {
            if (!binding.spinnerList.isShowing) {
                binding.spinnerList.background =
                    ContextCompat.getDrawable(this@FormRespSettingsActivity, R.drawable.shape_top_radius_bg)
            }
            binding.spinnerList.showOrDismiss()
        }

        binding.spinnerList.setOnSpinnerDismissListener {
            binding.spinnerList.dismiss()
            binding.spinnerList.background =
                ContextCompat.getDrawable(this@FormRespSettingsActivity, R.drawable.shape_stroke_radius_4dp)

        }
    }

    /**
     * Sends a DELETE to the email endpoint built from the current user id, linkId and part. The
     * view changes after await run only once the request returns without throwing. They make the
     * email field editable again and restore the Verify button.
     */
    private fun unbindEmail() {
        scopeDialog {
            val url = "bl/${CommonUtils.getUid()}/link/${linkId}/op/advance.email/part/${part}/"
            Delete<Any>(url).await()
            isEmailBound = false
            binding.tilEmail.isEnabled = true
            binding.tilEmail.setBoxBackgroundColor(Color.TRANSPARENT)
            binding.btnVerify.isVisible = true
            binding.btnVerify.setText(R.string.verify)
            binding.tvUnlink.isVisible = false
            binding.clUsageContainer.isVisible = false
        }
    }

    /**
     * Delegates to the two-argument sendEmailVerifyCode inside a scopeDialog coroutine, passing
     * isResend through; the resend suffix is the only caller that passes true.
     */
    private fun sendEmailVerifyCode(isResend: Boolean = false) {
        scopeDialog {
            sendEmailVerifyCode(this@FormRespSettingsActivity, isResend)
        }
    }

    /**
     * Posts the email and code to the same endpoint unbindEmail deletes from. On success it stops
     * the countdown, locks the email field, hides the verify controls and shows the unbind action
     * and usage box.
     */
    private fun bindEmail() {
        scopeDialog {
            val url = "bl/${CommonUtils.getUid()}/link/${linkId}/op/advance.email/part/${part}/"
            Post<Any>(url) {
                param("email", binding.etEmail.text.toString())
                param("code", binding.tilVerifyCode.editText?.text.toString())
            }.await()
            ToastUtils.showShort(R.string.email_configured_successfully)
            interval?.cancel()
            binding.btnVerify.isVisible = false
            binding.tilVerifyCode.isVisible = false
            binding.tilVerifyCode.editText?.text?.clear()
            binding.tilEmail.isEnabled = false
            binding.tilEmail.setBoxBackgroundColor(ContextCompat.getColor(this@FormRespSettingsActivity, R.color.light_grey))
            binding.tvUnlink.isVisible = true
            binding.tvUnlink.text = getString(R.string.unbind_email)
            binding.clUsageContainer.isVisible = true
            // The usage text starts at 0 of 500 locally; real figures come from the settings
            // response the next time the screen loads.
            binding.tvUsage.text = getString(R.string._0_of_500_monthly_emails_used, 0, 500)
        }.catch {
            // The server reports a wrong verification code with code 222
            (it as? ResponseException)?.tag?.let {
                // Only a String tag is parsed as JSON. Other tags and other failures show nothing
                // here, and code 222 is the only one mapped to a field error.
                if (it !is String) {
                    return@catch
                }
                val jsonObj = JSONObject(it)
                val code = jsonObj.optInt("code")
                if (code == 222) {
                    binding.tilVerifyCode.error = getString(R.string.verification_code_error)
                }
            }
        }
    }

    /**
     * Greys the suffix while counting so it reads as inactive; the suffix click handler also
     * ignores it until it reads "resend" again.
     */
    fun startCountdown() {
        binding.tilVerifyCode.setSuffixTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@FormRespSettingsActivity,
                    R.color.silver
                )
            )
        )
        // Counts down from 59 to 0 seconds before a resend is allowed
        interval = Interval(0, 1, TimeUnit.SECONDS, 59).life(this)
        // life(this) ties the interval to this activity's lifecycle. Each tick writes the
        // remaining seconds, for example "59s", into the suffix, and finish turns it back into a
        // primary-coloured "resend".
        interval?.apply {
            subscribe {
                binding.tilVerifyCode.suffixText = "${it}s"
            }?.finish {
                binding.tilVerifyCode.setSuffixTextColor(ColorStateList.valueOf(ContextCompat.getColor(this@FormRespSettingsActivity, R.color.colorPrimary)))
                binding.tilVerifyCode.suffixText = getString(R.string.resend)
            }?.start()
        }
    }

    /**
     * Called after API key or OAuth authorisation. The lists are kept for index lookups, the
     * spinner shows "select" when there are none, the auth form is hidden and the typed key is
     * cleared.
     */
    override fun onMailchimpInfoGetSuccess(mailchimpModel: MailchimpModel?) {
        mailchimpLists = mailchimpModel?.lists
        val items = mailchimpLists?.map {
            it.name
        } ?: emptyList()
        if (items.isEmpty()) {
            binding.spinnerList.setText(getString(R.string.select))
        } else {
            binding.spinnerList.setItems(items)
        }
        binding.llAuthContainer.isVisible = false
        binding.spinnerList.isVisible = true
        binding.btnOperation.text = getString(R.string.done)
        binding.etApiKey.text?.clear()
    }

    /**
     * The save button is disabled until a different list is picked, and the spinner listener
     * re-enables it. The compound drawable is cleared because the Zapier state uses a delete icon
     * on the same view.
     */
    override fun onLinkConnected2Mailchimp() {
        EventManager.sendEvent("form_mailchimp_use")
        isMailchimpLinked = true
        isZapierLinked = false
        ToastUtils.showShort(R.string.linked_successfully)
        binding.tvUnlink.isVisible = true
        binding.tvUnlink.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvUnlink.text = getString(R.string.unlink_mailchimp)
        binding.btnOperation.isEnabled = false
    }

    /**
     * formResponse.type picks the active destination: 1 fills the Mailchimp state, 2 the Zapier
     * panel and 3 the email panel; other values change nothing. With no formResponse, returned
     * lists alone still mark the account as authorised.
     */
    override fun onFormSettingsGetSuccess(formSettingsResp: FormSettingsResp?) {
        formSettingsResp?.let { resp ->
            val formResponse = resp.formResponse
            if (formResponse != null) {
                when (formResponse.type) {
                    1 -> {
                        isMailchimpLinked = true
                        isMailchimpAuthed = true
                        binding.apply {
                            tvUnlink.isVisible = true
                            tvUnlink.text = getString(R.string.unlink_mailchimp)
                            llAuthContainer.isVisible = false
                            btnOperation.setText(R.string.done)
                            mailchimpListId = formResponse.list_id
                            listId = formResponse.id
                            mailchimpLists = resp.list
                            spinnerList.isVisible = true
                            spinnerList.text = formResponse.name
                            val items = mailchimpLists?.map { it.name } ?: emptyList()
                            spinnerList.setItems(items)
                            // If no list matches, indexOfFirst gives -1 and that value is passed
                            // on; 0 is used only when the lists are null.
                            val selectedIndex = mailchimpLists?.indexOfFirst { formResponse.list_id == it.list_id } ?: 0
                            spinnerList.selectItemByIndex(selectedIndex)
                        }
                    }

                    // For a Zapier link the response token holds the webhook URL, which is written
                    // back into the field.
                    2 -> {
                        isZapierLinked = true
                        binding.apply {
                            cardZapier.strokeColor = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.colorPrimary)
                            cardMailchimp.strokeColor = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.light_grey)
                            llMailchimpConfiguration.isVisible = false
                            clZapierConfiguration.isVisible = true
                            tvUnlink.isVisible = true
                            tvUnlink.text = getString(R.string.delete_zapier_link)
                            tvUnlink.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_delete_24dp, 0, 0, 0)
                            etWebhookUrl.setText(formResponse.token)
                        }
                    }

                    // For email the token is the bound address. The field is locked and Verify
                    // hidden, the same state bindEmail leaves behind.
                    3 -> {
                        isEmailBound = true
                        binding.apply {
                            cardEmail.strokeColor = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.colorPrimary)
                            cardMailchimp.strokeColor = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.light_grey)
                            cardZapier.strokeColor = ContextCompat.getColor(this@FormRespSettingsActivity, R.color.light_grey)
                            llMailchimpConfiguration.isVisible = false
                            clEmailConfiguration.isVisible = true
                            tvUnlink.isVisible = true
                            tvUnlink.text = getString(R.string.unbind_email)
                            tilEmail.isEnabled = false
                            tilEmail.setBoxBackgroundColor(ContextCompat.getColor(this@FormRespSettingsActivity, R.color.light_grey))
                            btnVerify.isVisible = false
                            etEmail.setText(formResponse.token)
                        }
                    }
                }
            } else {
                // The account is authorised but no list is linked, so the picker is shown with the
                // "select" placeholder and no item selected.
                if (!resp.list.isNullOrEmpty()) {
                    isMailchimpAuthed = true
                    binding.apply {
                        llAuthContainer.isVisible = false
                        btnOperation.setText(R.string.done)
                        mailchimpLists = resp.list
                        spinnerList.isVisible = true
                        spinnerList.setText(getString(R.string.select))
                        val items = mailchimpLists?.map { it.name } ?: emptyList()
                        spinnerList.setItems(items)
                    }
                }
            }
            // Runs after every branch. The usage box is shown whenever an email is bound, and the
            // month and total figures from the response fill the counter text.
            if (isEmailBound) {
                binding.clUsageContainer.isVisible = true
                resp.usages?.let { usages ->
                    binding.tvUsage.text = getString(R.string._0_of_500_monthly_emails_used, usages.month, usages.total)
                }
            }
        }
    }

    /**
     * If lists are known, only the selection is reset, and the null and 0 ids mark it as empty.
     * Otherwise the auth form returns with the API key option selected.
     */
    override fun onMailchimpUnlinkSuccess() {
        if (isMailchimpAuthed) {
            binding.spinnerList.apply {
                clearSelectedItem()
                setText(getString(R.string.select))
            }
            mailchimpListId = null
            listId = 0
        } else {
            binding.llAuthContainer.isVisible = true
            binding.spinnerList.isVisible = false
            // RadioGroup.check ignores an id that is already checked. Clearing first makes the
            // change listener fire, which resets the field and button label.
            binding.rgAuthWay.clearCheck()
            binding.rgAuthWay.check(R.id.rb_api_key)
        }
        binding.tvUnlink.isVisible = false
    }

    private fun initToolbar() {
        // The toolbar's back arrow simply finishes the activity.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    // The Mailchimp OAuth redirect returns here with the authorization code
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent without data, or without a non-empty "code" query parameter, is ignored; a
        // valid code is exchanged through the presenter.
        intent.data?.let {
            it.getQueryParameter("code")?.let {
                if (it.isNotEmpty()) {
                    Timber.tag(TAG).d("Mailchimp 授权成功")
                    mPresenter?.getMailchimpInfoByCode(it)
                }
            }
        }
    }

    /**
     * Hides the loading spinner and restores the button label before showing the result.
     */
    override fun onSendTestWebhookSuccess() {
        binding.pbLoading.isVisible = false
        binding.btnSendTest.text = getString(R.string.send_test_webhook)
        // The snackbar is built once and reused. It has a transparent background carrying the
        // custom success layout, pinned to the top 5dp below the status bar.
        if (successSnackbar == null) {
            successSnackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_LONG)
            val successLayout = layoutInflater.inflate(R.layout.layout_webhook_test_success, null)
            val snackbarLayout = successSnackbar!!.view as FrameLayout
            snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
            val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5f)
            snackbarLayout.layoutParams = params
            snackbarLayout.addView(successLayout, 0, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ))
        }
        successSnackbar!!.show()
        // A passing test is what links the webhook: if Zapier is not linked yet, the same URL is
        // saved through the presenter, and onZapierLinkSuccess follows.
        if (!isZapierLinked) {
            mPresenter?.let {
                it.connectLinkWithZapier(linkId, part, binding.etWebhookUrl.text.toString())
            }
        }
    }

    /**
     * Created lazily on the first successful test and shown again on later ones.
     */
    private var successSnackbar: Snackbar? = null

    /**
     * Switches tvUnlink to the delete-with-icon style used for Zapier and clears the Mailchimp
     * flag.
     */
    override fun onZapierLinkSuccess() {
        EventManager.sendEvent("form_zapier_use")
        isZapierLinked = true
        isMailchimpLinked = false
        binding.apply {
            tvUnlink.isVisible = true
            tvUnlink.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_delete_24dp, 0, 0, 0)
            tvUnlink.text = getString(R.string.delete_zapier_link)
        }
    }

    /**
     * Only the flag and unlink action change; the webhook URL stays in the field.
     */
    override fun onZapierUnlinkSuccess() {
        isZapierLinked = false
        binding.tvUnlink.isVisible = false
    }

    /**
     * Uses the same lazy top-pinned snackbar pattern with the failure layout; no link attempt
     * follows a failed test.
     */
    override fun onSendTestWebhookFailed() {
        binding.pbLoading.isVisible = false
        binding.btnSendTest.text = getString(R.string.send_test_webhook)
        if (failedSnackbar == null) {
            failedSnackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_LONG)
            val failedLayout = layoutInflater.inflate(R.layout.layout_webhook_test_failed, null)
            val snackbarLayout = failedSnackbar!!.view as FrameLayout
            snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
            val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5f)
            snackbarLayout.layoutParams = params
            snackbarLayout.addView(failedLayout, 0, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ))
        }
        failedSnackbar!!.show()
    }

    /**
     * Created lazily on the first failed test and reused afterwards.
     */
    private var failedSnackbar: Snackbar? = null

    /**
     * Re-checked on every resume, so returning from the purchase screen updates the upgrade
     * prompt. Nothing here runs unless the stored account is a User. Non-premium users see the
     * prompt, and every input and action button is disabled.
     */
    override fun onResume() {
        super.onResume()
        (Hawk.get("account_info") as? User)?.let {
            if (CommonUtils.isPremium()) {
                binding.tvUpgrade.isVisible = false
            } else {
                binding.tvUpgrade.isVisible = true
                binding.apply {
                    tilWebhookUrl.isEnabled = false
                    etApiKey.isEnabled = false
                    btnOperation.isEnabled = false
                    btnSendTest.isEnabled = false
                    tilEmail.isEnabled = false
                    tilEmail.setBoxBackgroundColor(ContextCompat.getColor(this@FormRespSettingsActivity, R.color.light_grey))
                }
            }
        }
    }

    /**
     * Cancels the countdown so its callbacks stop after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        interval?.cancel()
    }

    /**
     * Messages from the presenter are shown as a snackbar through ArmsUtils.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Used for the purchase screen when the account fails the pro and pg check.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Lets the presenter close this screen.
     */
    override fun killMyself() {
        finish()
    }
}
