/*
 * Edits the settings of an email or SMS signup form component and saves them to the server. The
 * launching bundle supplies the link id, component id, anchor id, position and the component
 * itself, whose JSON text is parsed into formInfo. Text watchers then copy each field's edits
 * straight into formInfo. On save, formInfo is posted as JSON, and the returned component replaces
 * the matching entry in the shared LinkDetailLiveData before the screen closes. resolveIntent must
 * run before initViews, because initViews reads formInfo.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.ActivityEmailSmsSignupBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.FormInfo
import com.meltetec.instabio.mvp.model.entity.LinkDetail
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData

class EmailSMSSignupActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEmailSmsSignupBinding
    private lateinit var linkId: String
    lateinit var componentId: String
    @JvmField
    var anchorComponentId: String? = null
    /**
     * Assigned only when the bundle carries a "data" component, so every launch must supply one
     * before initViews reads it.
     */
    lateinit var formInfo: FormInfo
    @JvmField
    var subtype: String? = null
    private var loadingDialog: QMUITipDialog? = null
    @JvmField
    var position: String? = "bottom"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailSmsSignupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()
        resolveIntent()
        initEvents()
        initViews()
    }

    private fun initEvents() {
        binding.tilTitle.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This also fires when initViews fills the field with setText, which just writes
                // the same value back.
                formInfo.title = s.toString()
            }

        })
        binding.tilSubmitText.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // When submit is null, edits to the button text are not stored anywhere.
                formInfo.submit?.btnText = s.toString()
            }

        })
        binding.tilSuccessMsg.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                formInfo.submit?.thanksText = s.toString()
            }

        })
    }

    private fun resolveIntent() {
        val bundle = intent.extras
        if (bundle != null) {
            // linkId and componentId are required: a missing key makes the !! throw.
            linkId = bundle.getString("linkId")!!
            componentId = bundle.getString("COMPONENT_ID")!!
            anchorComponentId = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
            position = bundle.getString("BUNDLE_POSITION")
            val component = BundleCompat.getParcelable(bundle, "data", Component::class.java)
            if (component != null) {
                subtype = component.subtype
                // Malformed component text falls back to an empty title and a default Submit, so
                // the form still opens.
                formInfo = try {
                    GsonUtils.fromJson(component.text, FormInfo::class.java)
                } catch (e: Exception) {
                    FormInfo(submit = FormInfo.Submit(), title = "")
                }
            }
        }
    }

    private fun initViews() {
        binding.tilSubmitText.hint = getString(R.string.submit_button_text) + "*"
        // Any other subtype keeps the toolbar title and description from the layout.
        when (subtype) {
            "cmpt-sub-email" -> {
                binding.toolbar.setTitle(R.string.email_signup)
                binding.tvDesc.text = getString(R.string.email_sign_up_desc)
            }
            "cmpt-sub-sms" -> {
                binding.toolbar.setTitle(R.string.sms_signup)
                binding.tvDesc.setText(R.string.sms_sign_up_desc)
            }
        }
        // These setText calls go through the watchers registered in initEvents.
        binding.tilTitle.editText?.setText(formInfo.title)
        formInfo.submit?.let {
            binding.tilSubmitText.editText?.setText(it.btnText)
            binding.tilSuccessMsg.editText?.setText(it.thanksText)
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_save) {
                // Only the submit button text is checked; the title and success message may be
                // empty.
                if (binding.tilSubmitText.editText?.text?.toString().isNullOrEmpty()) {
                    ToastUtils.showShort(R.string.submit_button_text_is_required)
                    return@setOnMenuItemClickListener true
                }
                updateEmailSmsSignup()
                return@setOnMenuItemClickListener true
            }
            false
        }
    }

    private fun updateEmailSmsSignup() {
        // The request runs in a scope tied to this activity's lifecycle. The finally block
        // dismisses the loading dialog whether the request succeeds, fails or is cancelled.
        scopeNetLife {
            showLoading()
            val url = "bl/${CommonUtils.getUid()}/link/${linkId}/op/service.bio.sub/part/1/"
            val component = Post<ComponentWrapper>(url) {
                addQuery("id", componentId)
                param("type", 45)
                param("subtype", subtype)
                // The whole formInfo is sent back as JSON in the same "text" field that
                // resolveIntent parsed it from.
                param("text", GsonUtils.toJson(formInfo))
                param("cid", anchorComponentId)
                param("position", position)
            }.await().cmpt
            // Swap the edited component into the cached link detail
            val linkDetail: LinkDetail? = LinkDetailLiveData.getInstance().value
            linkDetail?.let {
                if (component != null) {
                    // Matches on the original componentId. With no match the list is unchanged,
                    // but the LiveData is still reassigned below, which notifies its observers.
                    val dstCmpt = it.cmpts.find { cmpt -> cmpt.id == componentId }
                    dstCmpt?.let { cmpt ->
                        it.cmpts[it.cmpts.indexOf(cmpt)] = component
                    }
                    LinkDetailLiveData.getInstance().value = it
                }
            }
            // Reached only when the request succeeds; a failed request throws past this line and
            // leaves the screen open.
            finish()
        }.finally {
            hideLoading()
        }
    }

    private fun showLoading() {
        // The dialog is built once and reused on later saves.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        loadingDialog!!.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, EmailSMSSignupActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
