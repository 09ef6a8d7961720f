/*
 * Runs an email and password sign-in screen, where the email field offers domain suggestions and
 * may be prefilled from an "email" extra. The login button is enabled only while both fields hold
 * text. A tap on it checks the email and password formats, then login() posts the credentials,
 * stores the returned account and token with Hawk, fetches the profile, merges chosen fields into
 * the stored account and opens MainActivity. Failures carrying a JSON tag are mapped by their code
 * to dialogs or snackbars. One loading dialog is created lazily and shown and hidden around the
 * request.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.ActivityEmailLoginBinding
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.ui.adapter.CustomFilterAdapter
import com.meltetec.instabio.mvp.ui.widget.ForgetPasswordDialog
import org.json.JSONObject

class EmailLoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEmailLoginBinding

    /**
     * Null until the first showLoading call, then reused for every later request.
     */
    private var loadingDialog: QMUITipDialog? = null

    companion object {
        @JvmStatic
        fun start(context: Context, email: String) {
            val starter = Intent(context, EmailLoginActivity::class.java)
                .putExtra("email", email)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews runs before initEvents, so the prefilled email is set before any watcher
        // exists and does not change the button state by itself.
        initViews()
        initEvents()
        onViewClicked()
    }

    private fun initEvents() {
        binding.tilEmail.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each watcher checks its own new text and the other field's current text, so the
            // button is enabled only when both are non-empty; spaces count as text.
            override fun afterTextChanged(s: Editable?) {
                binding.btnLogin.isEnabled =
                    s?.toString().isNullOrEmpty().not() && binding.tilPassword.editText?.text.isNullOrEmpty().not()
            }

        })
        binding.tilPassword.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.btnLogin.isEnabled =
                    s?.toString().isNullOrEmpty().not() && binding.tilEmail.editText?.text.isNullOrEmpty().not()
            }

        })
    }

    private fun initViews() {
        // These domain suffixes feed the adapter only when the email field really is an
        // AutoCompleteTextView, because the safe cast below otherwise skips setAdapter.
        val emails = arrayListOf(
            "@gmail.com", "@hotmail.com", "@outlook.com", "@icloud.com",
            "@yahoo.com", "@myyahoo.com", "@mail.com", "@email.com", "@post.com",
            "@myself.com", "@usa.com", "@inbox.com", "@zohomail.com", "@aol.com",
            "@gmx.com", "@gmx.us", "@me.com", "@mac.com"
        )

        (binding.tilEmail.editText as? AutoCompleteTextView)?.setAdapter(
            CustomFilterAdapter(
                this,
                android.R.layout.simple_list_item_1,
                emails
            )
        )

        // Only a non-null extra overwrites the field; onNewIntent repeats this for an instance
        // that is reused.
        val email = intent.getStringExtra("email")
        if (email != null) {
            binding.tilEmail.editText?.setText(email)
        }
    }

    private fun onViewClicked() {
        binding.ibBack.setOnClickListener {
            finish()
        }
        binding.tvForgotPassword.setOnClickListener {
            EventManager.sendEvent("login_forgotpwd")
            XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(ForgetPasswordDialog(this))
                .show()
        }
        binding.btnLogin.setOnClickListener {
            EventManager.sendEvent("login_email_btn")
            // If editText were null, toString on the null text would give the string "null", which
            // fails the email check below.
            val email = binding.tilEmail.editText?.text.toString()
            val password = binding.tilPassword.editText?.text.toString()
            // Email is checked before password, so at most one toast appears per tap and login()
            // runs only when both pass.
            if (RegexUtils.isEmail(email).not()) {
                ToastUtils.showShort(R.string.hint_invalid_email)
                return@setOnClickListener
            }
            if (RegexUtil.isPassword(password).not()) {
                ToastUtils.showShort(R.string.hint_invalid_password_format)
                return@setOnClickListener
            }
            login()
        }
        binding.tvSignUp.setOnClickListener {
            // Passes whatever is typed, unvalidated, to the registration screen.
            EmailRegisterActivity.start(this, binding.tilEmail.editText?.text.toString())
            EventManager.sendEvent("signup_email_login")
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is examined, so a drag that starts inside the field keeps focus.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (v is EditText) {
                val r = Rect()
                v.getGlobalVisibleRect(r)
                // A press outside the focused EditText's visible rectangle clears its focus and
                // hides the keyboard; super is still called below, so the touch reaches its target
                // either way.
                if (!r.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    //自动隐藏输入键盘
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        // Shows only when not already visible and the activity is still alive, so repeated calls
        // never stack dialogs.
        if (!loadingDialog!!.isShowing && ActivityUtils.isActivityAlive(this)) {
            loadingDialog!!.show()
        }
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }


    private fun login() {
        val email = binding.tilEmail.editText?.text.toString()
        val password = binding.tilPassword.editText?.text.toString()
        val activity = this
        // The request coroutine is scoped to this activity's lifecycle, and showLoading runs
        // inside it before the first request.
        scopeNetLife {
            showLoading()
            val user = Post<User>("usr/email/signin/merge/") {
                param("email", email)
                // The password is passed through CommonUtils.encryptString before sending, while
                // the email goes as typed.
                param("password", CommonUtils.encryptString(password))
            }.await()
            // The sign-in result and token are stored, and the Google and Facebook flags cleared,
            // before the profile request, so a failure in that request leaves them saved.
            Hawk.put("account_info", user)
            Hawk.put("token", user.token)
            SPUtils.getInstance().put("is_google", false)
            SPUtils.getInstance().put("is_facebook", false)
            val url = "usr/${user.uid}/userinfo/"
            val newUser = Get<User>(url).await()
            EventManager.sendEvent("login_email_ok")
            // Merge the fetched profile into the stored account
            val localUser = Hawk.get<User>("account_info")
            localUser.uid = newUser.uid
            localUser.email = newUser.email
            localUser.avatar = newUser.avatar
            localUser.username = newUser.username
            localUser.pg = newUser.pg
            localUser.pro = newUser.pro
            localUser.pt = newUser.pt
            localUser.logoshow = newUser.logoshow
            localUser.bt = newUser.bt
            localUser.notif_state = newUser.notif_state
            localUser.check = newUser.check
            localUser.other = newUser.other
            Hawk.put("account_info", localUser)
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("from_login", true)
            activity.startActivity(intent)
            // Finishes the other activities tracked by AppManager except MainActivity, which
            // removes this screen from the stack.
            AppManager.getAppManager().killAll(MainActivity::class.java)
        }.catch {
            // Errors that are not a ResponseException, such as connection failures, only show
            // their message and skip the code mapping.
            if (it !is ResponseException) {
                ArmsUtils.snackbarText(it.message)
                return@catch
            }
            // A missing or non-string tag falls back to "{}", so optInt gives 0 and the else
            // branch shows the message.
            val error = (it.tag as? String) ?: "{}"
            val code = JSONObject(error).optInt("code")
            // The code becomes part of the event name, for example 237 gives
            // "login_email_fail_237".
            EventManager.sendEvent("login_email_fail_$code")
            when (code) {
                237 -> {
                    XPopup.Builder(this@EmailLoginActivity)
                        .asConfirm(
                            null, getString(R.string.device_blocked_prompt),
                            null, getString(R.string.ok), null,
                            null, true, R.layout.layout_custom_alert_dialog
                        ).show()
                }

                234 -> {
                    // For a 234 with no "data" object, or a type other than 1, 2 or 3, type
                    // matches no branch and nothing is shown.
                    val type = JSONObject(error).optJSONObject("data")?.optInt("type")
                    when (type) {
                        1 -> ArmsUtils.snackbarText(it.message)
                        2 -> {
                            XPopup.Builder(this@EmailLoginActivity)
                                .asConfirm(
                                    null, getString(R.string.google_email_logged_hint),
                                    null, getString(R.string.ok), null,
                                    null, true, R.layout.layout_custom_alert_dialog
                                ).show()
                        }

                        3 -> {
                            XPopup.Builder(this@EmailLoginActivity)
                                .asConfirm(
                                    null, getString(R.string.fb_email_logged_hint),
                                    null, getString(R.string.ok), null,
                                    null, true, R.layout.layout_custom_alert_dialog
                                ).show()
                        }
                    }
                }

                else -> {
                    ArmsUtils.snackbarText(it.message)
                }
            }
        }.finally {
            // Runs after success or failure, so the loading dialog never stays up.
            hideLoading()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles a new "email" extra when an existing instance receives the intent, with the same
        // null rule as initViews.
        val email = intent.getStringExtra("email")
        if (email != null) {
            binding.tilEmail.editText?.setText(email)
        }
    }
}
