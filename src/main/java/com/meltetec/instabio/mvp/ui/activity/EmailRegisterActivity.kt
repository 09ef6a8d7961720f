/*
 * Runs the email sign-up screen. It prefills and validates the email and password fields, gates
 * the sign-up button while the user types, and posts the registration. It then fetches the new
 * user's profile, merges it into the locally stored account, and opens MainActivity. Server error
 * codes map to a snackbar or a confirm dialog, and a loading dialog stays up while the request
 * runs. The screen also builds the tappable terms, privacy and log-in texts, and it hides the
 * keyboard when the user touches outside the focused field.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.google.android.material.color.MaterialColors
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.ActivityEmailRegisterBinding
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.ui.adapter.CustomFilterAdapter
import org.json.JSONObject

class EmailRegisterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEmailRegisterBinding
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Email passed in by start(); an empty string when the extra is absent. Being lazy, it keeps
     * the first intent's value, so onNewIntent writes to the field directly instead of relying on
     * this.
     */
    private val email: String by lazy { intent.getStringExtra("email") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initEvents()
        onViewClicked()
    }

    private fun onViewClicked() {
        binding.ibBack.setOnClickListener {
            finish()
        }
        // Checks run in order and only the first failure shows a toast. For example, "abc" fails
        // the length check (3 < 6) and never reaches the format check, and a 17-character password
        // reports "too long". The button's enabled state from initEvents is not trusted on its
        // own; these checks are the final gate before signup().
        binding.btnSignup.setOnClickListener {
            EventManager.sendEvent("signup_email_btn")
            // Local value that shadows the email property, so the current field text is used
            // rather than the launch extra.
            val email = binding.tilEmail.editText?.text.toString()
            val password = binding.tilPassword.editText?.text.toString()
            val confirmPassword = binding.tilConfirmPassword.editText?.text.toString()
            if (!RegexUtils.isEmail(email)) {
                ToastUtils.showShort(R.string.hint_invalid_email)
            } else if (password.length < 6) {
                ToastUtils.showShort(R.string.pwd_too_short_toast)
            } else if (password.length > 16) {
                ToastUtils.showShort(R.string.pwd_too_long_toast)
            } else if (!RegexUtil.isPassword(password)) {
                ToastUtils.showShort(R.string.hint_invalid_password_format)
            } else if (password != confirmPassword) {
                ToastUtils.showShort(R.string.pwd_and_confirm_different)
            } else {
                signup()
            }
        }
    }

    /**
     * Re-reads all three fields, then sends the password and the confirmation through
     * CommonUtils.encryptString before posting. Any exception thrown in the block goes to catch,
     * and finally always dismisses the loading dialog.
     */
    private fun signup() {
        val email = binding.tilEmail.editText?.text.toString()
        val password = binding.tilPassword.editText?.text.toString()
        val confirmPassword = binding.tilConfirmPassword.editText?.text.toString()

        scopeNetLife {
            showLoading()
            val data = Post<User>("usr/email/signup/merge/") {
                param("email", email)
                param("password", CommonUtils.encryptString(password))
                param("confirm", CommonUtils.encryptString(confirmPassword))
                param("os", "android")
                param("device_id", DeviceUtils.getUniqueDeviceId())
            }.await()
            EventManager.sendEvent("signup_email_ok")
            // The account and token are saved before the profile request. If that request fails,
            // they stay stored, no navigation happens, and catch shows the error.
            Hawk.put("account_info", data)
            Hawk.put("token", data.token)

            val userinfo = Get<User>("usr/${data.uid}/userinfo/").await()
            // Merge the fetched profile into the stored account info
            data.let {
                // Reads back the copy just stored instead of using data. Fields not overwritten
                // below, such as token, keep the sign-up response values.
                val user = Hawk.get<User>("account_info")
                user.uid = userinfo.uid
                user.email = userinfo.email
                user.avatar = userinfo.avatar
                user.username = userinfo.username
                user.pg = userinfo.pg
                user.pro = userinfo.pro
                user.pt = userinfo.pt
                user.logoshow = userinfo.logoshow
                user.bt = userinfo.bt
                user.notif_state = userinfo.notif_state
                user.check = userinfo.check
                user.other = userinfo.other
                Hawk.put("account_info", user)
            }

            // MainActivity starts first, and then every other tracked activity, this one included,
            // is closed except MainActivity. Reversing the order would leave no screen to land on.
            startActivity(Intent(this@EmailRegisterActivity, MainActivity::class.java).apply {
                putExtra("from_login", true)
            })
            AppManager.getAppManager().killAll(MainActivity::class.java)
        }.catch {
            if (it is ResponseException) {
                // A tag that is not a String becomes "{}", so optInt yields 0. The event is then
                // "signup_email_fail_0" and the final else branch shows the snackbar.
                val extractCode = JSONObject(it.tag as? String ?: "{}").optInt("code")
                EventManager.sendEvent("signup_email_fail_" + extractCode)
                // Code 234 switches on data.type. Type 1 shows the server message, and types 2 and
                // 3 show a one-button dialog. A missing data object gives a null type, and any
                // unlisted type shows nothing.
                if (extractCode == 234) {
                    val type =  JSONObject(it.tag as? String ?: "{}").optJSONObject("data")?.let { data ->
                        data.optInt("type")
                    }
                    when (type) {
                        1 -> ArmsUtils.snackbarText(it.message ?: getString(R.string.unknown_error))
                        2 -> { // Google Login
                            // The arguments are: no title, the message, no cancel text, an OK
                            // button, no listeners, true to hide the cancel button, and a custom
                            // dialog layout.
                            XPopup.Builder(this@EmailRegisterActivity)
                                .asConfirm(
                                    null,
                                    getString(R.string.google_email_logged_hint),
                                    null,
                                    getString(R.string.ok),
                                    null,
                                    null,
                                    true,
                                    R.layout.layout_custom_alert_dialog
                                ).show()
                        }
                        3 -> { // Facebook login
                            XPopup.Builder(this@EmailRegisterActivity)
                                .asConfirm(
                                    null,
                                    getString(R.string.fb_email_logged_hint),
                                    null,
                                    getString(R.string.ok),
                                    null,
                                    null,
                                    true,
                                    R.layout.layout_custom_alert_dialog
                                ).show()
                        }
                    }
                }else if (extractCode == 237){
                    // Code 237 shows the same style of one-button dialog with the device-blocked
                    // message.
                    XPopup.Builder(this@EmailRegisterActivity)
                        .asConfirm(
                            null,
                            getString(R.string.device_blocked_prompt),
                            null,
                            getString(R.string.ok),
                            null,
                            null,
                            true,
                            R.layout.layout_custom_alert_dialog
                        ).show()
                }
                else {
                    ArmsUtils.snackbarText(it.message ?: getString(R.string.unknown_error))
                }
            } else {
                ArmsUtils.snackbarText(it.message ?: getString(R.string.unknown_error))
            }
        }.finally {
            hideLoading()
        }
    }


    private fun initEvents() {
        // The button is enabled only when all three fields are non-empty. This listener does not
        // re-check password format, so editing the email can re-enable the button while a password
        // error is still shown.
        binding.tilEmail.editText?.doAfterTextChanged {
            binding.btnSignup.isEnabled = !it.isNullOrEmpty() && !binding.tilPassword.editText?.text.isNullOrEmpty() && !binding.tilConfirmPassword.editText?.text.isNullOrEmpty()
        }
        binding.tilPassword.editText?.doAfterTextChanged {
            // A valid password clears the error and re-evaluates the button from all three fields.
            // An invalid one shows the error and forces the button off, whatever the other fields
            // hold.
            if (RegexUtil.isPassword(it.toString())) {
                binding.tilPassword.isErrorEnabled = false
                binding.btnSignup.isEnabled =
                    !it.isNullOrEmpty() && !binding.tilEmail.editText?.text.isNullOrEmpty() && !binding.tilConfirmPassword.editText?.text.isNullOrEmpty()
            } else {
                binding.tilPassword.error = getString(R.string.hint_password_format_invalid)
                binding.btnSignup.isEnabled = false
            }
        }
        binding.tilConfirmPassword.editText?.doAfterTextChanged {
            // Mirrors the password listener for the confirmation field, but checks only format and
            // emptiness. Whether it matches the password is left to the click handler.
            if (RegexUtil.isPassword(it.toString())) {
                binding.tilConfirmPassword.isErrorEnabled = false
                binding.btnSignup.isEnabled =
                    !it.isNullOrEmpty() && !binding.tilEmail.editText?.text.isNullOrEmpty() && !binding.tilPassword.editText?.text.isNullOrEmpty()
            } else {
                binding.tilConfirmPassword.error = getString(R.string.hint_password_format_invalid)
                binding.btnSignup.isEnabled = false
            }
        }
    }

    private fun initViews() {
        // The field is filled before the adapter is attached.
        binding.tilEmail.editText?.setText(email)
        val list = arrayListOf(
            "@gmail.com", "@hotmail.com", "@outlook.com", "@icloud.com", "@yahoo.com", "@myyahoo.com",
            "@mail.com", "@email.com", "@post.com", "@myself.com", "@usa.com", "@inbox.com", "@zohomail.com",
            "@aol.com", "@gmx.com", "@gmx.us", "@me.com", "@mac.com"
        )
        // The list holds domain suffixes, not full addresses. The adapter is attached only when
        // the field is an AutoCompleteTextView; otherwise the safe cast skips it.
        val adapter = CustomFilterAdapter(this, android.R.layout.simple_list_item_1, list)
        (binding.tilEmail.editText as? AutoCompleteTextView)?.setAdapter(adapter)

        binding.tvRegisterAgreement.apply {
            // LinkMovementMethod is what routes taps to the ClickableSpans. A transparent
            // highlight stops the tapped span from flashing a background colour.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            val builder = SpannableStringBuilder()
            val textColorSecondary = MaterialColors.getColor(binding.tvRegisterAgreement, android.R.attr.textColorSecondary)
            val foregroundColorSpan = ForegroundColorSpan(textColorSecondary)
            val keywordColor = ContextCompat.getColor(this@EmailRegisterActivity, R.color.dark_grey)
            // append returns the builder itself, so setSpan covers the prefix from 0 to its end,
            // trailing space included.
            builder.append("${getString(R.string.signing_up)} ").setSpan(foregroundColorSpan, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Each span range starts at the length recorded before an append and ends at the
            // length after it. For instance, a 10-character prefix plus its space gives termsIndex
            // 11, and a 12-character label then spans 11 to 23.
            val termsIndex = builder.length

            builder.append(getString(R.string.terms_of_use)).apply {
                // The builder is only ever appended to, so the inclusive start never picks up
                // extra text. The bold span ends up covering exactly the label.
                setSpan(StyleSpan(Typeface.BOLD), termsIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(
                            Intent(
                                this@EmailRegisterActivity,
                                Html5Activity::class.java
                            ).apply {
                                putExtras(bundleOf("url" to "https://linkpage.example/legal/service/?utm_medium=signup&utm_source=terms", "title" to getString(R.string.terms_of_use)))
                            })
                    }

                    // The paint is set directly without calling super, so the span draws in the
                    // fixed dark grey with an underline instead of the link colour.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = keywordColor
                        ds.isUnderlineText = true
                    }
                }, termsIndex, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val andIndex = builder.length
            // A fresh ForegroundColorSpan is needed here, because setting an existing span object
            // again would move it rather than add a second range.
            builder.append(" ${getString(R.string.and)} ").setSpan(ForegroundColorSpan(textColorSecondary), andIndex, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val privacyIndex = builder.length
            builder.append(getString(R.string.privacy_policy)).apply {
                setSpan(StyleSpan(Typeface.BOLD), privacyIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(
                            Intent(
                                this@EmailRegisterActivity,
                                Html5Activity::class.java
                            ).apply {
                                putExtras(
                                    bundleOf(
                                        "title" to getString(R.string.privacy_policy),
                                        "url" to "https://linkpage.example/legal/privacy/?utm_medium=signup&utm_source=privacy"
                                    )
                                )
                            })
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = keywordColor
                        ds.isUnderlineText = true
                    }
                }, privacyIndex, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The trailing period gets no span, so it keeps the TextView's own colour and is not
            // clickable.
            builder.append(".")
            // The text is set as an immutable snapshot of the builder, spans included.
            text = SpannedString(builder)
        }

        binding.tvLogin.apply {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            val builder = SpannableStringBuilder()
            val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this@EmailRegisterActivity, R.color.dark_grey))
            builder.append("${getString(R.string.already_have_an_account)} ").setSpan(foregroundColorSpan, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val loginIndex = builder.length
            builder.append(getString(R.string.log_in)).setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Passes whatever the email field holds now, so an address typed here carries
                    // over to the log-in screen.
                    EmailLoginActivity.start(this@EmailRegisterActivity, binding.tilEmail.editText?.text.toString())
                    EventManager.sendEvent("login_email_signup")
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Colour comes from the primary colour resource with no underline, unlike the
                    // legal links.
                    ds.color = ContextCompat.getColor(this@EmailRegisterActivity, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            }, loginIndex, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = SpannedString(builder)
        }
    }

    private fun showLoading() {
        // The dialog is created once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        // Skips showing when the dialog is already up or the activity is finishing or destroyed,
        // which avoids showing a window for a dead activity.
        if (loadingDialog?.isShowing == false && ActivityUtils.isActivityAlive(this)) {
            loadingDialog?.show()
        }
    }

    private fun hideLoading() {
        // Safe to call before showLoading has ever run, because the safe call does nothing while
        // the dialog is null.
        loadingDialog?.dismiss()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (it is EditText) {
                    val outRect = Rect()
                    it.getGlobalVisibleRect(outRect)
                    // Compares the raw touch position with the field's visible rectangle in window
                    // coordinates. A press outside it clears focus and closes the keyboard.
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        it.clearFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever view was touched.
        return super.dispatchTouchEvent(event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only a present extra replaces the field text; an intent without one leaves the current
        // text as it is.
        intent.getStringExtra("email")?.let {
            binding.tilEmail.editText?.setText(it)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, email: String) {
            // The address is stored under the same "email" key that the lazy property and
            // onNewIntent read.
            val intent = Intent(context, EmailRegisterActivity::class.java).putExtra("email", email)
            context.startActivity(intent)
        }
    }

}
